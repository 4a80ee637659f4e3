package com.prisaria.sohoapp.extensions

import android.content.res.Resources

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The SimpleDateFormat pattern of each DateFormat, e.g. DateDisplaySlashFormat gives
 * "dd/MM/yyyy" (12/03/2024) and TimeFormat gives "h:mm a" (9:30 AM).
 */
fun DateFormat.stringFormat(): String = when (this) {
    is DateFormat.Iso8601DateTime -> "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    is DateFormat.Iso8601DateTimeWithoutTZ -> "yyyy-MM-dd'T'HH:mm:ss"
    is DateFormat.Iso8601DateTimeWithTz -> "yyyy-MM-dd'T'HH:mm:ssXXX"
    is DateFormat.MonthAbbreviationFormat -> "dd MMM yyyy"
    is DateFormat.DateDisplayFormat -> "d MMM yyyy"
    is DateFormat.DateDisplaySlashFormat -> "dd/MM/yyyy"
    is DateFormat.DateDisplayDashFormat -> "dd-MM-yyyy"
    is DateFormat.DateTimeShort -> "dd/MM/yy h:mm a"
    is DateFormat.DateShort -> "dd/MM/yy"
    is DateFormat.DayOfWeek -> "EEEE"
    is DateFormat.TimeFormat -> "h:mm a"
    is DateFormat.DisplayMonthFormat -> "d MMMM yyyy"
    is DateFormat.FullLengthMonthFormat -> "MMMM d, yyyy"
    is DateFormat.DayDate -> "EEE d MMM"
    is DateFormat.DateDay -> "d EEEE"
}

/**
 * Function form of DateFormat.stringFormat().
 */
@JvmName("stringFormatOf")
fun stringFormat(dateFormat: DateFormat): String = dateFormat.stringFormat()

/**
 * The date written with the given SimpleDateFormat pattern, in the device locale and time zone.
 */
fun Date.toStringWithFormat(format: String): String =
    SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * Function form of Date.toStringWithFormat.
 */
@JvmName("toStringWithFormatOf")
fun toStringWithFormat(date: Date, format: String): String = date.toStringWithFormat(format)

/**
 * How long ago the date was, in the given style:
 * - NotificationTimeFormat: "Just now", "5m", "3h", "2d", "3w", "4mo", "1y";
 * - MessageTimeFormat: the time ("9:30 AM") today, "Yesterday", the weekday within a week,
 *   otherwise "12/03/24";
 * - BookmarkTimeFormat: "Today", "Yesterday", "3 days ago", "2 weeks ago", otherwise
 *   "12 Mar 2024".
 * Dates in the future count as now.
 */
fun Date.durationFromNowAsString(format: RelativeTimeFormat): String {
    val now = Date()
    val elapsed = (now.time - time).coerceAtLeast(0)
    return when (format) {
        is RelativeTimeFormat.NotificationTimeFormat -> {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
            val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
            val days = TimeUnit.MILLISECONDS.toDays(elapsed)
            when {
                minutes < 1 -> "Just now"
                hours < 1 -> "${minutes}m"
                days < 1 -> "${hours}h"
                days < 7 -> "${days}d"
                days < 30 -> "${days / 7}w"
                days < 365 -> "${days / 30}mo"
                else -> "${days / 365}y"
            }
        }
        is RelativeTimeFormat.MessageTimeFormat -> {
            val daysAgo = calendarDaysBetween(this, now)
            when {
                daysAgo <= 0 -> toStringWithFormat(DateFormat.TimeFormat().stringFormat())
                daysAgo == 1 -> "Yesterday"
                daysAgo < 7 -> toStringWithFormat(DateFormat.DayOfWeek().stringFormat())
                else -> toStringWithFormat(DateFormat.DateShort().stringFormat())
            }
        }
        is RelativeTimeFormat.BookmarkTimeFormat -> {
            val daysAgo = calendarDaysBetween(this, now)
            when {
                daysAgo <= 0 -> "Today"
                daysAgo == 1 -> "Yesterday"
                daysAgo < 7 -> "$daysAgo days ago"
                daysAgo < 14 -> "1 week ago"
                daysAgo < 30 -> "${daysAgo / 7} weeks ago"
                else -> toStringWithFormat(DateFormat.MonthAbbreviationFormat().stringFormat())
            }
        }
    }
}

/**
 * Function form of Date.durationFromNowAsString.
 */
@JvmName("durationFromNowAsStringOf")
fun durationFromNowAsString(date: Date, format: RelativeTimeFormat): String =
    date.durationFromNowAsString(format)

/**
 * Countdown to a listing's expiry: "Ends today", "Ends tomorrow", "Ends in 5 days", or "Ended"
 * once the date has passed.
 */
fun Date.endsIn(@Suppress("UNUSED_PARAMETER") res: Resources): String {
    val now = Date()
    if (time < now.time) {
        return "Ended"
    }
    return when (val days = calendarDaysBetween(now, this)) {
        0 -> "Ends today"
        1 -> "Ends tomorrow"
        else -> "Ends in $days days"
    }
}

/**
 * Next inspection label: "Inspection today, 10:00 AM", "Inspection tomorrow, 10:00 AM" or
 * "Inspection Sat 16 Mar, 10:00 AM"; "" once the time has passed.
 */
fun Date.inspectionIn(@Suppress("UNUSED_PARAMETER") res: Resources): String {
    val now = Date()
    if (time < now.time) {
        return ""
    }
    val timeText = toStringWithFormat(DateFormat.TimeFormat().stringFormat())
    val dayText = when (calendarDaysBetween(now, this)) {
        0 -> "today"
        1 -> "tomorrow"
        else -> toStringWithFormat(DateFormat.DayDate().stringFormat())
    }
    return "Inspection $dayText, $timeText"
}

/**
 * Time of a chat message, e.g. "9:30 AM"; "" without a date.
 */
fun Date?.getMessageTimeStamp(): String =
    this?.toStringWithFormat(DateFormat.TimeFormat().stringFormat()) ?: ""

/**
 * Whole minutes from this date to other (negative when other is earlier), e.g. 9:00 to 9:07:30
 * gives 7.
 */
fun Date.differenceInMinutes(other: Date): Long =
    TimeUnit.MILLISECONDS.toMinutes(other.time - time)

/**
 * Calendar days from the day of `from` to the day of `to` in the device time zone (negative when
 * `to` is earlier).
 */
private fun calendarDaysBetween(from: Date, to: Date): Int {
    val start = Calendar.getInstance().apply {
        time = from
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val end = Calendar.getInstance().apply {
        time = to
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Rounded, so a daylight-saving hour does not lose a day.
    return Math.round((end.timeInMillis - start.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
}
