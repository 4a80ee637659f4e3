/*
 * Gallery-preview row built from an AlgoliaPost, returning the same layout id as
 * GalleryPreviewItem.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionGalleryPreviewItem(
        val algoliaPost: AlgoliaPost
): BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_gallery_preview
}
