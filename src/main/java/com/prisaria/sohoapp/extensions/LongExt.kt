package com.prisaria.sohoapp.extensions

import java.util.Date
import java.util.concurrent.TimeUnit

// The Long receivers below are epoch milliseconds.

/**
 * ISO 8601 text of the time for the API, e.g. "2024-03-12T09:30:00.000+11:00" (device time zone).
 */
fun Long.toDateLongWithIso8601DateTimeFormat(): String =
    Date(this).toStringWithFormat(DateFormat.Iso8601DateTime().stringFormat())

/**
 * The time written with the given SimpleDateFormat pattern, in the device locale and time zone.
 */
fun Long.stringWithFormat(format: String): String = Date(this).toStringWithFormat(format)

/**
 * The day as "12 Mar 2024" (DateDisplayFormat).
 */
fun Long.toStringWithDisplayFormat(): String? =
    Date(this).toStringWithFormat(DateFormat.DateDisplayFormat().stringFormat())

/**
 * The day as "12 Mar 2024" (MonthAbbreviationFormat); null without a time.
 */
fun Long?.toStringWithMonthAbbreviationFormat(): String? =
    this?.let { Date(it).toStringWithFormat(DateFormat.MonthAbbreviationFormat().stringFormat()) }

/**
 * The day as "12/03/2024" (DateDisplaySlashFormat), the form date fields are read back with.
 */
fun Long.toYearLongDisplayFormat(): String =
    Date(this).toStringWithFormat(DateFormat.DateDisplaySlashFormat().stringFormat())

/**
 * The day as "Tue 12 Mar" (DayDate).
 */
fun Long.toDateMonthFormat(): String =
    Date(this).toStringWithFormat(DateFormat.DayDate().stringFormat())

/**
 * The day and time as "Tue 12 Mar at 9:30 AM".
 */
fun Long.toDateMonthTimeFormat(): String =
    "${toDateMonthFormat()} at ${Date(this).toStringWithFormat(DateFormat.TimeFormat().stringFormat())}"

/**
 * True when the time lies within the last 48 hours (e.g. a listing listed less than two days
 * ago); future times count too.
 */
fun Long.within48hours(): Boolean =
    System.currentTimeMillis() - this < TimeUnit.HOURS.toMillis(48)
