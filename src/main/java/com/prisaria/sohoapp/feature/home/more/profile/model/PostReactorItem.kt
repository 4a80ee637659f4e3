/*
 * Row for one Reaction whose followOrUnFollowInProgress is a var starting at false, so a pending
 * follow state can be toggled on the same instance.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Reaction

class PostReactorItem(
        val reaction: Reaction,
        var followOrUnFollowInProgress: Boolean = false
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_post_reactor
}
