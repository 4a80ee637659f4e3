/*
 * Gallery-preview row for one ActivityFeed; SuggestionGalleryPreviewItem returns this same layout
 * id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class GalleryPreviewItem(
        val activityFeed: ActivityFeed
        ): BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_gallery_preview
}
