/*
 * Handles the media and link-preview steps of composing a post, and reports results to subclasses
 * through onNewPhotoTaken and onOgInfoRetrieved. For photos, a runtime permission request runs
 * first; only if it is granted does the code subscribe to the injected gallery or camera Maybe,
 * then pass the Uri to handlePhotoResult. For video, the user picks from a bottom sheet and, once
 * permission is granted, is sent to a picker or recorder screen. Link-preview fetches and image
 * rotation are collected in compositeDisposable. Permission chains sit in cameraDisposable and
 * galleryDisposable, and both are disposed before each new photo request.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.OpenGraphObject
import com.prisaria.sohoapp.extensions.rotateAndOverrideImageReactive
import com.prisaria.sohoapp.feature.common.OptionModalBottomSheet
import com.prisaria.sohoapp.feature.home.more.profile.post.model.CreatePostImageItem
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class AbstractComposePostPresenter(private val navigator: NavigatorInterface,
                                            private val rxGallery: Maybe<List<Uri>>,
                                            private val rxCamera: Maybe<Uri>,
                                            private val rxPermissions: RxPermissions,
                                            private val addPhotoDialog: AddPhotoDialog) {
    /**
     * Only ever added to inside this class, never cleared or disposed here, and public so code
     * outside can reach it.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the permission-then-camera chain for photos or the permission chain for video
     * recording; replaced on each new request.
     */
    private var cameraDisposable: Disposable? = null
    private var galleryDisposable: Disposable? = null

    /**
     * Set only by a successful requestOgInfo; an error leaves the previous value in place.
     */
    var openGraphObject: OpenGraphObject? = null
    /**
     * Assigned by attachVideo before the bottom sheet is built; reading it before the first
     * attachVideo call throws UninitializedPropertyAccessException.
     */
    lateinit var videoOptions: List<String>

    abstract fun onNewPhotoTaken(createPostImageItem: BaseModel)
    abstract fun onOgInfoRetrieved(hybridGraphObject: HybridGraphObject?)

    /**
     * With shouldShowBottomSheet false the camera opens directly, so the gallery can only be
     * reached through the dialog.
     */
    protected fun attachPhoto(shouldShowBottomSheet: Boolean) {
        if (shouldShowBottomSheet) {
            addPhotoDialog.show(object : AddPhotoDialog.OnItemClickedListener {
                override fun onTakeNewPhotoClicked() {
                    takeCameraPhoto()
                }

                override fun onChooseFromGalleryClicked() {
                    selectPhotoFromGallery()
                }
            })
        } else {
            takeCameraPhoto()
        }
    }

    protected fun attachVideo(context: Context, supportFragmentManager: FragmentManager) {
        // Reloaded on each call so the selection lambda below compares against the same strings
        // the sheet displays.
        videoOptions = context.resources.getStringArray(R.array.post_video_options).toList()

        val videoOptionsBottomSheet =
            OptionModalBottomSheet(videoOptions, context.getString(R.string.video_option_dialog_title)) { selectedValue ->
                when (videoOptions.indexOf(selectedValue)) {
                    INDEX_SELECT_VIDEO -> onSelectVideoClicked()
                    INDEX_RECORD_VIDEO -> onCaptureVideoClicked()
                }
            }

        videoOptionsBottomSheet.show(supportFragmentManager, TAG_BOTTOM_SHEET)
    }

    protected fun exitScreen() {
        navigator.exitCurrentScreen()
    }

    /**
     * Retrieve Opengraph info for a given url.
     */
    protected fun requestOgInfo(ogUrl: String) {
        // The response is wrapped with the requested url, fetched on the io scheduler and
        // delivered on the main thread; failure logs the message and forwards null instead of a
        // preview.
        compositeDisposable.add(
            Dependencies.DEPENDENCIES.sohoService.getOgInfo(ogUrl)
                .map { OpenGraphObject(ogUrl, HybridGraphObject(it)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    openGraphObject = it
                    openGraphObject?.hybridGraphObject?.let { onOgInfoRetrieved(it) }
                }, {
                    Dependencies.DEPENDENCIES.logger.e(it.message)
                    onOgInfoRetrieved(null)
                })
        )
    }

    /**
     * Disposes both chains, so starting either photo source cancels a pending request from the
     * other.
     */
    private fun cleanCameraDisposable() {
        cameraDisposable?.dispose()
        galleryDisposable?.dispose()
    }

    private fun selectPhotoFromGallery() {
        cleanCameraDisposable()
        // If permission is denied, flatMap yields an empty Observable and the subscriber never
        // runs; from a picked list only the first Uri is used, with no compression.
        galleryDisposable = rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { grantedPermission ->
                if (grantedPermission) rxGallery.toObservable()
                else Observable.empty<List<Uri>>()
            }
            .subscribe { newPhotos ->
                handlePhotoResult(newPhotos.first(), shouldCompressImage = false)
            }
    }

    private fun takeCameraPhoto() {
        cleanCameraDisposable()
        // RxPermissions emits one combined boolean for both permissions, true only when all of
        // them are granted.
        cameraDisposable = rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { grantedPermission ->
                if (grantedPermission) rxCamera.toObservable()
                else Observable.empty<Uri>()
            }
            .subscribe { imageUri ->
                handlePhotoResult(imageUri, shouldCompressImage = true)
            }
    }

    /**
     * Camera images are rotated and overwritten in place on the io scheduler before being
     * reported; the same Uri is reported whether that rewrite succeeds or fails, while gallery
     * images are reported at once.
     */
    private fun handlePhotoResult(imageUri: Uri, shouldCompressImage: Boolean) {
        if (shouldCompressImage) {
            compositeDisposable.add(
                imageUri.rotateAndOverrideImageReactive(SohoApplication.context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onNewPhotoTaken(CreatePostImageItem(imageUri))
                    }, {
                        onNewPhotoTaken(CreatePostImageItem(imageUri))
                    }))
        } else {
            onNewPhotoTaken(CreatePostImageItem(imageUri))
        }
    }

    private fun onSelectVideoClicked() {
        // This chain only gates navigation on storage permission; the chosen video comes back to
        // the screen that started the picker, not through this presenter.
        galleryDisposable = rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { grantedPermission ->
                if (grantedPermission) {
                    // request code of the select video screen
                    navigator.openSelectVideoActivity(193)
                }
            }
    }

    private fun onCaptureVideoClicked() {
        // Requests the same two permissions as the camera photo path and opens the recorder only
        // when both are granted.
        cameraDisposable = rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { grantedPermission ->
                if (grantedPermission) {
                    // request code of the capture video screen
                    navigator.openCaptureVideoActivity(192)
                }
            }
    }

    protected fun isOnWifi(context: Context): Boolean {
        val connectionManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        val networkInfo: NetworkInfo? = connectionManager?.activeNetworkInfo

        // Returns false when the connectivity service is unavailable, there is no active
        // network, or that network is not Wi-Fi.
        return networkInfo?.isConnected == true && networkInfo?.type == ConnectivityManager.TYPE_WIFI
    }

    enum class PostOwnerType {
        User, PropertyListing, Group
    }

    companion object {
        const val FIRST_PAGE = 0
        const val PER_PAGE = 10
        private const val TAG_BOTTOM_SHEET = "TAG_BOTTOM_SHEET"
        /**
         * Positions of entries in R.array.post_video_options, matched against the selected option
         * in attachVideo.
         */
        private const val INDEX_SELECT_VIDEO = 0
        private const val INDEX_RECORD_VIDEO = 1
    }
}
