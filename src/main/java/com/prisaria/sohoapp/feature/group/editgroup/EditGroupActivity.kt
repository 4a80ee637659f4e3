/*
 * Edits an existing group, or creates one when no group is passed in, as the view half of a
 * presenter pair. onCreate binds the views, then builds EditGroupPresenter from the optional Group
 * extra. The presenter calls the overridden contract methods to set up the form, fill it, show
 * photos, loading and errors. Text edits, photo choices and button taps go back to the presenter.
 * Cover clicks must pass a camera and storage permission check before the photo source dialog
 * opens, and picker results come back through onActivityResult to the pickers the dialog last
 * created.
 */
package com.prisaria.sohoapp.feature.group.editgroup

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.jakewharton.rxbinding3.view.clicks
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.dialogs.SohoConfirmationDialog
import com.prisaria.sohoapp.extensions.makeSpaceAtBottomForPrimaryButton
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.helper.CameraPicker
import com.prisaria.sohoapp.helper.GalleryPicker
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.views.FormEditText
import com.prisaria.sohoapp.views.ProgressImageView
import com.prisaria.sohoapp.views.UploadFileView
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import java.io.File

/**
 * Activity for create or update existing group
 */
class EditGroupActivity: AbsActivity(), EditGroupContract.View {

    companion object {
        private const val DATA_GROUP = "group"
        /**
         * A null group gives an intent with a null extra, so the presenter gets null. The cast to
         * Parcelable? selects the Parcelable overload of putExtra.
         */
        fun createIntent(context: Context, group: Group?) : Intent {
            val intent = Intent(context, EditGroupActivity::class.java)
            intent.putExtra(DATA_GROUP, group as Parcelable?)
            return intent
        }
    }

