/*
 * Mutable model that either starts empty or copies three values from an RhaPropertyResult.
 */
package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.data.dtos.RhaPropertyResult

class RhaProperty {
    var appraisedYield: Double? = null
    var oneYearGrowth: Double? = null
    var pdfReportUrl: String? = null

    constructor()
    constructor(rhaProperty: RhaPropertyResult) {
        appraisedYield = rhaProperty.appraisedYield
        oneYearGrowth = rhaProperty.oneYearGrowth
        pdfReportUrl = rhaProperty.pdfReportUrl
    }

    /**
     * Multiplies the stored value by 100, so 0.045 gives 4.5; stays null when appraisedYield is
     * null.
     */
    val appraisedYieldAsPercentage: Double?
        get() = appraisedYield?.times(100)
}
