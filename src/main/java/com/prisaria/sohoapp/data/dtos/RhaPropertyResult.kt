/*
 * Gson target holding a property's appraised yield, one-year growth and report PDF URL, each null
 * when absent from the JSON.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class RhaPropertyResult {
    @SerializedName("appraised_yield")
    var appraisedYield: Double? = null
    @SerializedName("one_year_growth")
    var oneYearGrowth: Double? = null
    @SerializedName("report_pdf_url")
    var pdfReportUrl: String? = null
}
