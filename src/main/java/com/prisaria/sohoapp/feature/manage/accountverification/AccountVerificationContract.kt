/*
 * Sets the contract between the account verification screen and its presenter: what the view
 * displays, and which user actions the presenter handles.
 */
package com.prisaria.sohoapp.feature.manage.accountverification

import android.content.Context

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.User

interface AccountVerificationContract {

    interface View : BaseViewInteractable {
        fun populateView(user: User)
        /**
         * The message defaults to null, so callers can toggle loading without text.
         */
        fun toggleLoading(loading: Boolean, message: String? = null)
        fun licenseVerificationSent()
    }

    interface Presenter : AbsPresenter {
        fun selectPhotoFromCamera(context: Context)
        fun selectPhotoFromGallery()
        fun updateDisplayMobileNumber(show: Boolean)
        fun onMobileCodeRequested(mobileNumber: String)
        fun onBackClicked()
        fun onUserUpdated(user: User)
    }

}
