/*
 * Lists the date patterns the app can request as a closed set of subclasses, so a when over
 * DateFormat can be exhaustive without an else branch.
 */
package com.prisaria.sohoapp.extensions

/**
 * Subclasses hold no state, so callers match on type only.
 */
sealed class DateFormat {
    class Iso8601DateTime: DateFormat()
    class Iso8601DateTimeWithoutTZ: DateFormat()
    class Iso8601DateTimeWithTz: DateFormat()
    class MonthAbbreviationFormat: DateFormat()
    class DateDisplayFormat: DateFormat()
    class DateDisplaySlashFormat: DateFormat()
    class DateDisplayDashFormat: DateFormat()
    class DateTimeShort: DateFormat()
    class DateShort: DateFormat()
    class DayOfWeek: DateFormat()
    class TimeFormat: DateFormat()
    class DisplayMonthFormat: DateFormat()
    class FullLengthMonthFormat: DateFormat()
    class DayDate: DateFormat()
    class DateDay: DateFormat()
}
