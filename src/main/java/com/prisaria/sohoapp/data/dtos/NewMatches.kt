/*
 * Plain Gson target for a user profile: tokens, location, contact and agency details, counters,
 * matcher search preferences, and a nested holder for the last loan application time. Gson builds
 * it through the implicit no-argument constructor and then sets only the fields whose keys appear
 * in the JSON, so the initial values below act as defaults for absent keys. Each property's JSON
 * key comes from its SerializedName, not its Kotlin name, so renaming a property leaves parsing
 * unchanged, while editing a key string changes which field a response fills. The class holds no
 * logic, and min and max pairs are never checked against each other.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class NewMatches {
    @SerializedName("authentication_token")
    var authenticationToken: String? = null

    @SerializedName("profile_url")
    var profileUrl: String? = null

    @SerializedName("algolia_user_token")
    var algoliaUserToken: String? = null

    @SerializedName("matcher_intention")
    var matcherIntention: String? = null

    @SerializedName("agent_licence_number")
    var agentLicenseNumber: String? = null

    @SerializedName("agent_position")
    var agentPosition: String? = null

    @SerializedName("licence_verified")
    var licenceVerified: Boolean? = null

    @SerializedName("new_user")
    var isNewUser: Boolean? = null

    /**
     * A set, so repeated intentions in the JSON array collapse to one entry and their order is not
     * kept.
     */
    @SerializedName("intended_intentions")
    var intentions: HashSet<String>? = null

    @SerializedName("intended_role")
    var intendedRole: String? = null

    @SerializedName("onboarding_completed")
    var isOnBoardingCompleted: Boolean? = null

    @SerializedName("profile_complete")
    var isProfileComplete: Boolean? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @SerializedName("ip_country_iso")
    var ipCountryIso: String? = null

    @SerializedName("ip_country")
    var ipCountry: String? = null

    @SerializedName("mobile_country_code")
    var mobileCountryCode: String? = null

    @SerializedName("mobile_number")
    var mobileNumber: String? = null

    @SerializedName("joined_at")
    var joinedAt: String? = null

    @SerializedName("agency_name")
    var agencyName: String? = null

    /**
     * Filled from the agent_logo key as a nested ImageResult object, not as a URL string.
     */
    @SerializedName("agent_logo")
    var agencyLogo: ImageResult? = null

    @SerializedName("agency_website_url")
    var agencyWebsite: String? = null

    @SerializedName("followers_count")
    var followersCount: Int? = null

    @SerializedName("active_listings_count")
    var activeListingsCount: Int? = null

    @SerializedName("public_email")
    var publicEmail: Boolean? = null

    /**
     * Non-null Int defaulting to 0, so a response without this key reads as 0 rather than null;
     * the same holds for the other counts and price bounds typed without a question mark.
     */
    @SerializedName("liked_property_count")
    var likedPropertyCount = 0

    @SerializedName("maybe_property_count")
    var maybePropertyCount = 0

    @SerializedName("matcher_onboarding_completed")
    var matcherOnboardingCompleted = false

    @SerializedName("followed_users_count")
    var followingsCount: Int? = null

    @SerializedName("interested_areas_attributes")
    var interestedAreas: List<InterestedAreaResult>? = null

    @SerializedName("sold_listings_count")
    var soldListingsCount: Int? = null

    /**
     * A Long, unlike the Int counts, so values above Int.MAX_VALUE (2147483647) still fit.
     */
    @SerializedName("sold_listings_value")
    var soldListingsValue: Long? = null

    @SerializedName("public_mobile")
    var publicMobile: Boolean? = null

    @SerializedName("last_concierge_request_moving_month")
    var lastConciergeRequestMovingMonth: String? = null

    @SerializedName("matcher_buy_price_min")
    var matcherBuyPriceMin = 0

    @SerializedName("matcher_buy_price_max")
    var matcherBuyPriceMax = 0

    @SerializedName("matcher_rent_price_min")
    var matcherRentPriceMin = 0

    @SerializedName("matcher_rent_price_max")
    var matcherRentPriceMax = 0

    @SerializedName("matcher_rent_frequency")
    var matcherRentFrequency: String? = null

    @SerializedName("rent_frequency")
    var rentFrequency: String? = null

    @SerializedName("price_range_min")
    var priceRangeMin: Int? = null

    @SerializedName("price_range_max")
    var priceRangeMax: Int? = null

    @SerializedName("price_range_text")
    var priceRangeText: String? = null

    @SerializedName("matcher_land_size_min")
    var matcherLandSizeMin: Int? = null

    @SerializedName("matcher_land_size_max")
    var matcherLandSizeMax: Int? = null

    /**
     * Starts as an empty list, but the type is nullable, so an explicit JSON null replaces it with
     * null.
     */
    @SerializedName("matcher_property_types")
    var matcherPropertyTypes: List<String>? = emptyList()

    /**
     * Both bedroom bounds default to 0.5 rather than 0 when their keys are absent; as Doubles they
     * can hold half values.
     */
    @SerializedName("matcher_bedrooms_min")
    var matcherBedRoomsMin: Double? = 0.5

    @SerializedName("matcher_bedrooms_max")
    var matcherBedRoomsMax: Double? = 0.5

    @SerializedName("matcher_bathrooms")
    var matcherBathRooms = 0.0

    @SerializedName("matcher_carspots")
    var matcherCarspots = 0.0

    /**
     * Gson reads each JSON number into a Float, and an absent key leaves the empty list.
     */
    @SerializedName("matcher_bedrooms_options")
    var matcherBedroomsOptions: List<Float> = ArrayList()

    @SerializedName("matcher_bathrooms_options")
    var matcherBathroomsOptions: List<Float> = ArrayList()

    @SerializedName("matcher_carspots_options")
    var matcherCarspotsOptions: List<Float> = ArrayList()

    @SerializedName("matcher_amenities")
    var matcherAmenities: List<String>? = emptyList()

    @SerializedName("total_household_income")
    var totalHouseholdIncome: Double? = null

    @SerializedName("verifications")
    var verifications: List<VerificationResult>? = null

    @SerializedName("last_loan_application_at")
    var lastLoanApplicationAt: LastLoanApplication? = null

    /**
     * Wraps the single created_at value, kept as an unparsed string.
     */
    class LastLoanApplication {
        @SerializedName("created_at")
        var createdAt: String? = null
    }
}
