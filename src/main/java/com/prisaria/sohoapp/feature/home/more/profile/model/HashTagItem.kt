/*
 * Wraps a single HashTag as a list row typed by the hash-tag layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HashTag

class HashTagItem(
        val hashTag: HashTag
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_hash_tag
}
