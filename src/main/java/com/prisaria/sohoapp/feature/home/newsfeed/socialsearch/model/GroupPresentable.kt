/*
 * Read-only view of a group for list rows: its id, its membership and management flags, and
 * display helpers.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model

import android.content.Context

interface GroupPresentable {

    val groupId: Int
    val isJoinedGroup: Boolean
    val isManagedGroup: Boolean

    fun getMemberCountLabel(context: Context): String?
    fun getCoverPhoto(): String?
    fun getDisplayableName(): String?
}
