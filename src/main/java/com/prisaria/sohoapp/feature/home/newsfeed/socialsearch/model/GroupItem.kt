/*
 * List row model wrapping a GroupPresentable, with the group layout resource serving as its view
 * type.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class GroupItem : BaseModel {

    val group: GroupPresentable

    constructor(group: GroupPresentable) : super() {
        this.group = group
    }

    override fun getItemViewType(): Int {
        return R.layout.item_group
    }
}
