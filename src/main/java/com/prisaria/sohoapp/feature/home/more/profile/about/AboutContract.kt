/*
 * Defines the About screen's view and presenter sides. The presenter turns a User into list items.
 * It also turns phone, email and website taps into navigation.
 */
package com.prisaria.sohoapp.feature.home.more.profile.about

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.User

interface AboutContract {
    interface ViewInteractable : BaseViewInteractable {
        fun initView()
        fun showLoading()
        fun hideLoading()
        fun updateAdapter(modelList: List<BaseModel>)
    }

    interface ViewPresentable {
        fun startPresenting()
        fun stopPresenting()
        /**
         * Called by the view with the user from its arguments; the presenter answers through
         * updateAdapter.
         */
        fun userRetrieved(user: User)
        fun callNumber(phoneNumber: String)
        fun composeEmail(email: String)
        fun openAgencyWebsite(url: String)
    }
}
