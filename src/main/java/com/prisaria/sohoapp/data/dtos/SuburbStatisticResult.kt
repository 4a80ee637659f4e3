/*
 * Gson target for suburb statistics: the median as a Long, and vacancy, rent, yield, tenant and
 * public-housing figures as Doubles, all null when absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class SuburbStatisticResult {
    @SerializedName("median")
    var median: Long? = null
    @SerializedName("vacancy_rate")
    var vacancyRate: Double? = null
    @SerializedName("rent")
    var rent: Double? = null
    @SerializedName("yield_rate")
    var yieldRate: Double? = null
    @SerializedName("tenants")
    var tenantRatio: Double? = null
    @SerializedName("public_housing")
    var publicHousing: Double? = null
}
