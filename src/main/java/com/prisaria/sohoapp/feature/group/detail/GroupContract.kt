/*
 * Defines the group detail screen's contract. The presenter owns the current group, fetches it,
 * and handles user actions by navigating, sharing or toggling membership. The view draws the
 * group, switches between owner and member actions, shows loading states and reflects membership
 * changes. The message for toggleLoadingWithMessage defaults to null.
 */
package com.prisaria.sohoapp.feature.group.detail

import android.content.Context
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.Group

interface GroupContract {
    interface Presenter : AbsPresenter {
        val group: Group
        fun retrieveGroup()
        fun onBackClicked()
        fun onJoinClicked()
        fun onMemberCountClicked()
        fun onGroupDeleted()
        fun onManageClicked()
        fun onInviteClicked()
        fun onCoverPhotoClicked()
        fun openNativeShareProvider()
        fun copyLinkToClipboard(context: Context)
        fun getGroupMoreOptions(): List<String>
        fun reportGroup()
        fun shouldShowMoreOptions(): Boolean
    }

    interface View : BaseViewInteractable {
        fun initView()
        fun populateView(group: Group)
        fun showAppropriateActions(ownGroup: Boolean, isJoined: Boolean)
        fun updateMemberCount(count: Int)
        fun toggleLoading(show: Boolean)
        fun toggleLoadingWithMessage(show: Boolean, message: String? = null)
        fun onMemberStatusChanged(status: Boolean)
    }
}
