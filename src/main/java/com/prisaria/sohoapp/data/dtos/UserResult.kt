/*
 * Holds one user's profile and property-matcher preferences as Gson maps them from the JSON keys
 * named in @SerializedName, and lets the object travel between Android components as a Parcelable.
 * Gson builds it through the no-argument constructor, so any key missing from the JSON leaves the
 * default shown beside that field. The Parcel constructor and writeToParcel walk the same fixed
 * sequence of fields, and CREATOR routes Android's unparceling back into that constructor. Fields
 * outside that sequence, including the lists, the nested objects and anything held in
 * BasicUserResult, are not carried by this class's parcel code and come back at their declared
 * defaults.
 */
package com.prisaria.sohoapp.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination

class UserResult : BasicUserResult, Parcelable {
    @SerializedName("matcher_property_types")
    var matcherPropertyTypes: List<String>? = emptyList()

    @SerializedName("matcher_bedrooms_min")
    var matcherBedRoomsMin: Double? = 0.5

    /**
     * Copies the Min value once, at construction, so it also starts at 0.5; later changes to
     * matcherBedRoomsMin, whether from JSON or a parcel, do not update this field.
     */
    @SerializedName("matcher_bedrooms_max")
    var matcherBedRoomsMax: Double? = matcherBedRoomsMin

    /**
     * These three option lists, like favoriteDestinationsAttributes below, are filled only by
     * Gson; the parcel code neither writes nor reads them, so a parcelled copy keeps these empty
     * defaults.
     */
    @SerializedName("matcher_bedrooms_options")
    var matcherBedroomsOptions: List<Float> = ArrayList()

    @SerializedName("matcher_bathrooms_options")
    var matcherBathroomsOptions: List<Float> = ArrayList()

    @SerializedName("matcher_carspots_options")
    var matcherCarspotsOptions: List<Float> = ArrayList()

    @SerializedName("favorite_destinations")
    var favoriteDestinationsAttributes: List<FavouriteDestination> = ArrayList()

    /**
     * Nullable scalar block: each field goes to the parcel through writeString or writeValue, both
     * of which accept null, so a key absent from the JSON survives a round trip as null.
     */
    @SerializedName("authentication_token")
    var authenticationToken: String?   = null
    @SerializedName("mobile_number")
    var mobileNumber: String?          = null
    @SerializedName("mobile_country_code")
    var mobileCountryCode: String?     = null
    @SerializedName("country")
    var country: String?               = null
    @SerializedName("city")
    var city: String?                  = null
    @SerializedName("intended_role")
    var intendedRole: String?          = null
    @SerializedName("agent_licence_number")
    var agentLicenseNumber: String?    = null
    @SerializedName("agency_name")
    var agencyName: String?            = null
    @SerializedName("rating_count")
    var ratingCount: Double?           = null
    @SerializedName("reviews_count")
    var reviewsCount: Int?             = null
    @SerializedName("agent_bg_colour")
    var agentBgColour: String?         = null
    @SerializedName("agent_position")
    var agentPosition: String?         = null
    @SerializedName("agency_website_url")
    var agencyWebsite: String?         = null
    @SerializedName("profile_complete")
    var isProfileComplete: Boolean?    = null
    @SerializedName("onboarding_completed")
    var isOnBoardingCompleted: Boolean? = null
    @SerializedName("price_range_min")
    var priceRangeMin: Int?            = null
    @SerializedName("price_range_max")
    var priceRangeMax: Int?            = null
    @SerializedName("price_range_text")
    var priceRangeText: String?        = null
    @SerializedName("rent_frequency")
    var rentFrequency: String?         = null
    @SerializedName("joined_at")
    var joinedAt: String?               = null
    @SerializedName("followed_users_count")
    var followingsCount: Int?           = null
    @SerializedName("followers_count")
    var followersCount: Int?            = null
    @SerializedName("public_mobile")
    var publicMobile: Boolean?          = null
    @SerializedName("public_email")
    var publicEmail: Boolean?           = null
    @SerializedName("active_listings_count")
    var activeListingsCount: Int?      = null
    @SerializedName("sold_listings_count")
    var soldListingsCount: Int?        = null
    @SerializedName("sold_listings_value")
    var soldListingsValue: Long?       = null
    @SerializedName("profile_url")
    var profileUrl: String?            = null
    @SerializedName("licence_verified")
    var licenceVerified: Boolean?      = null
    @SerializedName("new_user")
    var isNewUser: Boolean?            = null
    @SerializedName("latitude")
    var latitude: Double?              = null
    @SerializedName("longitude")
    var longitude: Double?             = null
    @SerializedName("ip_country")
    var ipCountry: String?             = null
    @SerializedName("ip_country_iso")
    var ipCountryIso: String?          = null

