/*
 * Screen for attaching a video to a listing, either as a typed link or as a picked or recorded
 * file, with every decision left to ManageListingVideoPresenter. onCreate reads the listing extra,
 * binds views and builds the presenter. Each upload-card click first requests storage and camera
 * permissions through RxPermissions, then offers select or record in a bottom sheet. The picked or
 * recorded video comes back through onActivityResult to presenter.onVideoSelected. The presenter
 * answers through the View methods: preview, loading, toasts and the off-Wi-Fi confirmation. The
 * click subscription is kept in the presenter's CompositeDisposable.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import com.jakewharton.rxbinding3.view.clicks
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.getInteger
import com.prisaria.sohoapp.feature.common.OptionModalBottomSheet
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.network.ApiClient
import com.prisaria.sohoapp.views.UploadFileView
import com.tbruyelle.rxpermissions2.RxPermissions

class ManageListingVideoActivity : AbsActivity(), ManageListingVideoContract.View {

    companion object {
        /**
         * Key shared by createIntent, which stores the listing, and onCreate, which reads it back
         * with getParcelableExtra.
         */
        val EXTRA_LISTING = "EXTRA_LISTING"
        private const val TAG_BOTTOM_SHEET = "TAG_BOTTOM_SHEET"
        /**
         * These indices must match the order of R.array.video_options, because the chosen string
         * is mapped back to its position with indexOf.
         */
        private const val INDEX_SELECT_VIDEO = 0
        private const val INDEX_RECORD_VIDEO = 1

        @JvmStatic
        fun createIntent(context: Context, listing: PropertyListing): Intent {
            return Intent(context, ManageListingVideoActivity::class.java).apply {
                putExtra(EXTRA_LISTING, listing)
            }
        }
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_title) lateinit var tvTitle: TextView
    @BindView(R.id.et_video_link) lateinit var etVideoLink: EditText
    @BindView(R.id.ufv_video) lateinit var ufvVideo: UploadFileView
    @BindView(R.id.cv_video_container) lateinit var cvVideoContainer: CardView
    @BindView(R.id.iv_video) lateinit var ivVideo: ImageView
    @BindView(R.id.btn_confirm) lateinit var btnConfirm: Button

    /**
     * Assigned in onCreate only after the listing extra is found; when it is missing, finish()
     * runs first and these stay unset.
     */
    lateinit var presenter: ManageListingVideoPresenter
    lateinit var loadingDialog: ProgressDialog
    lateinit var videoOptions: List<String>
    lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() returns Unit, so a missing listing ends onCreate here, before any view is bound
        // or presenter created.
        val listing = intent.getParcelableExtra<PropertyListing>(EXTRA_LISTING) ?: return finish()

        setContentView(R.layout.activity_manage_listing_video)
        ButterKnife.bind(this)
        setupToolbar()
        loadingDialog = ProgressDialog(this)
        videoOptions = resources.getStringArray(R.array.video_options).toList()
        // The activity is passed both as the View and as a further argument.
        presenter = ManageListingVideoPresenter(this, listing, NavigatorImpl.newInstance(this), ApiClient.getService(), this)
        presenter.startPresenting()
        tvTitle.text = getString(R.string.edit_listing_video_title, getInteger(R.integer.max_video_size_mb))

        rxPermissions = RxPermissions(this)
        // Adding the subscription to the presenter's disposable ties its lifetime to the presenter
        // rather than to this activity.
        presenter.disposable.add(ufvVideo.clicks().compose(rxPermissions.ensure(READ_EXTERNAL_STORAGE, CAMERA)).subscribe {
            OptionModalBottomSheet(videoOptions, getString(R.string.video_option_dialog_title), {
                // A string not found in videoOptions gives -1, which matches neither branch, so
                // nothing happens.
                val index = videoOptions.indexOf(it)
                when (index) {
                    INDEX_SELECT_VIDEO -> presenter.onSelectVideoClicked()
                    INDEX_RECORD_VIDEO -> presenter.onCaptureVideoClicked()
                }
            }).show(supportFragmentManager, TAG_BOTTOM_SHEET)
        })
    }

    override fun onDestroy() {
        // The guard covers the early-finish path in onCreate, where presenter was never assigned
        // and reading it would throw.
        if (::presenter.isInitialized) presenter.stopPresenting()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    @OnClick(R.id.btn_confirm)
    fun onClickConfirm(view: View) = presenter.onConfirmClicked(context = this)

    @OnClick(R.id.btn_delete_video)
    fun onClickDeleteVideo(view: View) = presenter.onDeleteVideoClicked()

    @OnTextChanged(R.id.et_video_link)
    fun onTextChangedVideoLink(text: CharSequence) {
        // Empty text is forwarded too, so an emptied field clears the stored link.
        presenter.onVideoLinkUpdated(link = text.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // request codes used when selecting or capturing a video
            192,
            193 ->
                if (resultCode == Activity.RESULT_OK) {
                    // Make sure the request was successful
                    val selectedVideoUri = data?.data
                    // A cancelled or empty result carries no URI and is ignored without telling
                    // the presenter.
                    if (selectedVideoUri != null) {
                        presenter.onVideoSelected(uri = selectedVideoUri, context = this)
                    }
                }
        }
    }

    override fun populateView(uri: Uri?) {
        uri?.let {
            cvVideoContainer.visibility = View.VISIBLE
            ufvVideo.visibility = View.GONE
            // One frame of the video becomes the thumbnail. The finally block releases the
            // retriever even if setDataSource throws, but the exception still propagates.
            MediaMetadataRetriever().let { retriever ->
                try {
                    retriever.setDataSource(this, it)
                    ivVideo.setImageBitmap(retriever.frameAtTime)
                } finally {
                    retriever.release()
                }
            }
        } ?: run {
            // With no URI, the view returns to the upload state and the old thumbnail is dropped.
            cvVideoContainer.visibility = View.GONE
            ufvVideo.visibility = View.VISIBLE
            ivVideo.setImageBitmap(null)
        }
    }

    override fun clearLinkEditText() {
        // setText fires the @OnTextChanged handler, so clearing here also sends an empty link to
        // the presenter.
        etVideoLink.setText("")
    }

    override fun showVideoPermissionDeniedError() {
        showToast(R.string.edit_listing_video_permission_denied)
    }

    override fun showVideoTooLargeDialog() {
        // The limit shown in the toast comes from the same resource used in the title.
        val maxVideoSize = getInteger(R.integer.max_video_size_mb)
        showToast(getString(R.string.video_too_large_error, maxVideoSize))
    }

    override fun showUploadWithoutWifiConfirmation(sizeMB: Int) {
        // Only Continue calls continueWithVideoUpload; Cancel just closes the dialog, so the
        // upload does not go ahead.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.video_off_wifi_confirmation_title))
            .setMessage(getString(R.string.video_off_wifi_confirmation_description, sizeMB))
            .setNegativeButton(getString(R.string.video_off_wifi_confirmation_cancel)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.video_off_wifi_confirmation_continue)) { dialog, _ ->
                presenter.continueWithVideoUpload()
                dialog.dismiss()
            }
            .show()
    }

    override fun showGenericVideoError() {
        showToast(R.string.video_generic_error)
    }

    override fun showError(throwable: Throwable) = handleError(throwable)

    override fun toggleLoading(loading: Boolean) {
        // The message is set on every toggle, including when hiding. dismiss() releases the
        // window but keeps the single dialog instance, so it can be shown again.
        loadingDialog.setMessage(getString(R.string.listing_saving))
        if (loading) loadingDialog.show() else loadingDialog.dismiss()
    }

    override fun toggleConfirmEnabled(enabled: Boolean) {
        // Colour and enabled state are changed together, so the button only looks active when it
        // can be clicked.
        btnConfirm.setBackgroundColor(ResourcesCompat.getColor(resources, if (enabled) R.color.primaryTeal else R.color.disabledBackground, null))
        btnConfirm.isEnabled = enabled
    }

    override fun showVideoUploadingMessage() {
        showToast(R.string.manage_listing_video_file_uploading)
    }

    override fun showVideoLinkSuccess() {
        showToast(R.string.manage_listing_video_link_uploaded)
    }
}
