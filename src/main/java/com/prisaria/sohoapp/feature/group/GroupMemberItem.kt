/*
 * Pairs a user with their group, laid out with item_group_member, so the row can check ownership.
 */
package com.prisaria.sohoapp.feature.group

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem

class GroupMemberItem(val group: Group, val groupMember: User) :
    BaseUserItem(groupMember, layoutId = R.layout.item_group_member)
