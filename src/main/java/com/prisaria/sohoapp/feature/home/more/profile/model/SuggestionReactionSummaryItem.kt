/*
 * Wraps an AlgoliaPost as a BaseFeed row whose view type is the shared
 * item_activity_reaction_summary layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionReactionSummaryItem(val algoliaPost: AlgoliaPost) : BaseFeed {
    override fun getItemViewType(): Int {
        return R.layout.item_activity_reaction_summary
    }
}
