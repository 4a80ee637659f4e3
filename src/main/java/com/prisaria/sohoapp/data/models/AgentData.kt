/*
 * Holds an agent profile read from JSON. Each property is bound to a snake_case key through Gson's
 * SerializedName, so the Kotlin names can differ from the names in the payload. Nested objects,
 * such as the service market list and the sales statistics, are mapped into their own model types
 * during the same parse.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null instead of failing the parse, and callers must null-check each value.
 * agencyBgColour is typed Any?, so Gson fills it with whatever JSON shape arrives, such as a
 * string, a number or a map, and callers must check its runtime type before using it. As a data
 * class, its equality and copy cover every property.
 */
data class AgentData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("agency_logo")
    val agencyLogo: String? = null,
    @SerializedName("agent_id")
    val agentId: Int? = null,
    @SerializedName("service_market")
    val serviceMarket: List<ServiceMarketItem>? = null,
    @SerializedName("profile_url")
    val profileUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("agent_bg_colour")
    val agentBgColour: String? = null,
    @SerializedName("ratings")
    val ratings: Double? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("agent_code")
    val agentCode: String? = null,
    @SerializedName("banner_image")
    val bannerImage: String? = null,
    @SerializedName("linked_in_url")
    val linkedInUrl: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("twitter_url")
    val twitterUrl: String? = null,
    @SerializedName("leased_count")
    val leasedCount: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("facebook_url")
    val facebookUrl: String? = null,
    @SerializedName("agency_name")
    val agencyName: String? = null,
    @SerializedName("profile_photo")
    val profilePhoto: String? = null,
    @SerializedName("current_rent_listing_count")
    val currentRentListingCount: Int? = null,
    @SerializedName("agency_id")
    val agencyId: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("agency_bg_colour")
    val agencyBgColour: Any? = null,
    @SerializedName("contact_number")
    val contactNumber: String? = null,
    @SerializedName("agent_sales_statistics")
    val agentSalesStatistics: AgentSalesStatistics? = null,
    @SerializedName("rma_profile_url")
    val rmaProfileUrl: String? = null,
    @SerializedName("agent_profile_trixel_img_url")
    val agentProfileTrixelImgUrl: String? = null,
    @SerializedName("website_url")
    val websiteUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("agent_position")
    val agentPosition: String? = null,
    @SerializedName("current_sale_listing_count")
    val currentSaleListingCount: Int? = null,
    @SerializedName("sold_count")
    val soldCount: Int? = null,
    @SerializedName("reviews_count")
    val reviewsCount: Int? = null
)
