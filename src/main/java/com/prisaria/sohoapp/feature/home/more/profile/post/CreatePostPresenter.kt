package com.prisaria.sohoapp.feature.home.more.profile.post

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import androidx.fragment.app.FragmentManager

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.extensions.bytesToMB
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.search.SearchClientImpl
import com.prisaria.sohoapp.services.PostUploadWorker
import com.prisaria.sohoapp.utils.QueryHashMap
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Maybe

/**
 * Presenter of a new post: photos, one video and a link preview are gathered here, and the post
 * itself is handed to PostUploadWorker, which uploads it in the background.
 */
class CreatePostPresenter(private val view: BaseComposePostContract.ViewInteractable,
                          navigator: NavigatorInterface,
                          rxGallery: Maybe<List<Uri>>,
                          rxCamera: Maybe<Uri>,
                          rxPermissions: RxPermissions,
                          addPhotoDialog: AddPhotoDialog)
    : AbstractComposePostPresenter(navigator, rxGallery, rxCamera, rxPermissions, addPhotoDialog),
    BaseComposePostContract.ViewPresentable {

    private var videoUri: Uri? = null

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.initializeView(false, compositeDisposable, SearchClientImpl())
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
    }

    override fun onNewPhotoTaken(createPostImageItem: BaseModel) {
        view.loadImage(createPostImageItem)
    }

    override fun onOgInfoRetrieved(hybridGraphObject: HybridGraphObject?) {
        hybridGraphObject?.let { view.renderOgInfoFrame(it) } ?: view.showIndeterminateBar(false)
    }

    /**
     * The text watcher reports the first link again on every edit that ends with a space, so a
     * link already previewed is not requested again.
     */
    override fun retrieveOgInfo(ogUrl: String) {
        if (openGraphObject?.url == ogUrl) return
        view.showIndeterminateBar(true)
        requestOgInfo(ogUrl)
    }

    override fun clearOpenGraphObject() {
        openGraphObject = null
    }

    override fun onCameraClicked(showAttachPhotoDialog: Boolean) {
        attachPhoto(showAttachPhotoDialog)
    }

    override fun onVideoClicked(context: Context, supportFragmentManager: FragmentManager) {
        attachVideo(context, supportFragmentManager)
    }

    /**
     * Same size rule as the listing video: a file over R.integer.max_video_size_mb is refused.
     */
    override fun onNewVideoSelected(videoUri: Uri, context: Context) {
        context.contentResolver.query(videoUri, null, null, null, null)?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (!it.moveToFirst() || sizeIndex == -1 || it.isNull(sizeIndex)) {
                view.showGenericVideoError()
            } else if (it.getLong(sizeIndex).bytesToMB() > context.resources.getInteger(R.integer.max_video_size_mb)) {
                view.showVideoTooLargeDialog()
            } else {
                this.videoUri = videoUri
                view.showVideo(Video().apply { localUri = videoUri })
            }
        } ?: view.showGenericVideoError()
    }

    override fun clearSelectedVideo() {
        videoUri = null
        view.removeVideo()
    }

    override fun onBackClicked() {
        exitScreen()
    }

    /**
     * Queues the post (text, link preview URL, photos and video) for PostUploadWorker and leaves
     * the screen; the upload's progress shows in its notification.
     */
    fun savePost(uriList: List<Uri>?, params: QueryHashMap) {
        params["og_url"] = openGraphObject?.url
        // QueryHashMap holds no null values (put leaves them out).
        @Suppress("UNCHECKED_CAST")
        PostUploadWorker.addWorker(params as Map<String, Any>, videoUri?.toString(),
            uriList?.map { it.toString() })
        exitScreen()
    }
}
