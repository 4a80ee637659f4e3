/*
 * Fieldless row carrying only the no-posts layout id as its view type.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class NoPostItem : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_no_posts
}
