/*
 * Sponsored row wrapping one Advertisement; it implements BaseModel directly, not BaseFeed, and
 * uses the feed-ad layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Advertisement

class SponsoredItem(
        val ad: Advertisement
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_feed_ad
}
