package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.utils.QueryHashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Sends the form as multipart fields, adding price fields only for the chosen end type.
 */
fun EndListingForm.buildRequestBody(): RequestBody {
    val map = QueryHashMap().apply {
        put("end_type", newState)
        newState?.let {
            // Only "sold", "passed_in" and "leased" add price fields; any other state sends none.
            when (it) {
                "sold" -> put("property_finance_attributes[sold_price]", price)
                "passed_in" -> put("property_finance_attributes[passed_in_price]", price)
                "leased" -> {
                    put("property_finance_attributes[actual_rent]", price)
                    put("property_finance_attributes[leased_payment_frequency]", rentFrequency)
                }
            }
        }
        put("show_end_price", displayPrice)
        put("ended_at", endDate.toDateLongWithIso8601DateTimeFormat())
        put("show_end_date", displayEndDate)
    }
    return MultipartBody.Builder().apply {
        // Every value goes in as text via toString().
        for ((key, value) in map) {
            addFormDataPart(key, value.toString())
        }
    }.build()
}
