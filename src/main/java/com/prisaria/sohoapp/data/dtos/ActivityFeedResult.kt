/*
 * Gson builds this from one feed entry, copying each key named in @SerializedName into its field;
 * a missing key leaves 0 in id and null elsewhere.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * One activity of a feed. The dates stay ISO 8601 strings; Converter.toActivityFeed parses them.
 */
class ActivityFeedResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("stream_uid")
    var streamUid: String? = null

    @SerializedName("verb")
    var activityVerb: String? = null

    @SerializedName("summary")
    var summary: String? = null

    @SerializedName("summary_map")
    var summaryMap: List<SummaryLinkResult>? = null

    /**
     * post holds the nested post object, null for entries without one.
     */
    @SerializedName("post")
    var post: PostResult? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
}
