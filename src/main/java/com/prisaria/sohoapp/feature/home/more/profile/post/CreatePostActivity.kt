/*
 * Builds CreatePostPresenter in onCreate and starts it. The presenter gets this screen as its
 * view, the navigator, gallery and photo-capture sources, a permissions helper and an
 * AddPhotoDialog. onDestroy stops it. Every other method forwards a user action from the base
 * screen to the presenter, or an error to handleError.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.marchinram.rxgallery.RxGallery
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.utils.QueryHashMap
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Screen for writing a new post (activity_create_post). The base class binds the views and reports
 * the user's actions; this screen hands them to CreatePostPresenter.
 */
class CreatePostActivity : AbstractComposePostActivity(), BaseComposePostContract.ViewInteractable {

    companion object {
        fun createIntent(context: Context) = Intent(context, CreatePostActivity::class.java)
    }

    private lateinit var presenter: CreatePostPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gallery source is set up for images only, and the permissions helper and dialog are
        // tied to this activity.
        presenter = CreatePostPresenter(
            this,
            navigator,
            RxGallery.gallery(this, false, RxGallery.MimeType.IMAGE),
            RxGallery.photoCapture(this),
            RxPermissions(this),
            AddPhotoDialog(this))
        presenter.startPresenting()
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun onCameraClicked() {
        // Camera clicks always pass true.
        presenter.onCameraClicked(true)
    }

    override fun onOgUrlFound(ogUrl: String?) {
        // A null URL is ignored, and only a found one is looked up.
        ogUrl?.let { presenter.retrieveOgInfo(it) }
    }

    override fun onOgInfoRemoved() {
        // Removing the link preview clears the presenter's Open Graph data.
        presenter.clearOpenGraphObject()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onSavePostClicked(uriList: List<Uri>?, params: QueryHashMap) {
        presenter.savePost(uriList, params)
    }

    override fun onVideoClicked() {
        presenter.onVideoClicked(this, supportFragmentManager)
    }

    override fun onVideoRemoved() {
        presenter.clearSelectedVideo()
    }

    override fun onVideoSelected(uri: Uri) {
        presenter.onNewVideoSelected(uri, this)
    }
}
