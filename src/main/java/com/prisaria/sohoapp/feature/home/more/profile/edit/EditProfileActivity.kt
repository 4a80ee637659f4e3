/*
 * Hosts the profile editing screen. It binds the form views, builds the presenter with its
 * gallery, camera, permission, places, geocoder and file helpers, and then acts as a view: it
 * renders what the presenter sends and passes user input back to it. User data comes in through
 * populateView, which fills the fields and only then attaches text-change listeners that report
 * each edit to the presenter. Results from launched screens arrive in onActivityResult, keyed by
 * request codes 100, 130 and 120. The primary button gathers the trimmed form values, the suburb
 * kept on the location field's tag and any adapter state into one update call.
 */
package com.prisaria.sohoapp.feature.home.more.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.marchinram.rxgallery.RxGallery
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.getPlaceHolderId
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.makeSpaceAtBottomForPrimaryButton
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.ProfileQuestionsAdapter
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.UserRoleAdapter
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.views.ConfigMobileNumberView
import com.prisaria.sohoapp.views.FormEditText
import com.prisaria.sohoapp.views.ProgressImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Locale

class EditProfileActivity : AbsActivity(),
    EditProfileContract.ViewInteractable,
    UserRoleAdapter.OnUserRoleClickListener,
    ProfileQuestionsAdapter.OnProfileInfoUpdatedListener {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    @BindView(R.id.et_email)
    lateinit var etEmail: FormEditText

    @BindView(R.id.et_first_name)
    lateinit var etFirstName: FormEditText

    @BindView(R.id.et_last_name)
    lateinit var etLastName: FormEditText

    @BindView(R.id.et_live_at)
    lateinit var etLiveAt: FormEditText

    @BindView(R.id.et_intro)
    lateinit var etIntro: EditText

    @BindView(R.id.btn_primary)
    lateinit var btnPrimary: Button

    @BindView(R.id.txtAccountDelete)
    lateinit var txtAccountDelete: TextView

    @BindView(R.id.tv_first_name)
    lateinit var tvFirstName: TextView

    @BindView(R.id.tv_role_and_city)
    lateinit var tvRoleAndCity: TextView

    @BindView(R.id.tv_initial)
    lateinit var tvInitial: TextView

    @BindView(R.id.iv_profile)
    lateinit var ivProfile: ProgressImageView

    @BindView(R.id.tv_profile_photo_upload_action)
    lateinit var tvProfilePhotoUploadAction: TextView

    @BindView(R.id.iv_profile_cover)
    lateinit var ivProfileCover: ProgressImageView

    @BindView(R.id.tv_cover_photo_upload_action)
    lateinit var tvCoverPhotoUploadAction: TextView

    @BindView(R.id.config_mobile_view)
    lateinit var configMobileView: ConfigMobileNumberView

    @BindView(R.id.sv_profile)
    lateinit var svProfile: ScrollView

    /**
     * Assigned only by showLoading, so hideLoading must not run before showLoading has run at
     * least once, or the lateinit read throws.
     */
    private lateinit var  loadingDialog: LoadingDialog
    private lateinit var presentable: EditProfileContract.ViewPresentable

    /**
     * Both adapters start as null, and onUpdateProfileClick passes null to the presenter for
     * whichever one is still unset.
     */
    private var questionsAdapter: ProfileQuestionsAdapter? = null
    private var userRoleAdapter: UserRoleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)

        // Every collaborator is created here from this activity and handed to the presenter, so
        // the presenter depends only on the contract interface and these objects. The Geocoder is
        // fixed to Locale.US rather than the device locale.
        val updateInteractable = this
        val navigator: NavigatorInterface = NavigatorImpl.newInstance(this)
        val galleryAction = RxGallery.gallery(this, false, RxGallery.MimeType.IMAGE)
        val photoCaptureAction = RxGallery.photoCapture(this)
        val rxPermissions: RxPermissions = RxPermissions(this)
        val photoDialog = AddPhotoDialog(this)
        val placesClient: PlacesClient = Places.createClient(this)
        val geocoder = Geocoder(this, Locale.US)
        val fileHelper = FileHelper.newInstance(this)
        this.presentable = EditProfilePresenter(
            updateInteractable,
            navigator,
            galleryAction,
            photoCaptureAction,
            rxPermissions,
            photoDialog,
            placesClient,
            geocoder,
            fileHelper
        )
        this.presentable.startPresenting()
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity's own teardown, so it can release its work
        // while the activity still exists.
        this.presentable.stopPresenting()
        super.onDestroy()
    }


    /**
     * Each branch needs RESULT_OK, so a cancelled result changes nothing here. super is still
     * called for every result, matched or not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                // For request code 100 the intent data is ignored. The mobile view is rebuilt from
                // the user held in userPrefs, and nothing changes if that user is null.
                val user = Dependencies.DEPENDENCIES.userPrefs.user
                user?.let {
                    populateMobileNumberView(it)
                }
            }

            resultCode == Activity.RESULT_OK && requestCode == 130 -> {
                // A missing extra becomes an empty list, so the presenter always receives two
                // non-null lists even when the result intent is null.
                val newAreas = data?.getParcelableArrayListExtra<InterestedArea>("new_areas") ?: ArrayList()
                val deletedAreas = data?.getParcelableArrayListExtra<InterestedArea>("deleted_areas") ?: ArrayList()
                presentable.onUserInterestedPlacesReceived(newAreas, deletedAreas)
            }

            resultCode == Activity.RESULT_OK && requestCode == 120 -> {
                // For request code 120 the suburb's name is shown as text, and the Suburb object
                // itself is kept on the field's tag. onUpdateProfileClick reads that tag back, so
                // editing the text by hand does not change which suburb is sent.
                val  etInput = etLiveAt.etInput
                val suburb = data?.getParcelableExtra<Suburb?>("KEY_SUBURB")
                etInput.setText(suburb?.name)
                etInput.tag = data?.getParcelableExtra<Suburb?>("KEY_SUBURB")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Prefers the user's "MobileVerification" entry over the plain mobile fields. For example, a
     * verification with state "pending" and text "+44 7000" splits into two parts. That shows code
     * "+44" and number "7000" with state "pending".
     */
    private fun populateMobileNumberView(user: User) {
        val mobileNumber = user.mobileNumber
        val areaCode = user.mobileCountryCode
        val verifications = user.verifications
        var setData = false
        if (!verifications.isNullOrEmpty()) {
            val verification = verifications.find { it.type == "MobileVerification" }
            verification?.state?.let { state ->
                when (state) {
                    "verified", "pending" -> {
                        val text = verification.text
                        text?.let {
                            val temp = it.split(" ")
                            if (temp.size == 2) {
                                configMobileView.setMobileNumber(temp[0], temp[1])
                                configMobileView.setVerificationState(state)
                            }
                        }
                    }
                }
                // This is set whenever the verification has any non-null state, even one other
                // than verified or pending, or text that does not split into exactly two parts. In
                // those cases the stored mobile fields below are not used and the view is left
                // unset.
                setData = true
            }
        }

        // This fallback runs only when there is no usable verification state. It needs both code
        // and number to be non-empty and always marks them "verified".
        if (!setData) {
            if (areaCode?.isNotEmpty() == true && mobileNumber?.isNotEmpty() == true) {
                configMobileView.setMobileNumber(areaCode, mobileNumber)
                configMobileView.setVerificationState("verified")
            }
        }
    }

    /**
     * Builds the avatar placeholder from initials. First name "ann" and last name "lee" give
     * placeholder from 'a' and text "AL". Only "lee" gives 'l' and "L". With neither name, the
     * placeholder comes from 'A' and tvInitial is left untouched.
     */
    private fun populateCircularProfileView(user: User) {
        val firstCh: Char? = user.firstName?.firstOrNull()
        val secondCh: Char? = user.lastName?.firstOrNull()

        val letters = StringBuilder()
        this.tvProfilePhotoUploadAction.text = getString(R.string.profile_photo_upload)
        if(firstCh != null) {
            this.ivProfile.setPlaceHolder(firstCh.getPlaceHolderId())
            letters.append(firstCh.toString().uppercase(Locale.getDefault()))
            secondCh?.let {
                letters.append(it.toString().uppercase(Locale.getDefault()))
            }
            this.tvInitial.visibility = View.VISIBLE
            this.tvInitial.text = letters.toString()
        } else if(secondCh != null) {
            this.ivProfile.setPlaceHolder(secondCh.getPlaceHolderId())
            letters.append(secondCh.toString().uppercase(Locale.getDefault()))
            this.tvInitial.visibility = View.VISIBLE
            this.tvInitial.text = letters.toString()
        } else {
            this.ivProfile.setPlaceHolder('A'.getPlaceHolderId())
        }
        // A stored avatar URL overrides the initials: the letters are hidden, the image is loaded
        // and the action text switches to "change".
        user.avatar?.imageUrl?.let {
            this.tvInitial.visibility = View.GONE
            this.ivProfile.loadImage(it)
            this.tvProfilePhotoUploadAction.text = getString(R.string.profile_photo_change)
        }
    }

    override fun initView() {
        svProfile.makeSpaceAtBottomForPrimaryButton()
        tvToolbarTitle.text = resources.getString(R.string.edit_profile_title)
        btnPrimary.text = getString(R.string.edit_profile_btn_label_update)

        etLiveAt.etInput.setOnClickListener {
            this.presentable.onLiveAtClicked()
        }

        // The delete-account link stays in its layout state unless the user is logged in. Only
        // then does it become visible and clickable.
        if (isUserLoggedIn()) {
            txtAccountDelete.visibility = View.VISIBLE

            txtAccountDelete.setOnClickListener {
                presentable.onDelteClicked()
            }
        }
    }

    /**
     * Fills every field from the user before any text-change listener is attached. The setText
     * calls here therefore do not send change events to the presenter.
     */
    override fun populateView(user: User) {
        etEmail.etInput.setText(user.email)
        etFirstName.etInput.setText(user.firstName)
        etLastName.etInput.setText(user.lastName)
        etLiveAt.etInput.setText(user.city)
        etIntro.setText(user.bio)
        tvFirstName.text = getString(R.string.customize_profile_label_name, user.firstName, user.lastName)
        tvRoleAndCity.text = getString(R.string.customize_profile_label_role_and_city, user.role.capitalize(), user.city)

        this.populateCircularProfileView(user)

        // The cover action text reads "change" when a cover URL exists and "upload" otherwise. The
        // cover image is loaded only in the first case.
        val imageUrl = user.profileCover?.imageUrl
        imageUrl?.let {
            this.ivProfileCover.loadImage(it)
            this.tvCoverPhotoUploadAction.text = getString(R.string.cover_photo_change)
        } ?: kotlin.run {
            this.tvCoverPhotoUploadAction.text = getString(R.string.cover_photo_upload)
        }

        populateMobileNumberView(user)
        configMobileView.setOnMobileConfigChangeListener(object: ConfigMobileNumberView.OnMobileConfigChangeListener {
            override fun onDisplayMobileToggled(on: Boolean) {
                presentable.updateDisplayMobileNumber(on)
            }

            // An invalid number never reaches the presenter. It only shows a validation toast.
            override fun onVerificationCodeRequested(phoneNumber: String, isValidNumber: Boolean) {
                if (isValidNumber) {
                    presentable.onVerificationCodeRequested(phoneNumber)
                } else {
                    val errorMessage = getString(R.string.edit_profile_error_invalid_mobile_number)
                    showValidationError(errorMessage)
                }
            }
        })

        // Listeners are attached last so that the first events the presenter sees come from real
        // user edits.
        this.setFormFieldChangedListeners()
    }

    /**
     * Each listener forwards the full current text of its field, untrimmed, on every change.
     */
    private fun setFormFieldChangedListeners() {
        etFirstName.etInput.onTextChanged { charSequence, _, _, _ ->
            presentable.onFirstNameChanged(charSequence.toString())
        }

        etLastName.etInput.onTextChanged { charSequence, _, _, _ ->
            presentable.onLastNameChanged(charSequence.toString())
        }

        etEmail.etInput.onTextChanged { charSequence, _, _, _ ->
            presentable.onEmailAddressChanged(charSequence.toString())
        }

        etLiveAt.etInput.onTextChanged { charSequence, _, _, _ ->
            presentable.onLiveAtCityChanged(charSequence.toString())
        }

        etIntro.onTextChanged { charSequence, _, _, _ ->
            presentable.onIntroChanged(charSequence.toString())
        }
    }

    @OnClick(R.id.left_action)
    fun onBackClick() {
        presentable.onBackClicked()
    }

    /**
     * The keyboard is hidden first. The field values are then read trimmed, so leading and
     * trailing spaces never go into the update parameters.
     */
    @OnClick(R.id.btn_primary)
    fun onUpdateProfileClick() {
        hideKeyboard()
        val  params = QueryHashMap()
        params["last_name"] = etLastName.etInput.trimmedString()
        params["first_name"] = etFirstName.etInput.trimmedString()
        params["email"] = etEmail.etInput.trimmedString()
        params["bio"] = etIntro.trimmedString()
        // This is null unless a suburb was picked through the request-code-120 result. The city
        // text set by populateView carries no tag.
        val suburb = etLiveAt.etInput.tag as Suburb?
        val infoQuestions = questionsAdapter?.questionList?.toMutableList()
        val selectedRoles = userRoleAdapter?.getUserRoles()
        // infoQuestions is a separate mutable copy of the adapter's list, so changes the presenter
        // makes to it do not alter the adapter's list.
        presentable.onUpdateProfileClicked(params, infoQuestions, selectedRoles, suburb)
    }

    @OnClick(R.id.iv_profile_cover)
    fun onProfileCoverClicked() {
        this.presentable.onProfileCoverClicked()
    }

    @OnClick(R.id.iv_profile)
    fun onProfileImageClicked() {
        this.presentable.onProfileImageClicked()
    }

    /**
     * Each call builds a new LoadingDialog and replaces the stored reference. hideLoading
     * dismisses only the most recent one.
     */
    override fun showLoading() {
        this.loadingDialog = LoadingDialog(this)
        this.loadingDialog.show(getString(R.string.common_loading))
    }

    override fun hideLoading() {
        this.loadingDialog.dismiss()
    }

    override fun showError(throwable: Throwable) {
        this.handleError(throwable)
    }

    override fun showSuccess(message: String) {
        this.displayPopupMessage(message, null)
    }

    override fun replaceQuestionInfo(question: BaseModel) {
        this.questionsAdapter?.replaceProfileInfoQuestion(question)
    }

    /**
     * Shows a newly picked local image at once and switches the action label to "change". The
     * profile photo below also hides the initials.
     */
    override fun loadCoverPhoto(imageUri: Uri) {
        this.tvCoverPhotoUploadAction.text = getString(R.string.cover_photo_change)
        this.ivProfileCover.loadImage(imageUri)
    }

    override fun loadProfilePhoto(imageUri: Uri) {
        this.tvInitial.visibility = View.GONE
        this.tvProfilePhotoUploadAction.text = getString(R.string.profile_photo_change)
        this.ivProfile.loadImage(imageUri)
    }

    /**
     * The negative button is labelled discard: it closes the dialog and finishes the activity,
     * dropping unsaved edits. The positive button, labelled cancel, only closes the dialog.
     */
    override fun showConfirmDiscardDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.confirm_discard_dialog_title))
            .setMessage(getString(R.string.confirm_discard_dialog_message))
            .setNegativeButton(getString(R.string.confirm_discard_dialog_discard)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }.setPositiveButton(getString(R.string.confirm_discard_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun showValidationError(message: String) {
        this.showToast(message)
    }

    override fun onUserRoleClicked(role: UserRole, containerView: View) {

    }

    /**
     * From here on, the adapter listener callbacks forward their values to the presenter
     * unchanged.
     */
    override fun onFindPlaceViewClicked() {
        this.presentable.onFindInterestedPlaceClicked()
    }

    override fun onInterestedAreaRemoved(area: InterestedArea) {
        this.presentable.addToRemovedArea(area)
    }

    override fun onAgentLicenceChanged(licence: String) {
        this.presentable.onAgentLicenceChanged(licence)
    }

    override fun onAgentPositionChanged(agentPosition: String) {
        this.presentable.onAgentPositionChanged(agentPosition)
    }

    override fun onAgentWebUrlChanged(webUrl: String) {
        this.presentable.onAgentWebUrlChanged(webUrl)
    }

    override fun onAgencySelected(agency: String) {
        this.presentable.onAgencyChanged(agency)
    }

    override fun updateAgencySearchResults(agencies: MutableList<String>) {

    }

    override fun onUploadAgentLogoClicked() {
        this.presentable.onAgentLogoUploadClicked()
    }

    override fun onAgencyTextChanged(searchText: String) {
        this.presentable.onAgencyTextChanged(searchText)
    }

    override fun onIntentionSelected(intentions: List<String>) {
        this.presentable.onUserIntentionChanged(intentions)
    }

    override fun onPriceChanged(minPrice: Int, maxPrice: Int) {
        this.presentable.onPriceRangeChanged(minPrice, maxPrice)
    }

    override fun onRentPriceChanged(minPrice: Int, maxPrice: Int) {
        this.presentable.onPriceRangeChanged(minPrice, maxPrice)
    }

    override fun onRentFrequencyChanged(frequency: String) {
        this.presentable.onRentFrequencyChanged(frequency)
    }

    companion object {
        /**
         * The intent carries no extras. The user shown on this screen arrives later through
         * populateView.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EditProfileActivity::class.java)
        }
    }
}