    private var loadingDialog: LoadingDialog? = null
    private var cameraPicker: CameraPicker? = null
    private var galleryPicker: GalleryPicker? = null
    /**
     * Both disposables are set only in initView and read without a check in onDestroy, so initView
     * has to run before the activity is destroyed.
     */
    private lateinit var coverPhotoClickDisposable: Disposable
    private lateinit var ufvCoverClickDisposable: Disposable
    lateinit var presenter: EditGroupContract.Presenter
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_toolbar_title) lateinit var tvToolbarTitle: TextView
    @BindView(R.id.fet_group_name) lateinit var fetGroupName: FormEditText
    @BindView(R.id.ll_form) lateinit var llForm: LinearLayout
    @BindView(R.id.ufv_cover) lateinit var ufvCover: UploadFileView
    @BindView(R.id.cv_cover_photo) lateinit var cvCoverPhoto: CardView
    @BindView(R.id.piv_cover_photo) lateinit var pivCoverPhoto: ProgressImageView
    @BindView(R.id.et_created_for) lateinit var etCreatedFor: EditText
    @BindView(R.id.btn_delete_group) lateinit var btnDeleteGroup: Button
    @BindView(R.id.btn_primary) lateinit var btnPrimary: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_group)
        ButterKnife.bind(this)
        presenter = EditGroupPresenter(
            this,
            intent.getParcelableExtra<Group>(DATA_GROUP),
            NavigatorImpl.newInstance(this)
        )
        presenter.startPresenting(false)
    }

    override fun onDestroy() {
        // Click streams are disposed before the presenter stops, so a late click cannot reach a
        // stopped presenter.
        ufvCoverClickDisposable.dispose()
        coverPhotoClickDisposable.dispose()
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picker that exists gets every result. The camera picker gets no data intent, since
        // its photo goes to a file path it chose when taking the photo.
        cameraPicker?.onActivityResult(requestCode, resultCode)
        galleryPicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun populateForm(group: Group) {

        val coverPic = group.coverPhoto?.imageUrl
        // The upload placeholder is swapped for the cover card only when the group has a cover
        // image URL. Otherwise the empty upload view stays.
        if (coverPic != null) {
            pivCoverPhoto.loadImage(coverPic)
            showCoverPhoto()
        }

        fetGroupName.etInput.setText(group.name)
        etCreatedFor.setText(group.description)
    }

    override fun initView(isCreate:Boolean) {

        setSupportActionBar(toolbar)

        llForm.makeSpaceAtBottomForPrimaryButton()

        // isCreate picks the toolbar title and the primary button label. It also hides delete,
        // since a group not yet created has nothing to delete.
        tvToolbarTitle.text = getString(if (isCreate) R.string.create_group_toolbar_title else R.string.edit_group_toolbar_title )
        btnPrimary.text = getString(if (isCreate) R.string.edit_group_btn_create_group else R.string.edit_group_btn_update_group )
        btnDeleteGroup.visibility = if (isCreate) View.GONE else View.VISIBLE

        // Every keystroke sends the whole current text, not a delta, so the presenter always holds
        // the latest name and description.
        fetGroupName.etInput.onTextChanged { text, _, _, _ ->
            presenter.onGroupNameTextChanged(text.toString())
        }

        etCreatedFor.onTextChanged { text, _, _, _ ->
            presenter.onGroupDescriptionTextChanged(text.toString())
        }


        val rxPermissions = RxPermissions(this@EditGroupActivity)
        // ensure turns each click into true only when every listed permission is granted,
        // otherwise false. The dialog opens only on true. The empty error handler drops failures,
        // so the stream just ends and later clicks do nothing.
        ufvCoverClickDisposable = ufvCover.clicks()
            .compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
            .subscribe(
                {
                    if (it) presentSelectPhotoDialog()
                },
                {

                }
            )

        // The cover card, shown once a photo exists, runs the same permission check so the user
        // can replace the photo.
        coverPhotoClickDisposable = cvCoverPhoto.clicks()
            .compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
            .subscribe(
                {
                    if (it) presentSelectPhotoDialog()
                },
                {
                }
            )
    }

    private fun presentSelectPhotoDialog() {
            AddPhotoDialog(this@EditGroupActivity).show(object: AddPhotoDialog.OnItemClickedListener {

            override fun onTakeNewPhotoClicked() {
                // A fresh picker is made for each choice and replaces the field, so
                // onActivityResult routes results to the newest camera or gallery request.
                cameraPicker = CameraPicker(this@EditGroupActivity, false)
                cameraPicker?.takePhoto { filePath ->
                    presenter.onNewPhotoSelected(filePath)
                }
            }

            override fun onChooseFromGalleryClicked() {
                galleryPicker = GalleryPicker(this@EditGroupActivity, false)
                galleryPicker?.choosePhoto({ uri ->
                    presenter.onNewPhotoSelected(uri)
                }, null)
            }
        })
    }

    override fun newPhotoAdded(photo: Photo) {
        showCoverPhoto()
        if (photo.image != null && photo.image?.mediumImageUrl != null) {
            pivCoverPhoto.loadImage(photo.image?.mediumImageUrl!!)
        } else if (photo.image != null && photo.image?.filePath != null) {
            val uri = Uri.fromFile(File(photo.image?.filePath))
            pivCoverPhoto.loadImage(uri)
        } else if (photo.image != null && photo.image?.uri != null) {
            pivCoverPhoto.loadImage(photo.image?.uri!!)
        }
    }

    override fun showSuccessToast() {
        Toast.makeText(this, "Saved.", Toast.LENGTH_SHORT).show()
    }

    private fun showCoverPhoto() {
        // Showing the cover hides the upload placeholder, so only one of the two is visible at a
        // time.
        if (ufvCover.visibility == View.VISIBLE) {
            ufvCover.visibility = View.GONE
        }
        if (cvCoverPhoto.visibility == View.GONE) {
            cvCoverPhoto.visibility = View.VISIBLE
        }
    }

    override fun showLoading(message: String) {
        // One dialog is made lazily and reused, so repeated calls show the new message instead of
        // stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show(message)
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    @OnClick(R.id.iv_back)
    fun onBackClick() {
        presenter.onBackClicked()
    }

    @OnClick(R.id.btn_delete_group)
    fun onDeleteGroupClick() {
        // The presenter is told to delete only after the positive button. Both buttons dismiss the
        // dialog first.
        SohoConfirmationDialog(this)
            .show(
                message = getString(R.string.edit_group_dialog_are_you_sure_want_to_delete),
                positiveBtnText = getString(R.string.dialog_positive_continue),
                negativeBtnText = getString(R.string.dialog_negative_cancel),
                positiveBtnListener = { dialog, _ ->
                    dialog.dismiss()
                    presenter.onDeleteGroupClicked()
                },
                negativeBtnListener = { dialog, _ ->
                    dialog.dismiss()
                }
            )
    }

    @OnClick(R.id.btn_primary)
    fun onEditClick() {
        // The activity is passed as the Context for the save request.
        presenter.onSaveClicked(this@EditGroupActivity)
    }
}
