/*
 * Gson fills this tree from one listing response: the outer class holds listing-level data, and
 * the nested classes hold the property, its location, inspection slots, finances and features.
 * Each class maps JSON keys to fields through @SerializedName, and a missing key leaves the
 * declared initial value: 0 for the Int ids and null for everything else. Callers therefore have
 * to check for null before reading nested parts. No field is computed or validated here.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName
import com.prisaria.sohoapp.data.models.AreaDimensions

/**
 * A property listing: the listing itself (type, state, titles, prices, auction and inspection
 * times, agents) and the property it advertises. Dates are ISO 8601 strings; the models parse
 * them.
 */
class PropertyListingResult {
    /**
     * A payload without id yields 0 here, not null.
     */
    @SerializedName("id")
    var id: Int = 0

    /**
     * "sale", "rent" or "auction".
     */
    @SerializedName("listing_type")
    var listingType: String? = null

    /**
     * "sale", "rent", "auction", "sold", "leased" or "off_market".
     */
    @SerializedName("listing_state")
    var listingState: String? = null

    /**
     * "draft", "pending", "published" or "ended".
     */
    @SerializedName("publication_state")
    var publicationState: String? = null

    /**
     * The four timestamps below stay raw strings and are null when the payload omits them.
     */
    @SerializedName("listed_at")
    var listedAt: String? = null

    @SerializedName("ended_at")
    var endedAt: String? = null

    @SerializedName("expires_at")
    var expiresAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("sale_title")
    var saleTitle: String? = null

    @SerializedName("rent_title")
    var rentTitle: String? = null

    @SerializedName("auction_title")
    var auctionTitle: String? = null

    /**
     * The display flags are Boolean?, so an omitted flag is null rather than false and callers
     * choose the fallback.
     */
    @SerializedName("show_price_as_title")
    var showPriceAsTitle: Boolean? = null

    @SerializedName("show_price_per_sq_unit")
    var showPricePerSqUnit: Boolean? = null

    @SerializedName("show_end_date")
    var showEndDate: Boolean? = null

    @SerializedName("show_end_price")
    var showEndPrice: Boolean? = null

    @SerializedName("appointment_only")
    var appointmentOnly: Boolean? = null

    @SerializedName("on_site_auction")
    var onSiteAuction: Boolean? = null

    /**
     * Kept as sent; nothing here checks its value.
     */
    @SerializedName("rent_payment_frequency")
    var rentPaymentFrequency: String? = null

    /**
     * The auction time is a raw string like the other timestamps.
     */
    @SerializedName("auction_time")
    var auctionTime: String? = null

    /**
     * Reuses the same LocationResult shape as the property's own location.
     */
    @SerializedName("off_site_location")
    var offSiteLocation: LocationResult? = null

    /**
     * Each slot carries its own start and end strings; the list is null, not empty, when the key
     * is missing.
     */
    @SerializedName("inspection_times")
    var inspectionTimes: List<InspectionTimeResult>? = null

    @SerializedName("videos")
    var videos: List<VideoResult>? = null

    @SerializedName("vr_urls")
    var vrUrls: List<String>? = null

    @SerializedName("property_finance")
    var propertyFinance: PropertyFinanceResult? = null

    /**
     * The advertised property; everything about the building, rooms, photos and address sits
     * inside it.
     */
    @SerializedName("property")
    var property: PropertyResult? = null

    /**
     * The people on the listing (agents, owners) with their role.
     */
    @SerializedName("property_users")
    var propertyUsers: List<PropertyUserResult>? = null

    /**
     * The agents shown on the listing page.
     */
    @SerializedName("property_agents")
    var propertyAgents: List<UserResult>? = null

    @SerializedName("representing_user")
    var representingUser: UserResult? = null

    @SerializedName("agent_mobile_number")
    var agentMobileNumber: String? = null

    @SerializedName("rha_properties")
    var rhaProperties: List<RhaPropertyResult>? = null

    @SerializedName("web_url")
    var webUrl: String? = null

    @SerializedName("free_property_report_url")
    var freePropertyReportUrl: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("country_iso")
    var countryIso: String? = null

    /**
     * country, country_iso and currency_iso are copied as sent, with no check of their format.
     */
    @SerializedName("currency_iso")
    var currencyIso: String? = null

