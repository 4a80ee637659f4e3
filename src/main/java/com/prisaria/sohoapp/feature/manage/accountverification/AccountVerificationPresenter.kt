/*
 * Handles the account verification screen. It shows the saved user, sends a phone verification
 * code and switches the public mobile flag. It also picks a licence photo from the gallery or
 * camera after asking for permissions, uploads it, and merges the returned Verification into the
 * saved user before showing that user again. Network calls are kept in one composite, while the
 * two picker subscriptions are kept apart. Both pickers are disposed before each new pick and when
 * presenting stops.
 */
package com.prisaria.sohoapp.feature.manage.accountverification

import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.net.Uri

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Attachment
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.models.Verification
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.QueryHashMap
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AccountVerificationPresenter(
    private val view: AccountVerificationContract.View,
    private val navigator: NavigatorInterface,
    private val rxGallery: Maybe<List<Uri>>,
    private val rxCamera: Maybe<Uri>,
    private val rxPermissions: RxPermissions,
    private val fileHelper: FileHelper,
    private val resources: Resources

) : AccountVerificationContract.Presenter {

    /**
     * Holds the upload, code request and profile update subscriptions, which stopPresenting
     * disposes together.
     */
    private var disposeable = CompositeDisposable()
    /**
     * Kept outside the composite so a new pick can cancel a pending one without cancelling an
     * upload that is already running.
     */
    private var cameraDisposable: Disposable? = null
    private var galleryDisposable: Disposable? = null

    private val apiClient: SohoService = Dependencies.DEPENDENCIES.sohoService

    /**
     * fromConfigChanges is not read, and nothing is shown if no user is saved.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        Dependencies.DEPENDENCIES.userPrefs.user?.let {
            view.populateView(it)
        }
    }

    override fun stopPresenting() {
        disposeable.dispose()
        cleanCameraDisposable()
    }

    /**
     * Disposes both the camera and gallery subscriptions, so starting either picker cancels the
     * other.
     */
    private fun cleanCameraDisposable() {
        cameraDisposable?.dispose()
        galleryDisposable?.dispose()
    }

    /**
     * Turns the uri into a request body, switchMaps it to verifyPhotoId and wraps the response in
     * a Verification; the work runs on io and the results arrive on the main thread.
     */
    private fun uploadLicenseVerification(uri: Uri) {
        view.toggleLoading(true, resources.getString(R.string.account_verification_loader_uploading))
        disposeable.add(
            Converter.toPhotoVerificationRequestBody(
                fileHelper,
                Attachment().apply { this.uri = uri }
            ).switchMap { apiClient.verifyPhotoId(it) }
                .map { Verification(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ verification ->
                    view.toggleLoading(false)
                    view.licenseVerificationSent()

                    verification?.let {
                        val user = Dependencies.DEPENDENCIES.userPrefs.user
                        val verifications = user?.verifications?.toMutableList()
                        // Both the user and their verifications list must exist for the merge; a
                        // copy of the list is changed and then assigned back before saving.
                        if (user != null && verifications != null) {
                            // Replace any existing licence verification with the new one
                            val index = verifications.indexOfFirst {
                                it.type == "LicenceVerification"
                            }
                            // Only the first match is removed. For example, [Email,
                            // LicenceVerification] becomes [Email, new].
                            if (index != -1) {
                                verifications.removeAt(index)
                            }
                            verifications.add(verification)
                            user.verifications = verifications
                            Dependencies.DEPENDENCIES.userPrefs.saveUser(user)
                            view.populateView(user)
                        } else {
                            user?.let { currentUser ->
                                currentUser.verifications = mutableListOf(verification)
                                Dependencies.DEPENDENCIES.userPrefs.saveUser(currentUser)
                                view.populateView(currentUser)
                            }
                        }
                    }
                }, {
                    view.toggleLoading(false)
                    view.showError(it)
                })
        )
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onMobileCodeRequested(mobileNumber: String) {

        view.toggleLoading(true, resources.getString(R.string.common_loading))

        // The number is sent under the "text" key, and only on success does the PIN entry screen
        // open with the same number.
        val disposableSendCode =
            apiClient.verifyPhoneNumber(hashMapOf(Pair("text", mobileNumber)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.toggleLoading(false)
                    navigator.openEnterPinActivity(mobileNumber)
                }, {
                    view.toggleLoading(false)
                    view.showError(it)
                })
        disposeable.add(disposableSendCode)
    }

    override fun updateDisplayMobileNumber(show: Boolean) {
        // No loading indicator is shown, and on success the saved user is replaced without
        // populateView being called here.
        disposeable.add(
            Dependencies.DEPENDENCIES.sohoService
                .updateUserProfile(QueryHashMap().apply { this.put("public_mobile", show) })
                .map { Converter.toUser(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Dependencies.DEPENDENCIES.userPrefs.saveUser(it)
                }, {
                    view.showError(it)
                })
        )
    }

    override fun onUserUpdated(user: User) {
        view.populateView(user)
    }

    override fun selectPhotoFromGallery() {
        cleanCameraDisposable()
        galleryDisposable = rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { granted ->
                if (granted) {
                    rxGallery.toObservable()
                } else {
                    Observable.empty()
                }
            }.subscribe({
                // Only the first picked uri is uploaded, and an empty selection does nothing.
                it.firstOrNull()?.let {
                    uploadLicenseVerification(it)
                }
            }, {
                view.showError(it)
            })
    }

    override fun selectPhotoFromCamera(context: Context) {
        cleanCameraDisposable()
        // The permission request emits one boolean, which is true only when both permissions are
        // granted.
        cameraDisposable = rxPermissions
            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it) {
                    rxCamera.toObservable()
                } else {
                    Observable.empty()
                }
            }.subscribe({
                // rxCamera is a Maybe, so at most one uri reaches the upload for each pick.
                uploadLicenseVerification(it)
            }, {
                view.showError(it)
            })

    }
}
