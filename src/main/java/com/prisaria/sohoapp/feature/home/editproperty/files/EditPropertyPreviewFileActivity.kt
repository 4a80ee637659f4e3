/*
 * Displays one property document from the intent and offers Edit and Delete in the options menu.
 * Edit opens the add-file form; an edited file that comes back replaces the shown one and is set
 * as this screen's result, so closing afterwards still reports the change. Delete asks for
 * confirmation, calls the service on the io scheduler, and on success exits with the file and the
 * deleted flag. Subscriptions are kept in compositeDisposable, which is disposed in onDestroy.
 */
package com.prisaria.sohoapp.feature.home.editproperty.files

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.databinding.ActivityEditPropertyPreviewFileBinding
import com.prisaria.sohoapp.dialogs.SohoConfirmationDialog
import com.prisaria.sohoapp.navigator.NavigatorImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows one property document. From here it can be edited (EditPropertyAddFileActivity) or
 * deleted; either way the file comes back through the navigator, flagged when deleted.
 */
class EditPropertyPreviewFileActivity : AbsActivity() {

    companion object {
        const val EXTRA_PROPERTY = "EXTRA_PROPERTY"
        const val EXTRA_PROPERTY_FILE = "EXTRA_PROPERTY_FILE"

        /**
         * Lets onActivityResult pick out results from the edit form started in
         * onOptionsItemSelected.
         */
        private const val REQUEST_EDIT_FILE = 72

        fun createIntent(context: Context, property: Property?, file: PropertyFile?): Intent {
            return Intent(context, EditPropertyPreviewFileActivity::class.java).apply {
                putExtra(EXTRA_PROPERTY, property)
                putExtra(EXTRA_PROPERTY_FILE, file)
            }
        }
    }

    lateinit var binding: ActivityEditPropertyPreviewFileBinding
    /**
     * Not cancelable, so the user cannot dismiss it while the delete request runs.
     */
    lateinit var loadingDialog: ProgressDialog

    private val compositeDisposable = CompositeDisposable()
    private var property: Property? = null
    /**
     * Either may be null if the intent lacks it; deleteFile then reports an error instead of
     * calling the service.
     */
    private var file: PropertyFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPropertyPreviewFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog = ProgressDialog(this).apply { setCancelable(false) }
        property = intent.getParcelableExtra(EXTRA_PROPERTY)
        file = intent.getParcelableExtra(EXTRA_PROPERTY_FILE)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.back)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        populateView()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun populateView() {
        // The title is the raw documentType, not the translated label the form shows.
        title = file?.documentType
        // A local Uri is preferred over the stored URL, as in the add-file form.
        file?.fileToUploadUri?.let { binding.ivPhoto.loadImage(it) } ?: file?.fileUrl?.let { binding.ivPhoto.loadImage(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both items are added in code, with the fixed ids that onOptionsItemSelected matches.
        menu.add(Menu.NONE, R.id.action_edit_property_file, Menu.NONE, R.string.property_file_action_edit)
        menu.add(Menu.NONE, R.id.action_delete_property_file, Menu.NONE, R.string.property_file_action_delete)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit_property_file -> {
                navigator.openEditPropertyAddFileScreen(property, file, REQUEST_EDIT_FILE)
                return true
            }
            R.id.action_delete_property_file -> {
                // The delete runs only from the dialog's positive button, and the dialog is
                // dismissed before the request starts.
                SohoConfirmationDialog(this).show(
                    message = getString(R.string.edit_listing_delete_file_dialog_message),
                    positiveBtnListener = { dialog, _ ->
                        dialog.dismiss()
                        deleteFile()
                    }
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An edited file is shown here and becomes this screen's result.
        if (requestCode == REQUEST_EDIT_FILE && resultCode == Activity.RESULT_OK) {
            // A result without the file extra changes nothing.
            data?.getParcelableExtra<PropertyFile>(NavigatorImpl.KEY_PROPERTY_FILE)?.let {
                file = it
                populateView()
                // The result is set without finishing, so it is delivered whenever this screen
                // closes, for example by pressing back.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(NavigatorImpl.KEY_PROPERTY_FILE, it)
                    putExtra(NavigatorImpl.KEY_PROPERTY_FILE_DELETED, false)
                })
            }
        }
    }

    private fun deleteFile() {
        val propertyId = property?.id
        val fileId = file?.id
        // Both ids are needed for the request; if either is missing, handleError runs and no
        // loading dialog appears.
        if (propertyId == null || fileId == null) {
            handleError()
            return
        }
        loadingDialog.setMessage(getString(R.string.common_loading))
        loadingDialog.show()
        compositeDisposable.add(
            Dependencies.DEPENDENCIES.sohoService.deletePropertyFile(propertyId, fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog.dismiss()
                    // Exits with the file as it was shown, with the deleted flag set to true.
                    navigator.exitWithResultCodeOk(file, true)
                }, {
                    loadingDialog.dismiss()
                    // On failure the dialog closes and the screen stays open.
                    handleError(it)
                })
        )
    }
}
