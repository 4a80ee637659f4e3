/*
 * Gson maps a notification JSON object onto this class through the @SerializedName keys; absent
 * keys leave fields at their defaults, so text, count and list fields read as null while is_read
 * and is_seen fall back to false.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class NotificationFeedResult {
    @SerializedName("stream_uid")
    var streamUid: String? = null

    @SerializedName("summary")
    var summary: String? = null

    @SerializedName("verb")
    var verb: String? = null

    @SerializedName("actors")
    var actors: List<NotificationOperandWrapperResult>? = null

    @SerializedName("activity_count")
    var activityCount: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("is_read")
    var isRead: Boolean = false

    @SerializedName("is_seen")
    var isSeen: Boolean = false

    @SerializedName("redirection_resource")
    var redirectionResult: NotificationRedirectionResult? = null
}
