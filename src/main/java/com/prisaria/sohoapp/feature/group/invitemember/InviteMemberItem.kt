/*
 * Wraps a follower User with a mutable selection flag and uses the item_invite_member layout as
 * its view type.
 */
package com.prisaria.sohoapp.feature.group.invitemember

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem

class InviteMemberItem(val follower: User, var isSelected: Boolean = false): BaseUserItem(follower) {
  override val itemViewType get() = R.layout.item_invite_member
}
