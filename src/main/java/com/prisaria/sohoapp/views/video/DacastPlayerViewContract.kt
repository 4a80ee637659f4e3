/*
 * Presenter and view sides of the Dacast player screen. DacastPlayerView implements View and calls
 * the Presenter on play taps, on video updates and when the shared player is taken; the presenter
 * answers through loading, populate, load and error methods.
 */
package com.prisaria.sohoapp.views.video

import android.net.Uri

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.Video

interface DacastPlayerViewContract{

    interface Presenter: AbsPresenter {
        fun updateVideo(video: Video)

        fun videoPlayerOvertaken()

        fun onPlayClicked()
    }

    interface View: BaseViewInteractable {

        fun toggleLoading(loading: Boolean)

        /**
         * Both arguments default to null, so calling it with none resets the view with no
         * thumbnail source.
         */
        fun populate(thumbnail: String? = null, videoUri: Uri? = null)

        fun loadVideo(url: String)

        fun loadVideo(uri: Uri)

        fun showError(errorResId: Int)
    }
}
