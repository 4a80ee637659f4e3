/*
 * Defines the two sides of the new-message screen. ViewInteractable is implemented by the activity
 * and driven by the presenter, while ViewPresentable receives the activity's taps and paging
 * requests.
 */
package com.prisaria.sohoapp.feature.chat.newmessage

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.PaginationInformation

interface NewMessageContract {

    interface ViewInteractable : BaseViewInteractable {
        fun initView()

        fun onFullRefresh(modelList: List<BaseModel>, paginationInformation: PaginationInformation)

        fun onNextPageLoaded(modelList: List<BaseModel>, paginationInformation: PaginationInformation)

        fun showLoading()

        fun hideLoading()

        /**
         * Shows or hides a blocking dialog while the presenter looks up a conversation.
         */
        fun toggleLoadingDialog(show: Boolean)
    }

    interface ViewPresentable : AbsPresenter {
        fun retrieveConnectionsFor(page: Int)

        fun onConnectionItemClicked(model: BaseModel)

        fun onBackClicked()
    }
}
