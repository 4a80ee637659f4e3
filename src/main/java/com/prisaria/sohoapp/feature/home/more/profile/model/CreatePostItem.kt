/*
 * Stateless create-post row with no fields, so only its layout id identifies it.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class CreatePostItem : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_create_post
}
