/*
 * Row model pairing a hashtag with a mutable flag that marks a follow or unfollow request in
 * flight. The flag starts false unless passed, and the layout resource serves as the view type.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HashTag

class TopicFollowItem : BaseModel {

    val hashTag: HashTag
    var isFollowOrUnFollowInProgress: Boolean = false

    constructor(hashTag: HashTag, isFollowOrUnFollowInProgress: Boolean = false) {
        this.hashTag = hashTag
        this.isFollowOrUnFollowInProgress = isFollowOrUnFollowInProgress
    }

    override fun getItemViewType(): Int {
        return R.layout.item_topic_follow_header
    }
}
