/*
 * Drives the account verification screen, which shows the mobile number with its verification
 * state and a photo ID with its review state. onCreate binds the views, builds an
 * AccountVerificationPresenter and starts it. After that the activity mostly forwards user actions
 * to the presenter: back, the display toggle, code requests, and camera or gallery picks. The
 * presenter calls back through populateView, toggleLoading, licenseVerificationSent and showError.
 * A RESULT_OK for request code 100 reads the user from Dependencies' user prefs and passes it to
 * the presenter.
 */
package com.prisaria.sohoapp.feature.manage.accountverification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.marchinram.rxgallery.RxGallery
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.views.ConfigMobileNumberView
import com.prisaria.sohoapp.views.ProgressImageView
import com.tbruyelle.rxpermissions2.RxPermissions

class AccountVerificationActivity : AbsActivity(), AccountVerificationContract.View {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.tv_license_verification_status)
    lateinit var tvLicenseVeriticationState: TextView
    @BindView(R.id.cmnv_mobile_verification)
    lateinit var cmnvMobileVerification: ConfigMobileNumberView
    @BindView(R.id.cv_photo_id)
    lateinit var cvPhotoId: CardView
    @BindView(R.id.piv_id_photo)
    lateinit var pivIdPhoto: ProgressImageView
    @BindView(R.id.btn_upload_license)
    lateinit var btnUploadLicense: Button

    /**
     * Assigned in onCreate, so a callback that reaches it before then would throw for an
     * uninitialized lateinit.
     */
    lateinit var presenter: AccountVerificationPresenter

    /**
     * Created on the first toggleLoading call and then reused, so later calls show and dismiss the
     * same dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_verification)
        // Must run after setContentView and before any bound field is touched, otherwise the
        // lateinit views stay unset.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)

        presenter = AccountVerificationPresenter(
            this,
            NavigatorImpl.newInstance(this),
            RxGallery.gallery(this, false, RxGallery.MimeType.IMAGE),
            RxGallery.photoCapture(this),
            RxPermissions(this),
            FileHelper.newInstance(this),
            getResources())
        // Started only after all its dependencies are passed in; the listeners set up below route
        // into it.
        presenter.startPresenting(false)

        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener{
            presenter.onBackClicked()
        }

        cmnvMobileVerification.setOnMobileConfigChangeListener(object : ConfigMobileNumberView.OnMobileConfigChangeListener{
            override fun onDisplayMobileToggled(on: Boolean) {
                presenter.updateDisplayMobileNumber(on)
            }

            override fun onVerificationCodeRequested(phoneNumber: String, isValidNumber: Boolean) {
                // Invalid numbers never reach the presenter; the user only gets a toast.
                if (isValidNumber) {
                    presenter.onMobileCodeRequested(phoneNumber)
                } else {
                    showToast(R.string.edit_profile_error_invalid_mobile_number)
                }
            }

        })

    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, while the bound views it may update still exist.
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only request code 100 is handled. A stored user of null is skipped.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val user = Dependencies.DEPENDENCIES.getUserPrefs().user
                    if (user != null){
                        presenter.onUserUpdated(user)
                    }
                }
            }
        }
    }

    /**
     * Uses the first verification of type "MobileVerification". For "pending" or "verified", its
     * text is split on spaces, so "+1 5550100" gives code "+1" and number "5550100". If there is
     * no such verification or its state is null, the profile's own code and number are shown as
     * verified, but only when both are non-empty.
     */
    private fun populateMobileNumber(user: User){
        val mobileNumber = user.mobileNumber
        val mobileCountryCode = user.mobileCountryCode
        var populated = false
        val mobileVerification = user.verifications?.firstOrNull { it.type == "MobileVerification" }
        mobileVerification?.state?.let{ state ->
            when(state){
                "pending", "verified" -> {
                    // verification text holds the country code, a space and the number
                    val numbers = mobileVerification.text?.split(' ')
                    numbers?.let {
                        cmnvMobileVerification.setMobileNumber(numbers[0], numbers[1])
                        cmnvMobileVerification.setVerificationState(state)
                    }
                }
            }
            // Set for any non-null state. A state such as "rejected" therefore leaves the view
            // unchanged and also skips the fallback below.
            populated = true
        }
        if (!populated){
            if (!mobileCountryCode.isNullOrEmpty() && !mobileNumber.isNullOrEmpty()){
                cmnvMobileVerification.setMobileNumber(mobileCountryCode, mobileNumber)
                cmnvMobileVerification.setVerificationState("verified")
            }
        }
    }

    /**
     * True gives a filled pill with upload text in white. False gives an outlined pill with
     * replace text in the primary colour. In this file it is only called with false, once an ID
     * photo URL is shown.
     */
    private fun styleUploadButtonFor(addPhoto: Boolean){
        if (addPhoto){
            btnUploadLicense.text = getString(R.string.account_verification_upload)
            btnUploadLicense.background = ContextCompat.getDrawable(this, R.drawable.bg_primary_teal_filled_pill)
            btnUploadLicense.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            btnUploadLicense.text = getString(R.string.account_verification_replace)
            btnUploadLicense.background = ContextCompat.getDrawable(this, R.drawable.bg_primary_teal_stroke_pill_corner_16dp)
            btnUploadLicense.setTextColor(ContextCompat.getColor(this, R.color.primary))
        }
    }


    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun toggleLoading(loading: Boolean, message: String?) {
        if (loadingDialog == null){
            loadingDialog = LoadingDialog(this)
        }

        // The message is passed to show as given, including null.
        if (loading){
            loadingDialog?.show(message)
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun populateView(user: User) {
        populateMobileNumber(user)
        val licenseVerification = user.licenseVerification
        var iLVWasPopulated = false
        // The label and colour set here are kept only if the first attachment has a fileUrl. A
        // verification with no attachment URL ends up showing the unverified label and colour from
        // the block below.
        licenseVerification?.let{
            tvLicenseVeriticationState.text = getString(it.stateLabel)
            tvLicenseVeriticationState.setTextColor(ContextCompat.getColor(this, it.color))
            val attch = licenseVerification.attachments.firstOrNull()
            attch?.fileUrl?.let {
                iLVWasPopulated = true
                // The ID photo card is only made visible here; this file never hides it again.
                cvPhotoId.visibility = View.VISIBLE
                pivIdPhoto.loadImage(it)
                styleUploadButtonFor(false)
            }
        }
        if (!iLVWasPopulated) {
            tvLicenseVeriticationState.text = getString(R.string.verification_unverified)
            tvLicenseVeriticationState.setTextColor(ContextCompat.getColor(this, R.color.propertyStateNotCompleted))
        }
    }

    override fun licenseVerificationSent() {
        showToast(R.string.account_verification_license_submitted)
    }

    @OnClick(R.id.btn_upload_license)
    fun onUploadLicenseClicked(view: View){
        // The camera path passes the activity as context, while the gallery path needs none.
        AddPhotoDialog(this).show(object : AddPhotoDialog.OnItemClickedListener {
            override fun onTakeNewPhotoClicked() {
                presenter.selectPhotoFromCamera(this@AccountVerificationActivity)
            }

            override fun onChooseFromGalleryClicked() {
                presenter.selectPhotoFromGallery()
            }
        })
    }



    companion object {
        /**
         * The intent carries no extras, so the screen takes no launch arguments.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountVerificationActivity::class.java)
        }
    }



}
