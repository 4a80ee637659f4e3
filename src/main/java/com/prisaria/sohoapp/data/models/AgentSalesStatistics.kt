/*
 * Holds an agent's sales figures, mapped by Gson from snake_case JSON keys. Every field is a
 * nullable String that defaults to null when its key is absent.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Counts and prices arrive as text, so callers parse them before doing any arithmetic.
 */
data class AgentSalesStatistics(
    @SerializedName("reviews")
    val reviews: String? = null,
    @SerializedName("average_sales_price")
    val averageSalesPrice: String? = null,
    @SerializedName("total_sales_quantity")
    val totalSalesQuantity: String? = null,
    @SerializedName("total_sales_value")
    val totalSalesValue: String? = null,
    @SerializedName("active_campaigns")
    val activeCampaigns: String? = null
)
