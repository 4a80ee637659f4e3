/*
 * Content row built from an AlgoliaPost instead of an ActivityFeed, yet returning ContentItem's
 * layout id, so both share one view type.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionContentItem(
        val algoliaPost: AlgoliaPost
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_content
}
