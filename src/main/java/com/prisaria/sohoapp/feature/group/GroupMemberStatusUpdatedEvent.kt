/*
 * Reports a group's new membership state, with an optional error message.
 */
package com.prisaria.sohoapp.feature.group

data class GroupMemberStatusUpdatedEvent(val groupId: Int, val joined: Boolean, val error: String?)
