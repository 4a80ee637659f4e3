/*
 * Holds a user's profile, agent details, matching preferences and counters, and lets them travel
 * between Android components as a Parcelable. Incoming data goes through the parcel constructor,
 * which reads fields in exactly the order writeToParcel writes them, each after the BasicUser
 * part. Derived getters such as nameTagLine, userOrIpCountry and the verification lookups
 * recompute their values from stored fields on every read. Several of these getters fetch
 * formatted strings through SohoApplication.context, and isLoggedInUser compares against the user
 * held in Dependencies' userPrefs. Only the fields that writeToParcel writes survive a parcel
 * round trip; the others come back with their declared defaults.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination

class User : BasicUser {

    var authenticationToken: String? = null
    var country: String? = null
    var city: String? = null
    var mobileNumber: String? = null
    var mobileCountryCode: String? = null
    /**
     * The verification getters below pick entries from this list by type, and a null list makes
     * them all return null or false.
     */
    var verifications: MutableList<Verification>? = null
    /**
     * The parcel carries this set as a string array, so element order is not kept, and the join
     * order in concatenatedIntentions follows the set's iteration.
     */
    var intentions: HashSet<String> = HashSet()
    var role: String = UserRole.BROWSER.role
    var agentsLicenseNumber: String? = null
    var agencyName: String? = null
    var agencyBgColor: String? = null
    var ratingCount: Double = 0.0
    var reviewsCount: Int = 0
    var agentPosition: String? = null
    var agencyWebsite: String? = null
    var agentLogo: Image? = null
    var isProfileComplete: Boolean = false
    var isOnBoardingCompleted: Boolean = false
    var priceRangeMin: Int? = null
    var priceRangeMax: Int? = null
    var priceRangeText: String? = null
    var rentFrequency: String? = null
    var interestedAreas = ArrayList<InterestedArea>()
    var loanLocation: InterestedArea? = null
    var joinedAt: Long? = null
    var followersCount: Int? = null
    var followingsCount: Int? = null
    var publicMobile: Boolean = false
    var publicEmail: Boolean = false
    var activeListingsCount: Int = 0
    var soldListingsCount: Int = 0
    var soldListingsValue: Long = 0
    var profileUrl: String? = null
    var licenceVerified: Boolean = false
    /**
     * Both coordinates start at 360.0, which lies outside every valid latitude and longitude, so a
     * user without a location can be told apart from one at 0,0.
     */
    var latitude: Double = INVALID_DEFAULT_GEO_POINT
    var longitude: Double = INVALID_DEFAULT_GEO_POINT
    var ipCountry: String? = null
    var ipCountryIso: String? = null

    /**
     * The country the user gave, else the one their IP address is in; null when neither is known.
     */
    val userOrIpCountry: String?
        get() = country?.takeIf { it.isNotBlank() } ?: ipCountry
    var matcherOnboardingCompleted = false
    var matcherOnboardingCompletedV5 = false
    var matcherIntention: String? = null
    var matcherBuyPriceMin: Int = 0
    var matcherBuyPriceMax: Int = 0
    var matcherRentPriceMin: Int = 0
    var matcherRentPriceMax: Int = 0
    var matcherRentFrequency: String? = null
    /**
     * The declared empty default is stored directly in the backing field, so it skips the setter;
     * only later assignments run the filter, e.g. ["House", " ", "Unit"] is stored as ["House",
     * "Unit"].
     */
    var matcherPropertyTypes: List<String> = listOf()
        // Drops blank entries
        set(value) {
            field = value.filter { it.isNotBlank() }
        }
    var matcherBedRoomsMin: Double = 0.5
    var matcherBedRoomsMax = 0.0
    var matcherBathRooms: Double = 0.0
    var matcherCarspots: Double = 0.0

    var matcherBedroomsOptions: MutableList<Float> = ArrayList()
    var matcherBathroomsOptions: MutableList<Float> = ArrayList()
    var matcherCarspotsOptions: MutableList<Float> = ArrayList()

    var maybePropertyCount = 0

    var likedPropertyCount = 0

    var totalHouseholdIncome: Double? = null
    var lastConciergeRequestMovingMonth: String? = null
    var algoliaUserToken: String? = null
    var lastLoanApplicationAt: Long? = null
    var matcherAmenities: MutableList<String> = ArrayList()
    var matcherLandSizeMin: Int = 0
    var matcherLandSizeMax: Int = 0
    var favoriteDestinationsAttributes: MutableList<FavouriteDestination> = ArrayList()
    var matcherTravelMethod: String? = null
    var whenBuy: Int? = null
    var financeApproved: Boolean? = null
    var forInvestment: Boolean? = null
    var upgradeOrSell: Boolean? = null
    var isFirstHome: Boolean? = null
    var whenMove: Int? = null
    var isMatchesEditSaved: Boolean = false
    var isGuestUserReset: Boolean = false

    constructor() : super()

    /**
     * The read order must match writeToParcel field for field: inserting, removing or reordering a
     * read on one side shifts every later value. Property initializers run before this body, so
     * the declared defaults are replaced here.
     */
    constructor(parcel: Parcel) : super(parcel) {
        authenticationToken = parcel.readString()
        country = parcel.readString()
        city = parcel.readString()
        mobileNumber = parcel.readString()
        mobileCountryCode = parcel.readString()
        verifications = parcel.createTypedArrayList(Verification.CREATOR)
        // A missing array gives an empty set rather than null.
        intentions = parcel.createStringArray()?.toHashSet() ?: HashSet()
        role = parcel.readString() ?: UserRole.BROWSER.role
        agentsLicenseNumber = parcel.readString()
        agencyName = parcel.readString()
        agencyBgColor = parcel.readString()
        ratingCount = parcel.readDouble()
        reviewsCount = parcel.readInt()
        agentPosition = parcel.readString()
        agencyWebsite = parcel.readString()
        agentLogo = parcel.readParcelable(Image::class.java.classLoader)
        isProfileComplete = parcel.readInt() == 1
        isOnBoardingCompleted = parcel.readInt() == 1
        // writeToParcel turns a null min or max into -1, so after a round trip these fields hold
        // -1 and never null; the same holds for joinedAt as -1 and for both follower counts as 0.
        priceRangeMin = parcel.readInt()
        priceRangeMax = parcel.readInt()
        priceRangeText = parcel.readString()
        rentFrequency = parcel.readString()
        interestedAreas = parcel.createTypedArrayList(InterestedArea.CREATOR) ?: ArrayList()
        loanLocation = parcel.readParcelable(InterestedArea::class.java.classLoader)
        joinedAt = parcel.readLong()
        followersCount = parcel.readInt()
        followingsCount = parcel.readInt()
        publicMobile = parcel.readInt() == 1
        publicEmail = parcel.readInt() == 1
        activeListingsCount = parcel.readInt()
        soldListingsCount = parcel.readInt()
        soldListingsValue = parcel.readLong()
        profileUrl = parcel.readString()
        licenceVerified = parcel.readInt() == 1
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        ipCountry = parcel.readString()
        ipCountryIso = parcel.readString()
        algoliaUserToken = parcel.readString()
        // writeValue and readValue carry a type marker, so a null timestamp comes back as null and
        // not as 0 or -1.
        lastLoanApplicationAt =
            parcel.readValue(Long::class.java.classLoader) as Long?
        matcherLandSizeMin = parcel.readInt()
        matcherLandSizeMax = parcel.readInt()
        isMatchesEditSaved = parcel.readInt() == 1
        isGuestUserReset = parcel.readInt() == 1
        matcherOnboardingCompletedV5 = parcel.readInt() == 1
        // These two properties are declared further down, but their initializers still run before
        // this body, so the parcel values are not overwritten by the defaults 0 and null.
        annualIncome = parcel.readInt()
        livingStatus = parcel.readString()

    }

    val concatenatedIntentions: String? get() = if (intentions.isEmpty()) null else intentions.joinToString(", ")

    /**
     * The branches are checked in order: position with city, position with country, role with
     * city, role with country, role alone, city alone, country alone. For example, position "sales
     * manager" with no city and country "Australia" uses the second branch and gives the formatted
     * string with "Sales manager" and "Australia". Only the first letter is uppercased.
     */
    val nameTagLine: String
        get() = when {
            !agentPosition.isNullOrBlank() && !city.isNullOrEmpty() -> {
                SohoApplication.context.getString(
                    R.string.profile_label_name_tag_line,
                    agentPosition?.capitalize(),
                    city
                )
            }
            !agentPosition.isNullOrBlank() && !country.isNullOrEmpty() -> {
                SohoApplication.context.getString(
                    R.string.profile_label_name_tag_line,
                    agentPosition?.capitalize(),
                    country
                )
            }
            role.isNotEmpty() && !city.isNullOrEmpty() -> {
                SohoApplication.context.getString(
                    R.string.profile_label_name_tag_line,
                    role.capitalize(),
                    city
                )
            }
            role.isNotEmpty() && !country.isNullOrEmpty() -> {
                SohoApplication.context.getString(
                    R.string.profile_label_name_tag_line,
                    role.capitalize(),
                    country
                )
            }
            role.isNotEmpty() -> {
                role.capitalize()
            }
            !city.isNullOrEmpty() -> {
                city.orEmpty()
            }
            !country.isNullOrEmpty() -> {
                country.orEmpty()
            }
            else -> {
                ""
            }
        }

    /**
     * A null post is never the user's own; otherwise only the author ids are compared.
     */
    fun isOwnPost(post: Post?): Boolean {
        return post != null && this.id == post.author?.id
    }

    fun isOwnComment(comment: Comment): Boolean {
        return this.id == comment.author?.id
    }

    val concatenatedInterestedArea: String?
        get() = if (interestedAreas.isEmpty()) null else interestedAreas.mapNotNull { it.name }
            .joinToString(", ")

    val priceRange: String?
        get() = priceRangeText

    /**
     * Each read searches verifications again for the first entry whose type matches, ignoring
     * case; the stored backing field is never read.
     */
    var licenseVerification: Verification? = null
        get() = verifications?.firstOrNull {
            it.type.equals("LicenceVerification", true)
        }
    var mobileVerification: Verification? = null
        get() = verifications?.firstOrNull {
            it.type.equals("MobileVerification", true)
        }

    /**
     * The type and the state "Verified" are both matched ignoring case. This derived check is
     * separate from the licenceVerified field and does not read it.
     */
    val isLicenceVerified: Boolean
        get() = verifications?.firstOrNull {
            it.type.equals("LicenceVerification", true)
        }?.state?.equals("Verified", true) ?: false

    /**
     * The counter moves by exactly one in either direction with no lower limit, so decrementing
     * from 0 gives -1.
     */
    fun updateMaybeCount(increment: Boolean) {
        this.maybePropertyCount =
            if (increment) (this.maybePropertyCount + 1) else (this.maybePropertyCount - 1)
    }

    var annualIncome = 0

    fun updateLikeCount(increment: Boolean) {
        this.likedPropertyCount =
            if (increment) (this.likedPropertyCount + 1) else (this.likedPropertyCount - 1)
    }

    var livingStatus: String? = null

    /**
     * Only the digits-only code "61" matches, e.g. code "61" returns the number and "64" returns
     * "". A code that is not a plain number, such as "+61", also returns "".
     */
    val australianMobileNumber: String
        get() {
            return if (mobileCountryCode?.toIntOrNull() == Constants.AU_COUNTRY_CODE) {
                mobileNumber.orEmpty()
            } else {
                ""
            }
        }

    /**
     * An id of 0 never counts as logged in, even if the stored user also has id 0.
     */
    override fun isLoggedInUser(): Boolean =
        this.id != 0 && Dependencies.DEPENDENCIES.userPrefs.user?.id == this.id

    /**
     * Booleans are written as 1 or 0 and read back by comparing with 1. Any field added here needs
     * a matching read at the same position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(authenticationToken)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(mobileNumber)
        parcel.writeString(mobileCountryCode)
        parcel.writeTypedList(verifications)
        parcel.writeStringArray(intentions.toTypedArray())
        parcel.writeString(role)
        parcel.writeString(agentsLicenseNumber)
        parcel.writeString(agencyName)
        parcel.writeString(agencyBgColor)
        parcel.writeDouble(ratingCount)
        parcel.writeInt(reviewsCount)
        parcel.writeString(agentPosition)
        parcel.writeString(agencyWebsite)
        parcel.writeParcelable(agentLogo, flags)
        parcel.writeInt(if (isProfileComplete) 1 else 0)
        parcel.writeInt(if (isOnBoardingCompleted) 1 else 0)
        parcel.writeInt(priceRangeMin ?: -1)
        parcel.writeInt(priceRangeMax ?: -1)
        parcel.writeString(priceRangeText)
        parcel.writeString(rentFrequency)
        parcel.writeTypedList(interestedAreas)
        parcel.writeParcelable(loanLocation, flags)
        parcel.writeLong(joinedAt ?: -1L)
        parcel.writeInt(followersCount ?: 0)
        parcel.writeInt(followingsCount ?: 0)
        parcel.writeInt(if (publicMobile) 1 else 0)
        parcel.writeInt(if (publicEmail) 1 else 0)
        parcel.writeInt(activeListingsCount)
        parcel.writeInt(soldListingsCount)
        parcel.writeLong(soldListingsValue)
        parcel.writeString(profileUrl)
        parcel.writeInt(if (licenceVerified) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(ipCountry)
        parcel.writeString(ipCountryIso)
        parcel.writeString(algoliaUserToken)
        parcel.writeValue(lastLoanApplicationAt)
        parcel.writeInt(matcherLandSizeMin)
        parcel.writeInt(matcherLandSizeMax)
        parcel.writeInt(if (isMatchesEditSaved) 1 else 0)
        parcel.writeInt(if (isGuestUserReset) 1 else 0)
        parcel.writeInt(if (matcherOnboardingCompletedV5) 1 else 0)
        parcel.writeInt(annualIncome)
        parcel.writeString(livingStatus)

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the exact role string of each listed role matches; any other value, including a
     * different letter case, maps to BROWSER.
     */
    fun getUserRole(): UserRole {
        return when (role) {
            UserRole.AGENT.role -> {
                UserRole.AGENT
            }
            UserRole.BUYER.role -> {
                UserRole.BUYER
            }
            UserRole.OWNER.role -> {
                UserRole.OWNER
            }
            UserRole.INVESTOR.role -> {
                UserRole.INVESTOR
            }
            UserRole.TENANT.role -> {
                UserRole.TENANT
            }
            else -> {
                UserRole.BROWSER
            }
        }
    }

    override fun getTagLine(): String {
        return nameTagLine
    }

    /**
     * The role string is compared exactly, so a role differing only in letter case does not count
     * as an agent.
     */
    override fun isAgent(): Boolean =
        role == UserRole.AGENT.role

    override fun followersCount(): Int {
        return followersCount ?: 0
    }

    override fun agentPosition(): String? {
        return agentPosition
    }

    override fun agencyLogo(): String? {
        return agentLogo?.imageUrl
    }

    override fun agencyName(): String? {
        return agencyName
    }

    override fun agentRatingCount(): Double {
        return ratingCount
    }

    override fun agentReviewsCount(): Int {
        return reviewsCount
    }

    override fun agencyBgColor(): String? {
        return agencyBgColor
    }

    /**
     * A null or blank number is returned unchanged, as null or blank text; otherwise it is placed
     * into the formatted licence label.
     */
    override fun getAgentLicenceNumber(): String? {
            return if (agentsLicenseNumber.isNullOrBlank()) agentsLicenseNumber else SohoApplication.context.getString(
                R.string.agent_card_label_agent_licence,
                agentsLicenseNumber
            )
        }

    /**
     * The result is null when the number is hidden or missing; the dial code is optional. For
     * example, code "61", number "412345678" and publicMobile true give "+61 412345678"; with a
     * blank code only "412345678" is returned.
     */
    override fun getDisplayableMobileNumber(): String? {
            val dialCode = if (mobileCountryCode.isNullOrBlank()) null
            else "+$mobileCountryCode"
            val number = if (mobileNumber.isNullOrBlank()) null
            else "$mobileNumber"

            return if (!publicMobile || number == null) null
            else listOfNotNull(dialCode, number)
                .joinToString(" ")
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            // Parcelable arrays are created empty and filled in by the caller, so every slot
            // starts as null.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        const val INVALID_DEFAULT_GEO_POINT: Double = 360.0
        const val DEFAULT_LAND_SIZE: Int = 0
    }
}
