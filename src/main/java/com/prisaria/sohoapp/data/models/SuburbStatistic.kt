/*
 * Copies suburb statistics from a SuburbStatisticResult. Vacancy rate, public housing and tenant
 * ratio are scaled by 100 as they are set, while yield rate, median and rent are kept as given.
 */
package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.data.dtos.SuburbStatisticResult

class SuburbStatistic() {

    // properties
    var yieldRate: Double? = null
    var median: Long? = null
    var vacancyRate: Double? = null
        set(value) {
            // The setter multiplies on every assignment, so 0.05 is stored as 5.0, and assigning
            // an already scaled value scales it again. Null stays null.
            field = if (value != null) { value*100 } else { null }
        }
    var publicHousing: Double? = null
        set(value) {
            field = if (value != null) { value*100 } else { null }
        }
    var rent: Double? = null
    var tenantRatio: Double? = null
        set(value) {
            field = if (value != null) { value*100 } else { null }
        }

    // constructors

    /**
     * Constructor from a suburb statistic result
     */
    constructor(suburbStatisticResult: SuburbStatisticResult): this() {
        yieldRate = suburbStatisticResult.yieldRate
        median = suburbStatisticResult.median
        vacancyRate = suburbStatisticResult.vacancyRate
        publicHousing = suburbStatisticResult.publicHousing
        rent = suburbStatisticResult.rent
        tenantRatio = suburbStatisticResult.tenantRatio
    }
}