    /**
     * The property being listed.
     */
    class PropertyResult {
        /**
         * As on the listing, a missing id leaves 0.
         */
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("type_of_property")
        var type: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("description")
        var description: String? = null

        /**
         * Room and car counts are Double?, so a JSON 3 arrives as 3.0, a 1.5 is kept, and a
         * missing count stays null.
         */
        @SerializedName("bedrooms")
        var bedrooms: Double? = null

        @SerializedName("bathrooms")
        var bathrooms: Double? = null

        @SerializedName("carspots")
        var carspots: Double? = null

        /**
         * Unlike the counts above, land size is an Int?; its unit comes separately in
         * land_size_measurement.
         */
        @SerializedName("land_size")
        var landSize: Int? = null

        @SerializedName("land_size_measurement")
        var landSizeMeasurement: String? = null

        @SerializedName("building_name")
        var buildingName: String? = null

        /**
         * Gson fills the model class AreaDimensions directly, with no separate result class in
         * between.
         */
        @SerializedName("area_dimensions")
        var areaDimensions: AreaDimensions? = null

        @SerializedName("location")
        var location: LocationResult? = null

        /**
         * Each list below is null, not empty, when the payload leaves its key out.
         */
        @SerializedName("property_photos")
        var photos: List<PhotoResult>? = null

        @SerializedName("documents")
        var documents: List<DocumentResult>? = null

        @SerializedName("features")
        var features: List<FeatureResult>? = null

        @SerializedName("closest_stations")
        var closestStations: List<StationResult>? = null
    }

    /**
     * A postal address with coordinates, shared by the property location and the listing's
     * off-site location.
     */
    class LocationResult {
        @SerializedName("full_address")
        var fullAddress: String? = null

        @SerializedName("address_1")
        var addressLine1: String? = null

        @SerializedName("address_2")
        var addressLine2: String? = null

        @SerializedName("unit_number")
        var unitNumber: String? = null

        /**
         * The JSON key street_number fills the field named blockNumber.
         */
        @SerializedName("street_number")
        var blockNumber: String? = null

        @SerializedName("suburb")
        var suburb: String? = null

        @SerializedName("suburb_id")
        var suburbId: Int? = null

        @SerializedName("suburb_slug")
        var suburbSlug: String? = null

        @SerializedName("state")
        var state: String? = null

        @SerializedName("postcode")
        var postcode: String? = null

        @SerializedName("country")
        var country: String? = null

        /**
         * Coordinates are Double? and stay null when missing, never 0.0.
         */
        @SerializedName("latitude")
        var latitude: Double? = null

        @SerializedName("longitude")
        var longitude: Double? = null

        @SerializedName("mask_address")
        var maskAddress: Boolean? = null
    }

    /**
     * One inspection slot; start and end are raw strings and id defaults to 0.
     */
    class InspectionTimeResult {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("start_time")
        var startTime: String? = null

        @SerializedName("end_time")
        var endTime: String? = null
    }

    /**
     * Prices: the estimated value (sale price) and the estimated weekly or monthly rent, what a
     * listing ended at (sold or leased price), and the owner's figures.
     */
    class PropertyFinanceResult {
        /**
         * Every amount here is Double?, so a missing price is null and stays distinct from a price
         * of 0.
         */
        @SerializedName("estimated_value")
        var estimatedValue: Double? = null

        @SerializedName("estimated_rent")
        var estimatedRent: Double? = null

        @SerializedName("actual_rent")
        var actualRent: Double? = null

        /**
         * isRented is Boolean?; null means the payload did not say.
         */
        @SerializedName("is_rented")
        var isRented: Boolean? = null

        @SerializedName("loan_amount")
        var loanAmount: Double? = null

        @SerializedName("purchase_price")
        var purchasePrice: Double? = null

        @SerializedName("sold_price")
        var soldPrice: Double? = null

        @SerializedName("leased_price")
        var leasedPrice: Double? = null
    }

    /**
     * A key and its label for one property feature.
     */
    class FeatureResult {
        @SerializedName("key")
        var key: String? = null

        @SerializedName("label")
        var label: String? = null
    }
}
