/*
 * Defines the video screen's MVP pair: the View only renders state and messages, while the
 * Presenter takes user actions and results. The Presenter exposes a CompositeDisposable so that
 * the View can register its own subscriptions on it.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.content.Context
import android.net.Uri
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import io.reactivex.disposables.CompositeDisposable

interface ManageListingVideoContract {

    interface View : BaseViewInteractable {
        /**
         * A null uri, the default, resets the view to its empty upload state.
         */
        fun populateView(uri: Uri? = null)
        fun clearLinkEditText()
        fun showVideoPermissionDeniedError()
        fun showVideoTooLargeDialog()
        fun showUploadWithoutWifiConfirmation(sizeMB: Int)
        fun showGenericVideoError()
        fun toggleLoading(loading: Boolean)
        fun toggleConfirmEnabled(enabled: Boolean)
        fun showVideoLinkSuccess()
        fun showVideoUploadingMessage()
    }

    interface Presenter : AbsPresenter {
        val disposable: CompositeDisposable
        fun onSelectVideoClicked()
        fun onCaptureVideoClicked()
        fun onVideoLinkUpdated(link: String)
        fun onVideoSelected(uri: Uri, context: Context)
        /**
         * Called by the View after the user accepts the off-Wi-Fi upload confirmation.
         */
        fun continueWithVideoUpload()
        fun onDeleteVideoClicked()
        fun onConfirmClicked(context: Context)
    }
}
