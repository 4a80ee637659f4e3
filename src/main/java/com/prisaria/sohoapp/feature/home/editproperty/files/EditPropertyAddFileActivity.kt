/*
 * Runs a form for one property document. onCreate reads the property and, if one is given, an
 * existing file, whose fields are copied into a new PropertyFile that the form edits. populateForm
 * fills the controls from it, and the user's choices update file, selectedType and isOtherType. On
 * Save the input is checked, then uploadFile builds a request body, creates or updates the file
 * depending on its id, and exits with the file the server returns. Every Rx subscription is added
 * to compositeDisposable, which is disposed in onDestroy.
 */
package com.prisaria.sohoapp.feature.home.editproperty.files

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.DocumentType
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.helper.GalleryPicker
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.views.LabeledValueField
import com.prisaria.sohoapp.views.ProgressImageView
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Adds a document (a photo of it) to a property, or edits the one passed in: its type, whether it
 * is an expense or an income, and the amount. Save uploads it and returns the stored file through
 * the navigator.
 */
class EditPropertyAddFileActivity : AbsActivity() {

    companion object {
        const val EXTRA_PROPERTY = "EXTRA_PROPERTY"
        const val EXTRA_PROPERTY_FILE = "EXTRA_PROPERTY_FILE"

        /**
         * Either argument may be null: a null file opens the form in create mode, and a null
         * property makes Save report an error.
         */
        fun createIntent(context: Context, property: Property?, file: PropertyFile?): Intent {
            return Intent(context, EditPropertyAddFileActivity::class.java).apply {
                putExtra(EXTRA_PROPERTY, property)
                putExtra(EXTRA_PROPERTY_FILE, file)
            }
        }
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar
    @BindView(R.id.scrollview_form) lateinit var scrollViewForm: ScrollView
    @BindView(R.id.btn_add_file) lateinit var buttonAddFile: Button
    @BindView(R.id.btn_file_type) lateinit var buttonFileType: Button
    @BindView(R.id.et_other) lateinit var editTextOther: LabeledValueField
    @BindView(R.id.rg_income_or_expense) lateinit var radioGroupIncomeOrExpense: RadioGroup
    @BindView(R.id.et_amount) lateinit var editTextAmount: LabeledValueField
    @BindView(R.id.piv_file) lateinit var pivFile: ProgressImageView


    private val galleryPicker by lazy { GalleryPicker(this) }
    private val rxPermissions by lazy { RxPermissions(this) }
    private val compositeDisposable = CompositeDisposable()

    private var property: Property? = null
    private var file = PropertyFile()
    /**
     * Set to false once an existing file is passed in; after that, Save no longer requires a newly
     * picked image.
     */
    private var isCreate = true
    /**
     * The chosen type: one of DocumentType's names, or null while "other" (typed in editTextOther)
     * or nothing is chosen.
     */
    private var selectedType: String? = null
    /**
     * True while "other" is chosen; selectedType is then null and the type comes from
     * editTextOther.
     */
    private var isOtherType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_property_add_file)
        ButterKnife.bind(this)

        property = intent.getParcelableExtra(EXTRA_PROPERTY)
        intent.getParcelableExtra<PropertyFile>(EXTRA_PROPERTY_FILE)?.let {
            isCreate = false
            // A passed file with a null id still goes to createPropertyFile on Save, because
            // uploadFile chooses by id, not by isCreate.
            file = PropertyFile(it.id, it.documentType, it.isCost, it.amount, it.fileUrl, it.fileToUploadUri)
        }

        setSupportActionBar(toolbar)
        title = getString(if (isCreate) R.string.property_file_add_title else R.string.property_file_edit_title)
        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        editTextOther.txtTitle.text = getString(R.string.property_file_type_other)
        editTextAmount.txtTitle.text = getString(R.string.property_file_amount)

        populateForm()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun populateForm() {
        val documentType = file.documentType
        if (documentType != null) {
            // A stored type that matches a DocumentType name selects that entry; any other text is
            // treated as a custom type. For example, "floorplan" selects the enum entry, while
            // "Lease" shows as other, with "Lease" in editTextOther.
            if (DocumentType.values().any { it.name == documentType }) {
                selectedType = documentType
            } else {
                isOtherType = true
                editTextOther.etValue.setText(documentType)
            }
        }
        styleFileType()

        // A null isCost leaves neither radio button checked, and file.isCost stays null unless the
        // user picks one.
        when (file.isCost) {
            true -> radioGroupIncomeOrExpense.check(R.id.rb_expense)
            false -> radioGroupIncomeOrExpense.check(R.id.rb_income)
            null -> {}
        }
        file.amount?.let { editTextAmount.etValue.setText(it.toString()) }

        // A freshly picked local Uri wins over the stored URL; when there is neither, no image is
        // loaded.
        file.fileToUploadUri?.let { pivFile.loadImage(it) } ?: file.fileUrl?.let { pivFile.loadImage(it) }
    }

