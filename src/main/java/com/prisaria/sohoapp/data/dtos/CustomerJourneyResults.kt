/*
 * Gson target for customer journey answers; every field is nullable, so keys absent from the JSON
 * stay null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class CustomerJourneyResults {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("first_home_buyer")
    var firstHomeBuyer: Boolean? = null

    /**
     * The property name differs from the JSON key selling_current_home; the annotation keeps the
     * mapping.
     */
    @SerializedName("selling_current_home")
    var upgradeOrSell: Boolean? = null

    @SerializedName("for_investment")
    var forInvestment: Boolean? = null

    @SerializedName("looking_to_move_in_weeks")
    var whenMove: Int? = null

    @SerializedName("looking_to_buy_in_months")
    var whenBuy: Int? = null

    @SerializedName("finance_approved")
    var financeApproved: Boolean? = null
}