    /**
     * Non-null primitives: a missing JSON key leaves false or 0, and the parcel code stores these
     * with writeByte, writeInt and writeDouble, which carry no null marker.
     */
    @SerializedName("matcher_onboarding_completed")
    var matcherOnboardingCompleted: Boolean =  false

    @SerializedName("matcher_onboarding_completed_v5")
    var matcherOnboardingCompletedV5: Boolean = false

    @SerializedName("matcher_intention")
    var matcherIntention: String? = null

    @SerializedName("matcher_buy_price_min")
    var matcherBuyPriceMin: Int = 0

    @SerializedName("matcher_buy_price_max")
    var matcherBuyPriceMax: Int = 0

    @SerializedName("matcher_rent_price_min")
    var matcherRentPriceMin: Int = 0

    @SerializedName("matcher_rent_price_max")
    var matcherRentPriceMax: Int = 0

    @SerializedName("matcher_rent_frequency")
    var matcherRentFrequency: String? = null

    @SerializedName("matcher_bathrooms")
    var matcherBathRooms: Double = 0.0

    @SerializedName("matcher_carspots")
    var matcherCarspots: Double = 0.0

    /**
     * Of the fields declared from here down, verifications, lastLoanApplicationAt,
     * interestedAreas, agencyLogo, intentions, matcherAmenities and customerJourney come only from
     * JSON; none of them appears in writeToParcel.
     */
    @SerializedName("verifications")
    var verifications: List<VerificationResult>? = null

    @SerializedName("maybe_property_count")
    var maybePropertyCount: Int = 0

    @SerializedName("liked_property_count")
    var likedPropertyCount: Int = 0

    @SerializedName("last_loan_application_at")
    var lastLoanApplicationAt: LastLoanApplication? = null

    @SerializedName("interested_areas")
    var interestedAreas: List<InterestedAreaResult>? = null

    @SerializedName("agent_logo")
    var agencyLogo: ImageResult? = null

    @SerializedName("total_household_income")
    var totalHouseholdIncome: Double? = null

    @SerializedName("last_concierge_request_moving_month")
    var lastConciergeRequestMovingMonth: String? = null

    @SerializedName("algolia_user_token")
    var algoliaUserToken: String? = null
    /**
     * Declared as a HashSet rather than a List, so Gson builds a set and a repeated intention
     * string in the JSON collapses to one entry.
     */
    @SerializedName("intended_intentions")
    var intentions: HashSet<String>? = null
    @SerializedName("matcher_amenities")
    var matcherAmenities: List<String>? = null
    @SerializedName("matcher_land_size_min")
    var matcherLandSizeMin: Int = 0
    @SerializedName("matcher_land_size_max")
    var matcherLandSizeMax: Int = 0

    @SerializedName("customer_journey")
    var customerJourney: CustomerJourney? = null

    @SerializedName("matcher_travel_method")
    var matcherTravelMethod: String? = null

    /**
     * Wraps the single created_at string of the last loan application; the whole object stays null
     * when the JSON lacks that key.
     */
    class LastLoanApplication {
        @SerializedName("created_at")
        var createdAt: String? = null
    }

