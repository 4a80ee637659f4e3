/*
 * Lists what a compose-post screen must render: attached images and video, link-preview frames,
 * shared posts, loading indicators, toasts and video error dialogs. initializeView receives a
 * sharing flag, a CompositeDisposable and a SearchClient.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.net.Uri

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.search.SearchClient

import io.reactivex.disposables.CompositeDisposable

interface ComposePostView {

    /**
     * Entries may be null, as the element type allows.
     */
    fun getImages(): List<Uri?>

    fun removeVideo()

    fun initializeView(isSharingPost: Boolean, compositeDisposable: CompositeDisposable, searchClient: SearchClient)

    fun showIndeterminateBar(shouldShow: Boolean)

    fun showToast(message: String)

    fun hideLoading()

    fun showLoading()

    fun showVideoTooLargeDialog()

    fun showGenericVideoError()

    fun showVideo(video: Video)

    fun loadImage(image: BaseModel)

    fun loadImages(images: List<BaseModel>)

    fun renderPost(activityFeed: ActivityFeed, isSharedPost: Boolean)

    fun removeOgInfoFrame()

    fun renderOgInfoFrame(hybridGraphObject: HybridGraphObject)

    fun populateSharedPost(activityFeed: ActivityFeed)
}
