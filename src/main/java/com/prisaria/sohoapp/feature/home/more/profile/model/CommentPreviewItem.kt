/*
 * Comment-preview row for one ActivityFeed, tagged as BaseFeed and typed by the comment-preview
 * layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class CommentPreviewItem(
        val activityFeed: ActivityFeed
): BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_comment_preview
}
