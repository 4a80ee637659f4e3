package com.prisaria.sohoapp.data.models

import java.util.Date

/**
 * One entry of the user's notification feed, grouped by verb over activityCount activities.
 */
class NotificationFeed {
    var streamUid: String? = null
    var summary: String? = null
    var verb: String? = null
    var actors: List<NotificationOperandWrapper> = emptyList()
    var activityCount: Int? = null
    var isRead: Boolean = false
    var isSeen: Boolean = false
    var redirectionResource: NotificationRedirectionResource? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
}
