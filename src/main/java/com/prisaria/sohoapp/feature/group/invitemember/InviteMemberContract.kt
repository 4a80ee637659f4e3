/*
 * Defines the two sides of the invite-member screen. The View shows follower pages, list and
 * invite loading, and invite success, while the Presenter takes page requests, search text,
 * selection changes and button clicks.
 */
package com.prisaria.sohoapp.feature.group.invitemember

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.PaginationInformation

interface InviteMemberContract {

    interface View: BaseViewInteractable {
        fun initView()
        fun onFullRefresh(modelList: List<BaseModel>, paginationInformation: PaginationInformation)
        fun onNextPageLoaded(modelList: List<BaseModel>, paginationInformation: PaginationInformation)
        fun showLoading()
        fun hideLoading()
        fun toggleInviteLoading(show: Boolean)
        fun showInviteSuccess()
    }

    interface Presenter: AbsPresenter {
        /**
         * page is whatever number the adapter requests through shouldLoadNextPage, passed along
         * unchanged by the activity.
         */
        fun retrieveFollowers(page: Int)
        fun onSearchTextChanged(searchText: String)
        fun onFollowerItemClicked(userId: Int, added: Boolean)
        fun onInviteClicked()
        fun onInviteFriendsClicked()
        fun onBackClicked()
    }

}