    /**
     * Groups the buyer journey answers; every field is a nullable box, so null separates an
     * unanswered question from false or zero.
     */
    class CustomerJourney {
        @SerializedName("finance_approved")
        var financeApproved: Boolean? = null

        @SerializedName("first_home_buyer")
        var firstHomeBuyer: Boolean? = null

        @SerializedName("for_investment")
        var forInvestment: Boolean? = null

        /**
         * Property names differ from their keys: whenBuy holds the month count from
         * looking_to_buy_in_months, whenMove the week count from looking_to_move_in_weeks, and
         * upgradeOrSell the selling_current_home flag.
         */
        @SerializedName("looking_to_buy_in_months")
        var whenBuy: Int? = null

        @SerializedName("looking_to_move_in_weeks")
        var whenMove: Int? = null

        @SerializedName("selling_current_home")
        var upgradeOrSell: Boolean? = null
    }

    /**
     * Calls BasicUserResult's no-argument constructor; Gson uses this constructor when it
     * instantiates the class, which is why the field defaults apply to parsed JSON.
     */
    constructor() : super()

    /**
     * Delegates to this() first so every property initialiser runs, then overwrites only the
     * parcelled fields. Reads must match writeToParcel exactly in order and in method, because a
     * Parcel stores no field names: one skipped or reordered read shifts every later value onto
     * the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        authenticationToken = parcel.readString()
        mobileNumber = parcel.readString()
        mobileCountryCode = parcel.readString()
        country = parcel.readString()
        city = parcel.readString()
        intendedRole = parcel.readString()
        agentLicenseNumber = parcel.readString()
        agencyName = parcel.readString()
        // readValue returns the boxed value stored by writeValue, or null if null was written; the
        // as? cast turns a value of any other type into null instead of throwing.
        ratingCount = parcel.readValue(Double::class.java.classLoader) as? Double
        reviewsCount = parcel.readValue(Int::class.java.classLoader) as? Int
        agentBgColour = parcel.readString()
        agentPosition = parcel.readString()
        agencyWebsite = parcel.readString()
        isProfileComplete = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOnBoardingCompleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        priceRangeMin = parcel.readValue(Int::class.java.classLoader) as? Int
        priceRangeMax = parcel.readValue(Int::class.java.classLoader) as? Int
        priceRangeText = parcel.readString()
        rentFrequency = parcel.readString()
        joinedAt = parcel.readString()
        followingsCount = parcel.readValue(Int::class.java.classLoader) as? Int
        followersCount = parcel.readValue(Int::class.java.classLoader) as? Int
        publicMobile = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        publicEmail = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        activeListingsCount = parcel.readValue(Int::class.java.classLoader) as? Int
        soldListingsCount = parcel.readValue(Int::class.java.classLoader) as? Int
        soldListingsValue = parcel.readValue(Long::class.java.classLoader) as? Long
        profileUrl = parcel.readString()
        licenceVerified = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isNewUser = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        ipCountry = parcel.readString()
        ipCountryIso = parcel.readString()

        // Each Boolean is stored as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        matcherOnboardingCompleted = parcel.readByte() != 0.toByte()
        matcherOnboardingCompletedV5 = parcel.readByte() != 0.toByte()
        matcherIntention = parcel.readString()
        matcherBuyPriceMin = parcel.readInt()
        matcherBuyPriceMax = parcel.readInt()
        matcherRentPriceMin = parcel.readInt()
        matcherRentPriceMax = parcel.readInt()
        matcherRentFrequency = parcel.readString()
        // Returns null when writeStringList was given null, which fits the nullable type; an empty
        // list comes back as an empty ArrayList.
        matcherPropertyTypes = parcel.createStringArrayList()
        matcherBedRoomsMin = parcel.readValue(Double::class.java.classLoader) as? Double
        matcherBedRoomsMax = parcel.readValue(Double::class.java.classLoader) as? Double
        // readDouble must pair with writeDouble; using readValue here would misread the stream,
        // because writeValue puts a type tag before the value.
        matcherBathRooms = parcel.readDouble()
        matcherCarspots = parcel.readDouble()
        maybePropertyCount = parcel.readInt()
        likedPropertyCount = parcel.readInt()
        totalHouseholdIncome = parcel.readValue(Double::class.java.classLoader) as? Double
        lastConciergeRequestMovingMonth = parcel.readString()
        algoliaUserToken = parcel.readString()
        matcherLandSizeMin = parcel.readInt()
        matcherLandSizeMax = parcel.readInt()
        matcherTravelMethod = parcel.readString()
    }

    /**
     * Writes fields in the same order in which the Parcel constructor reads them; adding a field
     * means appending a write here and the matching read there at the same position. flags is not
     * consulted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authenticationToken)
        parcel.writeString(mobileNumber)
        parcel.writeString(mobileCountryCode)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(intendedRole)
        parcel.writeString(agentLicenseNumber)
        parcel.writeString(agencyName)
        // writeValue tags the type before the value, so a ratingCount of null writes only a null
        // tag and reads back as null.
        parcel.writeValue(ratingCount)
        parcel.writeValue(reviewsCount)
        parcel.writeString(agentBgColour)
        parcel.writeString(agentPosition)
        parcel.writeString(agencyWebsite)
        parcel.writeValue(isProfileComplete)
        parcel.writeValue(isOnBoardingCompleted)
        parcel.writeValue(priceRangeMin)
        parcel.writeValue(priceRangeMax)
        parcel.writeString(priceRangeText)
        parcel.writeString(rentFrequency)
        parcel.writeString(joinedAt)
        parcel.writeValue(followingsCount)
        parcel.writeValue(followersCount)
        parcel.writeValue(publicMobile)
        parcel.writeValue(publicEmail)
        parcel.writeValue(activeListingsCount)
        parcel.writeValue(soldListingsCount)
        parcel.writeValue(soldListingsValue)
        parcel.writeString(profileUrl)
        parcel.writeValue(licenceVerified)
        parcel.writeValue(isNewUser)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(ipCountry)
        parcel.writeString(ipCountryIso)
        parcel.writeByte(if (matcherOnboardingCompleted) 1 else 0)
        parcel.writeByte(if (matcherOnboardingCompletedV5) 1 else 0)
        parcel.writeString(matcherIntention)
        parcel.writeInt(matcherBuyPriceMin)
        parcel.writeInt(matcherBuyPriceMax)
        parcel.writeInt(matcherRentPriceMin)
        parcel.writeInt(matcherRentPriceMax)
        parcel.writeString(matcherRentFrequency)
        // writeStringList records a null list distinctly from an empty one, so
        // createStringArrayList can restore either case.
        parcel.writeStringList(matcherPropertyTypes)
        parcel.writeValue(matcherBedRoomsMin)
        parcel.writeValue(matcherBedRoomsMax)
        parcel.writeDouble(matcherBathRooms)
        parcel.writeDouble(matcherCarspots)
        parcel.writeInt(maybePropertyCount)
        parcel.writeInt(likedPropertyCount)
        parcel.writeValue(totalHouseholdIncome)
        parcel.writeString(lastConciergeRequestMovingMonth)
        parcel.writeString(algoliaUserToken)
        parcel.writeInt(matcherLandSizeMin)
        parcel.writeInt(matcherLandSizeMax)
        parcel.writeString(matcherTravelMethod)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, the only content flag
     * Parcelable defines.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on UserResult, which
     * is where Android looks for the factory when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserResult> {
        override fun createFromParcel(parcel: Parcel): UserResult {
            return UserResult(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill when it reads a
         * typed array of UserResult; a size of 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<UserResult?> {
            return arrayOfNulls(size)
        }
    }
}
