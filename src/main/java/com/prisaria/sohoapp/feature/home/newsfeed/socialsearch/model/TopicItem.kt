/*
 * Row model for a topic that may carry an app hashtag, a search hashtag, both or neither.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.database.entities.AlgoliaHashtag

class TopicItem : BaseModel {

    val hashTag: HashTag?
    val algoliaHashtag: AlgoliaHashtag?

    var isFollowOrUnFollowInProgress: Boolean = false

    /**
     * Every argument has a default, so nothing checks that either hashtag is set. The in-progress
     * flag stays mutable and starts false unless passed.
     */
    constructor(hashTag: HashTag? = null,
                algoliaHashtag: AlgoliaHashtag? = null,
                isFollowOrUnFollowInProgress: Boolean = false) {

        this.hashTag = hashTag
        this.algoliaHashtag = algoliaHashtag
        this.isFollowOrUnFollowInProgress = isFollowOrUnFollowInProgress
    }

    override fun getItemViewType(): Int {
        return R.layout.item_topic
    }
}
