/*
 * Wraps an AlgoliaPost as a BaseFeed row whose view type is the item_activity_og_frame layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionOgFrameItem(val algoliaPost: AlgoliaPost) : BaseFeed {
    override fun getItemViewType(): Int {
        return R.layout.item_activity_og_frame
    }
}
