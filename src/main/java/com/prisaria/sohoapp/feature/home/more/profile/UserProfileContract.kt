/*
 * Pairs a profile screen's view with its presenter. The presenter handles loading, sharing,
 * reporting and navigation, and calls back into the view to toggle loading, bind list models, and
 * show the avatar, cover photo and updated user.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import android.content.Context
import android.view.View
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.User

interface UserProfileContract {

    interface ViewInteractable: BaseViewInteractable {

        fun initView()

        fun configAdapter(modelList: List<BaseModel>)

        fun showLoading()

        fun hideLoading()

        fun populateUserAvatarView(user: User)

        fun showCoverPhoto(url: String)

        fun profiledUpdated(user: User)
    }

    interface ViewPresentable {

        fun startPresenting()

        fun stopPresenting()

        fun onMoreClicked(context: Context, anchorView: View, menu: Int)

        fun copyLinkToClipboard(context: Context)

        fun callNumber(phoneNumber: String)

        fun onBackClicked()

        fun onEditProfileClicked()

        fun onSettingsClicked()

        /**
         * The current count is passed along with each request to open the followings or followers
         * list.
         */
        fun openFollowingsList(followingsCount: Int)

        fun openFollowersList(followersCount: Int)

        fun retrieveProfile()

        fun subscribeProfileUpdateEvent()

        fun reportProfile()

        fun openNativeShareProvider()

        /**
         * The list is nullable, and shouldShowMoreOptions separately decides whether the menu is
         * offered.
         */
        fun getProfileMoreOptions(): List<String>?

        fun shouldShowMoreOptions(): Boolean
    }
}
