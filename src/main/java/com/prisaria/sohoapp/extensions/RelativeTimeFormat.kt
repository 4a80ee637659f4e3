/*
 * Sealed set of three relative time format kinds, one of them a singleton object.
 */
package com.prisaria.sohoapp.extensions

sealed class RelativeTimeFormat {
    object BookmarkTimeFormat : RelativeTimeFormat()

    class MessageTimeFormat : RelativeTimeFormat()

    class NotificationTimeFormat : RelativeTimeFormat()
}
