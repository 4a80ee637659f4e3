/*
 * Open user row whose view type is whatever layoutId it was built with, item_user by default, so a
 * subclass can reuse it with another layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.MobileUser

open class BaseUserItem(
    val user: MobileUser,
    val agentsInfo: String? = null,
    val layoutId: Int = R.layout.item_user,
    var followOrUnFollowInProgress : Boolean = false
) : BaseModel {
    override val itemViewType: Int
        get() = layoutId
}
