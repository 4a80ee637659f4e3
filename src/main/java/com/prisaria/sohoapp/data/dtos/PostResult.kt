/*
 * Gson builds a post from JSON through the default constructor and binds each property to its
 * @SerializedName key. Keys missing from the payload keep their defaults, so every field except id
 * may be null. The nested classes hold the comment, share and reaction summaries and the hashtag
 * and mention references, and nested_activity_post lets a post embed a whole activity feed entry.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class PostResult {
    /**
     * Non-null with a default of 0, so a payload without an id yields 0 rather than null.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("author")
    var author: UserResult? = null

    @SerializedName("og_url")
    var ogUrl: String? = null

    @SerializedName("web_url")
    var webUrl: String? = null

    @SerializedName("attachments")
    var attachments: List<AttachmentResult>? = null

    @SerializedName("comments_summary")
    var commentSummary: CommentSummeryResult? = null

    @SerializedName("reacts_summary")
    var reactionSummary: ReactSummaryResult? = null

    @SerializedName("shares_summary")
    var shareSummary: ShareSummaryResult? = null

    @SerializedName("hashtag_references")
    var hashTagReferences: List<HashTagReferenceResult>? = null

    @SerializedName("mentions")
    var mentions: List<MentionReferenceResult>? = null

    @SerializedName("videos")
    var videos: List<VideoResult>? = null

    @SerializedName("og_meta")
    var hybridGraphObjectResult: HybridGraphObjectResult? = null

    @SerializedName("nested_activity_post")
    var nestedActivityFeed: ActivityFeedResult? = null

    /**
     * Comment total alongside a preview list of comment objects, both null when absent.
     */
    class CommentSummeryResult {
        @SerializedName("count")
        var count: Int? = null

        @SerializedName("preview")
        var preview: List<CommentResult>? = null
    }

    class ShareSummaryResult {
        @SerializedName("count")
        var count: Int? = null
    }

    class ReactSummaryResult {
        @SerializedName("like")
        var like: Int? = null

        @SerializedName("text")
        var text: String? = null

        @SerializedName("current_user_reaction")
        var currentUserReaction: String? = null
    }

    class HashTagResult {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("name")
        var name: String? = null
    }

    /**
     * Reference wrapper: its own id and name plus the nested HashTagResult it points at.
     */
    class HashTagReferenceResult {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("hashtag")
        var hashTag: HashTagResult? = null
    }

    /**
     * A mention reference; mentionable_id and mentionable_type are read as separate fields, an
     * integer id plus a type string.
     */
    class MentionReferenceResult {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("mentionable_id")
        var mentionableId: Int? = null

        @SerializedName("mentionable_type")
        var mentionableType: String? = null
    }
}
