/*
 * Defines the view and presenter pair for the invite screen. The view exposes its Context next to
 * the shared error handling, and the presenter receives each user action plus the signal that
 * Google sign-in or the scope update has finished.
 */
package com.prisaria.sohoapp.feature.invites

import android.app.Activity
import android.content.Context
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface InviteFriendsContract {
    interface View : BaseViewInteractable {
        fun getContext() : Context
    }

    interface Presenter : AbsPresenter {
        fun onBackClicked()

        fun onInviteFromGoogleClicked()

        fun onInviteFromContactsClicked()

        fun onEmailInviteCicked()

        fun onFacebookShareClicked(activity: Activity)

        fun onShareLinkClicked()

        fun onGoogleSignInComplete()
    }
}
