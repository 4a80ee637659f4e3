/*
 * List item whose view type is the invite-friends layout resource.
 */
package com.prisaria.sohoapp.search.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class InviteFriendsItem : BaseModel {
    override fun getItemViewType() = R.layout.item_invite_friends
}
