/*
 * Defines the contract between a compose-post screen and its presenter. The view side combines
 * BaseViewInteractable with ComposePostView's rendering calls. The presenter side extends
 * AbsPresenter with entry points for video, link previews, camera and back navigation.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.content.Context
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface BaseComposePostContract {

    interface ViewInteractable: BaseViewInteractable, ComposePostView {

    }

    interface ViewPresentable: AbsPresenter {

        fun onNewVideoSelected(videoUri: Uri, context: Context)

        fun onVideoClicked(context: Context, supportFragmentManager: FragmentManager)

        fun clearSelectedVideo()

        fun retrieveOgInfo(ogUrl: String)

        fun clearOpenGraphObject()

        fun onCameraClicked(showAttachPhotoDialog: Boolean)

        fun onBackClicked()
    }
}
