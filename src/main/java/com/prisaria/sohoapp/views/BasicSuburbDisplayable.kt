package com.prisaria.sohoapp.views

import com.prisaria.sohoapp.data.models.LatLng

/**
 * Every figure is already a formatted String, so views show it as given; a figure whose data is
 * missing is null.
 */
interface BasicSuburbDisplayable {
    val displayableName: String?
    val displayableWeeklyRent: String?
    val displayableMedianSalesPrice: String?
    val displayablePublicHousing: String?
    val displayableVacancyRate: String?
    val displayablePropertyYield: String?
    val displayableTenantRatio: String?
    val position: LatLng?

    /**
     * What counts as the same suburb is left to each implementation.
     */
    fun isSame(displayable: BasicSuburbDisplayable): Boolean
}
