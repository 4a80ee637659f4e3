/*
 * Declares the presenter and view roles: the presenter receives a Video, and the view can show a
 * thumbnail plus a YouTube or a Dacast player.
 */
package com.prisaria.sohoapp.views.video

import android.net.Uri

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.Video

interface SohoVideoViewContract {

    interface Presenter : AbsPresenter {
        fun populateWithVideo(video: Video)
    }

    interface View : BaseViewInteractable {
        /**
         * Both arguments default to null, so a caller can pass either source on its own.
         */
        fun setThumbnail(thumbnailUrl: String? = null, videoUri: Uri? = null)
        fun showYoutubePlayer(youtubeId: String)
        fun showDaCastPlayer(video: Video)
    }
}
