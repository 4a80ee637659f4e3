package com.prisaria.sohoapp.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Date conversions for server values.
 */
object DateUtils {

    /**
     * Server date patterns, tried in order: ISO 8601 date-times (with or without milliseconds and
     * zone) and plain dates.
     */
    private val SERVER_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * Epoch milliseconds of a server date such as a date of birth ("1990-05-20", read as midnight
     * UTC) or an ISO 8601 date-time. Null for null, blank or unreadable text.
     */
    @JvmStatic
    fun dateStringToMillis(dateString: String?): Long? {
        if (dateString.isNullOrBlank()) {
            return null
        }
        val text = dateString.trim()
        for (pattern in SERVER_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            val position = ParsePosition(0)
            val date = format.parse(text, position)
            if (date != null && position.index == text.length) {
                return date.time
            }
        }
        return null
    }
}
