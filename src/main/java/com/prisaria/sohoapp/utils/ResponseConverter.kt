/*
 * Builds a User model from a UserResult response by copying it field by field onto a new User,
 * converting images, dates and some nullable values along the way. Most fields are assigned
 * directly, so a null in the response becomes null on the User. Fields wrapped in ?.let are
 * written only when present; otherwise they keep the value the new User starts with. Four boolean
 * flags fall back to false when missing, and the option, amenity and destination lists are copied
 * into new mutable lists. A null matcherPropertyTypes, or a loan-application date that toDate
 * turns into null, makes the call throw instead of returning.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toDate
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import java.util.Locale

class ResponseConverter {

    /**
     * A null result gives null. Otherwise a User is returned unless one of the !! checks below
     * throws.
     */
    fun toUser(result: UserResult?): User? {
        if (result == null) return null
        return User().apply {
            id = result.id
            firstName = result.firstName
            lastName = result.lastName
            bio = result.bio
            email = result.email
            avatar = Converter.toImage(result.avatar, null)
            profileCover = Converter.toImage(result.profileCover, null)
            authenticationToken = result.authenticationToken
            result.mobileNumber?.let {
                // Strips leading zeros but keeps one if the number is all zeros: "0412" becomes
                // "412", and "000" becomes "0".
                mobileNumber = it.replaceFirst(Regex("^0+(?!$)"), "")
            }
            mobileCountryCode = result.mobileCountryCode
            country = result.country
            city = result.city
            verifications = Converter.toVerifications(result.verifications)
            result.intentions?.let { intentions = it }
            result.intendedRole?.let { role = it }
            // Each area value is wrapped in an InterestedArea and collected into a new ArrayList.
            result.interestedAreas?.let { interestedAreas = it.mapTo(ArrayList()) { area -> InterestedArea(area) } }
            priceRangeMax = result.priceRangeMax
            priceRangeMin = result.priceRangeMin
            priceRangeText = result.priceRangeText
            rentFrequency = result.rentFrequency
            dateOfBirth = DateUtils.dateStringToMillis(result.dateOfBirth)
            // Missing completion flags read as false. The public contact flags below are true only
            // when the response holds an explicit true.
            isProfileComplete = result.isProfileComplete ?: false
            isOnBoardingCompleted = result.isOnBoardingCompleted ?: false
            agentsLicenseNumber = result.agentLicenseNumber
            agencyName = result.agencyName
            agentPosition = result.agentPosition
            agencyWebsite = result.agencyWebsite
            agentLogo = Converter.toImage(result.agencyLogo, null)
            result.joinedAt?.let { joinedAt = it.toDateLongWithIso8601DateTimeFormat() }
            followersCount = result.followersCount
            followingsCount = result.followingsCount
            publicMobile = result.publicMobile == true
            publicEmail = result.publicEmail == true
            result.activeListingsCount?.let { activeListingsCount = it }
            result.soldListingsCount?.let { soldListingsCount = it }
            result.soldListingsValue?.let { soldListingsValue = it }
            profileUrl = result.profileUrl
            result.licenceVerified?.let { licenceVerified = it }
            result.latitude?.let { latitude = it }
            result.longitude?.let { longitude = it }
            // Lowercasing uses the device's default locale, so some letters can come out
            // differently depending on the locale.
            result.ipCountry?.let { ipCountry = it.lowercase(Locale.getDefault()) }
            ipCountryIso = result.ipCountryIso
            matcherOnboardingCompleted = result.matcherOnboardingCompleted
            matcherOnboardingCompletedV5 = result.matcherOnboardingCompletedV5
            matcherIntention = result.matcherIntention
            matcherBuyPriceMax = result.matcherBuyPriceMax
            matcherBuyPriceMin = result.matcherBuyPriceMin
            matcherRentPriceMax = result.matcherRentPriceMax
            matcherRentPriceMin = result.matcherRentPriceMin
            matcherRentFrequency = result.matcherRentFrequency
            // Throws if the response has no matcherPropertyTypes, which fails the whole
            // conversion.
            matcherPropertyTypes = result.matcherPropertyTypes!!
            result.matcherBedRoomsMin?.let { matcherBedRoomsMin = it }
            result.matcherBedRoomsMax?.let { matcherBedRoomsMax = it }
            matcherBathRooms = result.matcherBathRooms
            matcherCarspots = result.matcherCarspots
            // toMutableList builds new lists, so later edits to these lists on the User do not
            // touch the response object.
            matcherBedroomsOptions = result.matcherBedroomsOptions.toMutableList()
            matcherBathroomsOptions = result.matcherBathroomsOptions.toMutableList()
            matcherCarspotsOptions = result.matcherCarspotsOptions.toMutableList()
            maybePropertyCount = result.maybePropertyCount
            likedPropertyCount = result.likedPropertyCount
            slug = result.slug
            totalHouseholdIncome = result.totalHouseholdIncome
            lastConciergeRequestMovingMonth = result.lastConciergeRequestMovingMonth
            algoliaUserToken = result.algoliaUserToken
            // Only the createdAt of the last loan application is kept. It is parsed with the
            // Iso8601DateTimeWithoutTZ format and its time value is stored. The !! throws if
            // toDate yields null.
            result.lastLoanApplicationAt?.let {
                it.createdAt?.let { createdAt ->
                    lastLoanApplicationAt =
                        createdAt.toDate(DateFormat.Iso8601DateTimeWithoutTZ().stringFormat())!!.time
                }
            }
            // A missing amenities list becomes an empty list rather than null.
            matcherAmenities = result.matcherAmenities?.toMutableList() ?: arrayListOf()
            matcherLandSizeMin = result.matcherLandSizeMin
            matcherLandSizeMax = result.matcherLandSizeMax
            favoriteDestinationsAttributes = result.favoriteDestinationsAttributes.toMutableList()
            matcherTravelMethod = result.matcherTravelMethod
            // The six journey fields are copied only when the response has a customerJourney.
            // Otherwise they keep the values the new User starts with.
            result.customerJourney?.let {
                whenBuy = it.whenBuy
                financeApproved = it.financeApproved
                forInvestment = it.forInvestment
                upgradeOrSell = it.upgradeOrSell
                isFirstHome = it.firstHomeBuyer
                whenMove= it.whenMove
            }

        }
    }
}
