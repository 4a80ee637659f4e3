/*
 * Wraps one AlgoliaPost in its own suggestion-activity-feed layout, and unlike the other
 * Suggestion items it is a plain BaseModel, not a BaseFeed.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionActivityFeedItem(
        val algoliaPost: AlgoliaPost
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_suggestion_activity_feed
}