    private fun styleFileType() {
        buttonFileType.text = when {
            isOtherType -> getString(R.string.property_file_type_other)
            selectedType != null -> documentTypeLabel(selectedType!!)
            else -> getString(R.string.property_file_select_type)
        }
        editTextOther.setHidden(!isOtherType)
    }

    /**
     * Only floorplan and statementOfInformation have translated labels; any other name is shown as
     * it is.
     */
    private fun documentTypeLabel(type: String): String = when (type) {
        DocumentType.floorplan.name -> getString(R.string.property_file_type_floorplan)
        DocumentType.statementOfInformation.name -> getString(R.string.property_file_type_statement_of_information)
        else -> type
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        galleryPicker.onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R.id.btn_add_file)
    fun onAddFileClicked(view: View) {
        // The gallery opens only when read access is granted.
        compositeDisposable.add(
            rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) galleryPicker.choosePhoto({ uri: Uri ->
                        file.fileToUploadUri = uri
                        // The picked Uri is stored on file and shown at once, but it is uploaded
                        // only on Save.
                        pivFile.loadImage(uri)
                    })
                }
        )
    }

    @OnClick(R.id.btn_file_type)
    fun onFileTypeClicked(view: View) {
        // The dialog lists every DocumentType name in declaration order and then "other", so which
        // indexes straight into types. For example, if there were two types, which 2 would be
        // "other", and getOrNull(2) would give null.
        val types = DocumentType.values().map { it.name }
        val labels = types.map { documentTypeLabel(it) } + getString(R.string.property_file_type_other)
        AlertDialog.Builder(this)
            .setTitle(R.string.property_file_select_type)
            .setItems(labels.toTypedArray()) { dialog, which ->
                // The last item is "other", whose type is typed in by the user.
                isOtherType = which == types.size
                // getOrNull gives null for the "other" index, so selectedType and isOtherType are
                // not set together.
                selectedType = types.getOrNull(which)
                styleFileType()
                dialog.dismiss()
            }
            .show()
    }

    @OnCheckedChanged(R.id.rb_expense, R.id.rb_income)
    fun onIncomeOrExpenseSelected(button: CompoundButton, checked: Boolean) {
        // Both buttons report changes, but only the newly checked one updates file.isCost: true
        // for expense, false for income.
        if (checked) file.isCost = button.id == R.id.rb_expense
    }

    @OnClick(R.id.btn_save)
    fun onSaveClicked(view: View) {
        // For "other" the typed text is trimmed, so input made only of spaces counts as empty and
        // fails the type check below.
        val documentType = if (isOtherType) editTextOther.etValue.text.toString().trim() else selectedType
        val propertyId = property?.id
        // Checks run in order (missing property, missing image on create, missing type); the first
        // failure is reported and nothing is uploaded.
        when {
            propertyId == null -> handleError()
            isCreate && file.fileToUploadUri == null -> showError(getString(R.string.property_file_error_no_file))
            documentType.isNullOrEmpty() -> showError(getString(R.string.property_file_error_no_type))
            else -> {
                file.documentType = documentType
                // Text that does not parse as a number, including empty text, saves a null amount
                // instead of failing.
                file.amount = editTextAmount.etValue.text.toString().toDoubleOrNull()
                uploadFile(propertyId, file)
            }
        }
    }

    private fun uploadFile(propertyId: Int, file: PropertyFile) {
        toggleLoading(true)
        val sohoService = Dependencies.DEPENDENCIES.sohoService
        // The id decides both the request below (create when null, update otherwise) and whether
        // the create event is recorded.
        val fileId = file.id
        compositeDisposable.add(
            Converter.toPropertyFileRequestBody(FileHelper.newInstance(this), file)
                .flatMap {
                    if (fileId == null) sohoService.createPropertyFile(propertyId, it)
                    else sohoService.updatePropertyFile(propertyId, fileId, it)
                }
                .map { PropertyFile(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    toggleLoading(false)
                    if (fileId == null) SohoAnalytics.recordDocumentCreate(it.documentType, it.isCost)
                    // The result is the file built from the server's response, not the local one.
                    navigator.exitWithResultCodeOk(it, false)
                }, {
                    toggleLoading(false)
                    // On failure the form comes back with its values intact, so Save can be tried
                    // again.
                    handleError(it)
                })
        )
    }

    private fun toggleLoading(loading: Boolean) {
        progressBar.setHidden(!loading)
        scrollViewForm.setHidden(loading)
    }
}
