/*
 * Declares the two sides of the connections list screen. The view side receives titles, full and
 * next pages, loading state and per-row results for follow or block actions. The presenter side
 * takes search text, page requests, member admin and block actions, follow taps, item taps and
 * back navigation.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.PaginationInformation

interface ConnectionsListContract {

    interface ViewInteractable : BaseViewInteractable {
        fun setToolbarTitle(title: String)
        fun initView(enableSearch: Boolean)
        fun onFullRefresh(modelList: List<BaseModel>, paginationInformation: PaginationInformation)
        fun onNextPageLoaded(modelList: List<BaseModel>, paginationInformation: PaginationInformation)
        fun showLoading()
        fun hideLoading()
        fun refreshList()
        fun onMemberBlocked(blockedUserId: Int)
        fun onUserFollowOrUnFollowCompleted(userId: Int)
    }

    interface ViewPresentable : AbsPresenter {
        /**
         * The view compares this with "group_member" to decide whether rows get the member-action
         * dialog.
         */
        val listType: String
        fun onSearchTextChanged(searchText: String)
        fun retrieveProfileListFor(page: Int)
        fun blockUser(groupId: Int, memberId: Int)
        fun changeGroupAdmin(groupId: Int, newAdminId: Int)
        fun onUserFollowClicked(userId: Int, follow: Boolean)
        fun onConnectionItemClicked(model: BaseModel)
        fun onBackClicked()
    }
}
