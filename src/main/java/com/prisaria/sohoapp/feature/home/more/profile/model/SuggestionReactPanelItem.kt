/*
 * Wraps an AlgoliaPost as a BaseFeed row that reports the suggestion activity react panel layout
 * as its view type.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionReactPanelItem(val algoliaPost: AlgoliaPost) : BaseFeed {
    override fun getItemViewType(): Int {
        return R.layout.item_suggestion_activity_react_panel
    }
}
