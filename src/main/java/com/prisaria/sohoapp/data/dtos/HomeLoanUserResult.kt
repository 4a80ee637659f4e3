/*
 * Gson-mapped home loan user payload; every field is nullable, so absent JSON keys simply stay
 * null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

data class HomeLoanUserResult(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("token")
    val guestToken: String? = null,

    @SerializedName("total_household_income")
    val totalHouseholdIncome: Double? = null
)
