/*
 * Runs the edit-profile screen. It keeps an EditProfileForm built from the stored user and copies
 * each field edit from the view into it. On save, it turns the view's values, the picked photos
 * and the interested-area changes into one query map, then resolves, converts and uploads that map
 * through a single Rx chain. Photo picking goes through a dialog, a permission request and a
 * gallery or camera source, and a request code routes the result to the cover, avatar or agent
 * logo. questionList is filled only by startPresenting, and only when a user is stored.
 * stopPresenting disposes every subscription and cancels the coroutine job.
 */
package com.prisaria.sohoapp.feature.home.more.profile.edit

import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.models.Verification
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.extensions.getCountryReactive
import com.prisaria.sohoapp.extensions.isWebsiteUrl
import com.prisaria.sohoapp.extensions.rotateAndOverrideImageReactive
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.home.more.profile.UserUpdatedEvent
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.AgentInfoItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.PriceRangeItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.RentPriceRangeItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserInterestSelectionItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserInterestedAreaSelectionItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserRoleItem
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.isEmail
import com.prisaria.sohoapp.views.PriceRangeSlider
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * rxGallery and rxCamera are Maybe sources that are subscribed again for each pick, so each pick
 * runs a fresh gallery or camera flow.
 */
class EditProfilePresenter(
    private val interactable: EditProfileContract.ViewInteractable,
    private val navigator: NavigatorInterface,
    private val rxGallery: Maybe<List<Uri>>,
    private val rxCamera: Maybe<Uri>,
    private val rxPermissions: RxPermissions,
    private val addPhotoDialog: AddPhotoDialog,
    private val placesClient: PlacesClient,
    private val geoCoder: Geocoder,
    private val fileHelper: FileHelper
) : EditProfileContract.ViewPresentable {

    /**
     * Request codes travel from showChangeImageDialog to handlePhotoResult and pick which image
     * slot a chosen Uri fills; they are only compared with each other, so they just need to be
     * distinct.
     */
    companion object {
        private const val CHANGE_COVER_PHOTO_REQUEST = 0
        private const val CHANGE_PROFILE_PHOTO_REQUEST = 1
        private const val CHANGE_AGENT_LOGO_REQUEST = 2
    }

    /**
     * Holds the user's edits. It is rebuilt from the server's user after each successful save, so
     * changesMade compares against the saved state.
     */
    private var form: EditProfileForm
    /**
     * Question rows from generateQuestionModels; other methods find a row by its itemViewType
     * layout id and mutate it in place before handing it back to the view.
     */
    private var questionList: List<BaseModel>

    /**
     * Holds the network and event-bus subscriptions. It is disposed once in stopPresenting, and
     * RxJava disposes anything added to a composite after that at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The pick subscriptions are kept outside the composite so that starting a new pick can cancel
     * an earlier one through cleanCameraDisposable.
     */
    private var galleryDisposable: Disposable? = null
    private var cameraDisposable: Disposable? = null

    /**
     * Set by handlePhotoResult and read by generateUpdateProfileQueryMap; a null Uri means the
     * image is unchanged, so its key is left out of the request.
     */
    private var coverPhotoUri: Uri? = null
    private var profilePhotoUri: Uri? = null
    private var updatedAgentLogoUri: Uri? = null

    init {
        val user = Dependencies.DEPENDENCIES.userPrefs.user
        // Throws a NullPointerException when no user is stored, so the presenter can only be built
        // after login.
        form = EditProfileForm(user!!)
        questionList = mutableListOf()
    }

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings; stopPresenting cancels
     * the whole job.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    /**
     * Subscribes to profile-update events before filling the view, so an update that arrives after
     * populateView still refreshes the screen.
     */
    override fun startPresenting() {
        interactable.initView()
        val user = Dependencies.DEPENDENCIES.userPrefs.user
        if (user != null) {
            subscribeProfileUpdateEvent(user.id)
            populateView(user)
        }
        form.clearForm()
    }

    /**
     * Also disposes any pending gallery or camera pick, because those are not held by the
     * composite.
     */
    override fun stopPresenting() {
        compositeDisposable.dispose()
        cleanCameraDisposable()
        parentJob.cancel()
    }

    override fun onUserRoleClicked(role: UserRole) {
        form.role = role
    }

    /**
     * Leaves straight away only when the form reports no changes; otherwise the view asks the user
     * to confirm discarding.
     */
    override fun onBackClicked() {
        if (!form.changesMade()) {
            navigator.exitCurrentScreen()
        } else {
            interactable.showConfirmDiscardDialog()
        }
    }

    override fun onFindInterestedPlaceClicked() {
        // Finds the interested-area row; the cast throws if a different model type were ever
        // stored under that layout id.
        val interestedAreaQuestion = questionList.find { it.itemViewType == R.layout.item_area_interested_in }?.let {
            it as UserInterestedAreaSelectionItem
        }

        if (interestedAreaQuestion?.areas != null) {
            // Does nothing when there is no row or its areas are null; 130 is the request code
            // under which the result comes back.
            navigator.openAddInterestedAreaActivity(130, ArrayList(interestedAreaQuestion.areas!!))
        }
    }

    override fun onAgencyTextChanged(searchText: String) {

    }

    override fun onAgentLogoUploadClicked() {
        showChangeImageDialog(CHANGE_AGENT_LOGO_REQUEST)
    }

    override fun onUserInterestedPlacesReceived(
        newAreas: MutableList<InterestedArea>,
        deletedAreas: MutableList<InterestedArea>
    ) {
        // Areas added in this session and then deleted are dropped from newSuburbs rather than
        // sent for removal. Example: newSuburbs [A, B], deleted [B, C(id 5)], new [D] gives
        // newSuburbs [A, D], and only C goes to deletedSuburbs.
        form.newSuburbs = form.newSuburbs.filterNot { newSuburb ->
            deletedAreas.any { deletedSuburb -> deletedSuburb.equivalentTo(newSuburb) }
        }.toMutableList()
        form.newSuburbs.addAll(newAreas)

        // Only areas with a server id are recorded for deletion; the others never reached the
        // server.
        form.deletedSuburbs.addAll(deletedAreas.filter { it.id != null })

        // Rebuilds the row's list from the form so the view shows saved areas minus deletions plus
        // additions.
        questionList.find { it.itemViewType == R.layout.item_area_interested_in }?.let {
            (it as? UserInterestedAreaSelectionItem)?.let { item ->
                item.areas = form.getDisplayableInterestedAreas().toMutableList()
                interactable.replaceQuestionInfo(item)
            }
        }
    }

    /**
     * An area without an id is still unsaved, so only its first equivalent entry is taken out of
     * newSuburbs. A saved area is appended to deletedSuburbs without a duplicate check.
     */
    override fun addToRemovedArea(area: InterestedArea) {
        if (area.id == null) {
            val indexToRemove = form.newSuburbs.indexOfFirst { it.equivalentTo(area) }
            if (indexToRemove >= 0) {
                form.newSuburbs.removeAt(indexToRemove)
            }
        } else {
            form.deletedSuburbs.add(area)
        }
        questionList.find { it.itemViewType == R.layout.item_area_interested_in }?.let {
            (it as? UserInterestedAreaSelectionItem)?.let { item ->
                item.areas = form.getDisplayableInterestedAreas().toMutableList()
                interactable.replaceQuestionInfo(item)
            }
        }
    }

    /**
     * Both the success path and the error path hide the loading indicator before the subscriber
     * runs.
     */
    override fun onVerificationCodeRequested(phoneNumber: String) {
        interactable.showLoading()
        val param = HashMap<String, String>()
        param["text"] = phoneNumber
        compositeDisposable.add(Dependencies.DEPENDENCIES.sohoService.verifyPhoneNumber(param)
            .map { Verification(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { interactable.hideLoading() }
            .doOnError { interactable.hideLoading() }
            .subscribe({ response ->
                if (response != null) {
                    val user = Dependencies.DEPENDENCIES.userPrefs.user
                    val verifications = user?.verifications?.toMutableList()
                    if (verifications != null) {
                        // Replaces the stored mobile verification entry, when there is one, with
                        // the one returned by the server.
                        verifications.indexOfFirst { it.type == "MobileVerification" }
                            .takeIf { it >= 0 }?.let { verifications.removeAt(it) }
                        verifications.add(response)
                        val updatedUser = Dependencies.DEPENDENCIES.userPrefs.user
                        if (updatedUser != null) {
                            updatedUser.verifications = verifications
                            Dependencies.DEPENDENCIES.userPrefs.saveUser(updatedUser)
                        }
                    }
                }
                // Navigation runs after any cached-user update in this success branch; on error
                // the error is shown and nothing is navigated.
                navigator.openEnterPinActivity(phoneNumber)
            }, { e -> interactable.showError(e) }))
    }

    /**
     * Runs in order: build the map, validate it, resolve new areas, add city and country, convert
     * to a request body, upload, then store the result. Any failing step ends in the error
     * handler.
     */
    override fun onUpdateProfileClicked(
        updateValues: QueryHashMap, questionList: MutableList<BaseModel>?,
        userRoleList: List<BaseModel>?, suburb: Suburb?
    ) {
        var updateQuery = generateUpdateProfileQueryMap(questionList, userRoleList, updateValues)

        // Validation runs before showLoading, so an early return leaves no spinner to hide.
        if (!validateQueryParams(updateQuery)) return
        interactable.showLoading()

        var paramsObservable: Observable<QueryHashMap>
        val addedInterestedAreasObservable = if (form.newSuburbs.isNotEmpty()) {
            // zip waits until every new area's coordinate lookup has emitted and hands over an
            // Array of Any, hence the cast. Example: two new areas give one list of two resolved
            // areas.
            Observable.zip(
                form.newSuburbs.map { interestedArea ->
                    interestedArea.toLatLngObservable(placesClient)
                }
            ) { responses ->
                responses.map { it as InterestedArea }
            }
        } else {
            // An empty list goes through just, because zip over no sources would complete without
            // emitting and the save would never run.
            Observable.just<List<InterestedArea>>(mutableListOf())
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        // Resolved areas replace the key on the same map that was validated; the chosen suburb
        // then adds city and country from the geocoder.
        paramsObservable = addedInterestedAreasObservable.switchMap { addedInterestedAreas ->
            updateQuery["interested_areas_attributes"] = addedInterestedAreas

            if (suburb != null) {
                suburb.getCountryReactive(geoCoder)
                    .switchMap {
                        updateQuery["city"] = it.name
                        updateQuery["country"] = it.country
                        Observable.just(updateQuery)
                    }
            } else {
                Observable.just(updateQuery)
            }
        }

        // Converter turns the map, including Image Uris read through fileHelper, into the upload
        // body; the server reply is mapped back to a User.
        compositeDisposable.add(paramsObservable
            .switchMap {
                Converter.toRequestBodyUser(fileHelper, it)
            }.switchMap { Dependencies.DEPENDENCIES.sohoService.updateUserProfileWithPhoto(it) }
            .map { Converter.toUser(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                interactable.hideLoading()

                // The returned user is saved and becomes the new baseline form; the success
                // message shows even if the reply held no user.
                it?.let {
                    SohoAnalytics.recordProfileUpdate(it.country, it.role)
                    Dependencies.DEPENDENCIES.userPrefs.saveUser(it)
                    form = EditProfileForm(it)
                }
                interactable.showSuccess(SohoApplication.getStringFromResource(R.string.edit_profile_update_success))
            }, {
                interactable.hideLoading()
                interactable.showError(it)
            })
        )
    }

    /**
     * Sends only the public_mobile flag, with no loading indicator, and stores the user the server
     * returns.
     */
    override fun updateDisplayMobileNumber(show: Boolean) {
        compositeDisposable.add(Dependencies.DEPENDENCIES.sohoService.updateUserProfile(QueryHashMap().apply {
            put("public_mobile", show)
        }).map { Converter.toUser(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Dependencies.DEPENDENCIES.userPrefs.saveUser(it)
            }, { interactable.showError(it) })
        )
    }

    /**
     * Same flow as updateDisplayMobileNumber, for the public_email flag.
     */
    override fun updateDisplayEmail(show: Boolean) {
        compositeDisposable.add(Dependencies.DEPENDENCIES.sohoService.updateUserProfile(QueryHashMap().apply {
            put("public_email", show)
        }).map { Converter.toUser(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Dependencies.DEPENDENCIES.userPrefs.saveUser(it)
            }, { interactable.showError(it) })
        )
    }

    override fun onProfileCoverClicked() {
        showChangeImageDialog(CHANGE_COVER_PHOTO_REQUEST)
    }

    override fun onProfileImageClicked() {
        showChangeImageDialog(CHANGE_PROFILE_PHOTO_REQUEST)
    }

    /**
     * 120 is the request code for the place picker; its result is not handled in this presenter.
     */
    override fun onLiveAtClicked() {
        navigator.openAutoCompletePlacesActivity(120, null)
    }

    /**
     * Opens the help screen with the stored user, which may be null.
     */
    override fun onDelteClicked() {
        navigator.openHelpActivity(Dependencies.DEPENDENCIES.userPrefs.user)
    }

    /**
     * The field setters only record edits on the form for changesMade; saving reads the values the
     * view passes to onUpdateProfileClicked.
     */
    override fun onFirstNameChanged(firstName: String) {
        form.firstName = firstName
    }

    override fun onLastNameChanged(lastName: String) {
        form.lastName = lastName
    }

    override fun onEmailAddressChanged(email: String) {
        form.emailAddress = email
    }

    override fun onLiveAtCityChanged(liveAt: String) {
        form.city = liveAt
    }

    override fun onIntroChanged(intro: String) {
        form.intro = intro
    }

    override fun onAgentLicenceChanged(agentLicence: String) {
        form.agentLicence = agentLicence
    }

    override fun onAgentPositionChanged(agentPosition: String) {
        form.agentPosition = agentPosition
    }

    override fun onAgencyChanged(agency: String) {
        form.agency = agency
    }

    override fun onAgentWebUrlChanged(agencyWebUrl: String) {
        form.agencyUrl = agencyWebUrl
    }

    override fun onUserIntentionChanged(intentions: List<String>) {
        form.intentions = intentions
    }

    /**
     * Both bounds are stored together, so the form never holds a min from one slider move and a
     * max from another.
     */
    override fun onPriceRangeChanged(minPrice: Int, maxPrice: Int) {
        form.minPrice = minPrice
        form.maxPrice = maxPrice
    }

    override fun onRentFrequencyChanged(frequency: String) {
        form.rentFrequency = frequency
    }

    /**
     *  Private methods
     */
    private fun populateView(user: User) {
        // Rows are rebuilt before the view is filled, so the view can read them during
        // populateView.
        questionList = generateQuestionModels(user)
        interactable.populateView(user)
    }

    private fun subscribeProfileUpdateEvent(userId: Int) {
        compositeDisposable.add(Dependencies.DEPENDENCIES.eventBus.observe(UserUpdatedEvent::class.java)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                interactable.populateView(event.user)
                // Clears the form on the main looper 500 ms after the view is refilled from the
                // event's user. Errors go to an empty handler, which ends the subscription
                // silently.
                Handler(Looper.getMainLooper()).postDelayed({
                    form.clearForm()
                }, 500)

            }, { }))
    }

    /**
     * Builds an English-language locale for the user's country code. It returns null when the
     * user, the country or the code conversion is missing.
     */
    private fun getLocale(): Locale? {
        val user = Dependencies.DEPENDENCIES.userPrefs.user
        user?.country?.toCountryCode()?.let {
            return Locale("en", it)
        }

        return null
    }

    private fun generateQuestionModels(user: User): List<BaseModel> {
        val questionList = mutableListOf<BaseModel>()
        // The interested-area row gets 75% of the screen width, for example 810 px on a 1080 px
        // screen.
        questionList.add(
            UserInterestedAreaSelectionItem(
                form.getDisplayableInterestedAreas().toMutableList(),
                (SohoApplication.context.resources.displayMetrics.widthPixels * 0.75).toInt(),
            )
        )
        // Used as the rent frequency whenever the user has none stored.
        val rentalFrequencyDefaultValue = "monthly"

        // For non-tenants, the stored min and max feed the sale price row and the rent row starts
        // at slider defaults. For tenants it is the reverse. Only the non-tenant rows get the
        // locale.
        if (user.role != UserRole.TENANT.role) {
            questionList.add(
                PriceRangeItem(
                    user.priceRangeMin ?: PriceRangeSlider.getProportionalMinPrice(R.layout.item_price_range_looking_at),
                    user.priceRangeMax
                        ?: (PriceRangeSlider.getProportionalMaxPrice(R.layout.item_price_range_looking_at) * Constants.PRICE_MULTIPLIER),
                    getLocale()
                )
            )

            questionList.add(
                RentPriceRangeItem(
                    PriceRangeSlider.getProportionalMinPrice(R.layout.item_rent_price_range_looking_at),
                    PriceRangeSlider.getProportionalMaxPrice(R.layout.item_rent_price_range_looking_at),
                    user.rentFrequency ?: rentalFrequencyDefaultValue,
                    getLocale()
                )
            )
        } else {
            questionList.add(
                PriceRangeItem(
                    PriceRangeSlider.getProportionalMinPrice(R.layout.item_price_range_looking_at),
                    PriceRangeSlider.getProportionalMaxPrice(R.layout.item_price_range_looking_at) * Constants.PRICE_MULTIPLIER
                )
            )

            questionList.add(
                RentPriceRangeItem(
                    user.priceRangeMin ?: PriceRangeSlider.getProportionalMinPrice(R.layout.item_rent_price_range_looking_at),
                    user.priceRangeMax ?: PriceRangeSlider.getProportionalMaxPrice(R.layout.item_rent_price_range_looking_at),
                    user.rentFrequency ?: rentalFrequencyDefaultValue
                )
            )
        }

        // Rows are always built for every role; pickQuestionModels chooses which ones a role
        // shows.
        questionList.add(UserInterestSelectionItem(user.intentions))

        questionList.add(
            AgentInfoItem(
                user.agentLogo?.imageUrl?.let { Uri.parse(it) },
                user.agentsLicenseNumber,
                user.agentPosition,
                user.agencyName,
                user.agencyWebsite
            )
        )

        return questionList
    }

    /**
     * Each role gets the interested-area row plus one role-specific row; the when must stay
     * exhaustive over UserRole.
     */
    private fun pickQuestionModels(role: UserRole): List<BaseModel> {
        return when (role) {
            UserRole.BUYER, UserRole.INVESTOR, UserRole.BROWSER -> questionList.filter {
                it.itemViewType == R.layout.item_area_interested_in
                        || it.itemViewType == R.layout.item_price_range_looking_at
            }

            UserRole.TENANT -> questionList.filter {
                it.itemViewType == R.layout.item_area_interested_in
                        || it.itemViewType == R.layout.item_rent_price_range_looking_at
            }

            UserRole.OWNER -> questionList.filter {
                it.itemViewType == R.layout.item_area_interested_in
                        || it.itemViewType == R.layout.item_user_interests
            }

            UserRole.AGENT -> questionList.filter {
                it.itemViewType == R.layout.item_area_interested_in
                        || it.itemViewType == R.layout.item_agent_profile_info
            }
        }
    }

    /**
     * Lists all six roles in a fixed order, with only the one equal to selectedRole marked
     * selected.
     */
    private fun generateUserRoles(selectedRole: UserRole): List<BaseModel> {
        return listOf(
            UserRoleItem(UserRole.BUYER, UserRole.BUYER == selectedRole),
            UserRoleItem(UserRole.TENANT, UserRole.TENANT == selectedRole),
            UserRoleItem(UserRole.AGENT, UserRole.AGENT == selectedRole),
            UserRoleItem(UserRole.OWNER, UserRole.OWNER == selectedRole),
            UserRoleItem(UserRole.INVESTOR, UserRole.INVESTOR == selectedRole),
            UserRoleItem(UserRole.BROWSER, UserRole.BROWSER == selectedRole)
        )
    }

    /**
     * Adds each picked photo as an Image, then writes each row's fields into the same updateValues
     * map the view passed in, and returns that map.
     */
    private fun generateUpdateProfileQueryMap(
        questionList: MutableList<BaseModel>?,
        userRoleList: List<BaseModel>?,
        updateValues: QueryHashMap
    ): QueryHashMap {
        val coverImage = Image()
        coverPhotoUri?.let {
            coverImage.uri = it
            updateValues["profile_cover"] = coverImage
        }

        val profileImage = Image()
        profilePhotoUri?.let {
            profileImage.uri = it
            updateValues["avatar"] = profileImage
        }

        val agentLogo = Image()
        updatedAgentLogoUri?.let {
            agentLogo.uri = it
            updateValues["agent_logo"] = agentLogo
        }

        questionList?.forEach { question ->
            when (question.itemViewType) {
                R.layout.item_agent_profile_info -> {
                    with(question as AgentInfoItem) {
                        updateValues["agent_licence_number"] = agentLicenceNumber
                        updateValues["agency_name"] = agencyName
                        updateValues["agency_website_url"] = agentWebsite
                        updateValues["agent_position"] = agentPosition
                    }
                }

                // A bound left at its slider default is sent as an empty string rather than a
                // number. Example: a max equal to the default max times PRICE_MULTIPLIER sends "".
                // Both price rows write the same keys, so if both are present the later row in the
                // list wins.
                R.layout.item_price_range_looking_at -> {
                    with(question as PriceRangeItem) {
                        updateValues["price_range_max"] = if (maxValue != PriceRangeSlider.getProportionalMaxPrice(R.layout.item_price_range_looking_at) * Constants.PRICE_MULTIPLIER) maxValue else ""
                        updateValues["price_range_min"] = if (minValue != PriceRangeSlider.getProportionalMinPrice(R.layout.item_price_range_looking_at)) minValue else ""
                    }
                }

                R.layout.item_rent_price_range_looking_at -> {
                    with(question as RentPriceRangeItem) {
                        updateValues["price_range_max"] = if (maxValue != PriceRangeSlider.getProportionalMaxPrice(R.layout.item_rent_price_range_looking_at)) maxValue else ""
                        updateValues["price_range_min"] = if (minValue != PriceRangeSlider.getProportionalMinPrice(R.layout.item_rent_price_range_looking_at)) minValue else ""
                        updateValues["rent_frequency"] = rentPaymentFrequency
                    }
                }

                // Only rows of these four types add keys; the interested-area row adds none here.
                R.layout.item_user_interests -> {
                    with(question as UserInterestSelectionItem) {
                        updateValues["intended_intentions"] = intentions
                    }
                }
            }
        }

        if (!userRoleList.isNullOrEmpty()) {
            // first throws NoSuchElementException if no role item is selected, and the cast throws
            // if the list holds another type.
            val selectedRole =
                userRoleList.first { (it as UserRoleItem).isSelected } as UserRoleItem
            updateValues["intended_role"] = selectedRole.role.role
        }

        // Removed areas are always sent, even as an empty list.
        updateValues["removed_interested_areas_attributes"] = form.deletedSuburbs

        return updateValues
    }

    /**
     * Cancels any earlier pick first. A denied permission maps to empty, so nothing happens, and
     * only the first selected Uri is used.
     */
    private fun selectPhotoFromGallery(requestCode: Int) {
        cleanCameraDisposable()

        galleryDisposable = rxPermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { permissionGranted ->
                if (permissionGranted) {
                    rxGallery.toObservable()
                } else {
                    Observable.empty()
                }
            }.subscribe({
                it.firstOrNull()?.let { uri -> handlePhotoResult(uri, requestCode) }
            }, { interactable.showError(it) })
    }

    private fun selectPhotoFromCamera(requestCode: Int) {
        cleanCameraDisposable()
        // RxPermissions emits true only when every requested permission is granted. The captured
        // image is rotated and rewritten on the io scheduler before returning to the main thread.
        cameraDisposable = rxPermissions
            .request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(Schedulers.io())
            .flatMap { permissionGranted ->
                if (permissionGranted) {
                    rxCamera.toObservable()
                } else {
                    Observable.empty()
                }
            }.switchMap {
                it.rotateAndOverrideImageReactive(SohoApplication.context)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handlePhotoResult(it, requestCode)
            }, { interactable.showError(it) })
    }

    /**
     * Disposes both pick subscriptions, so a camera pick and a gallery pick never run at the same
     * time.
     */
    private fun cleanCameraDisposable() {
        cameraDisposable?.dispose()
        galleryDisposable?.dispose()
    }

    private fun showChangeImageDialog(requestCode: Int) {
        // The request code is captured by the listener, so whichever source the user picks routes
        // its result to the same image slot.
        addPhotoDialog.show(object : AddPhotoDialog.OnItemClickedListener {
            override fun onTakeNewPhotoClicked() {
                selectPhotoFromCamera(requestCode)
            }

            override fun onChooseFromGalleryClicked() {
                selectPhotoFromGallery(requestCode)
            }
        })
    }

    /**
     * For the cover and the profile photo, the form always gets a new Photo, even when the Uri is
     * null, while the view only reloads on a non-null Uri.
     */
    private fun handlePhotoResult(uri: Uri?, requestCode: Int) {
        when (requestCode) {
            CHANGE_COVER_PHOTO_REQUEST -> {
                coverPhotoUri = uri
                uri?.let { interactable.loadCoverPhoto(it) }

                form.coverPhoto = Photo().apply {
                    val image = Image()
                    image.uri = uri
                    this.image = image
                }
            }

            CHANGE_PROFILE_PHOTO_REQUEST -> {
                profilePhotoUri = uri

                uri?.let { interactable.loadProfilePhoto(it) }

                form.profilePhoto = Photo().apply {
                    val image = Image()
                    image.uri = uri
                    this.image = image
                }
            }

            CHANGE_AGENT_LOGO_REQUEST -> {
                // first throws when there is no agent row, which is the case until startPresenting
                // has built questionList.
                val agentQuestion = questionList.first { it.itemViewType == R.layout.item_agent_profile_info} as AgentInfoItem
                updatedAgentLogoUri = uri
                agentQuestion.agentUri = uri

                form.agencyLogo = Photo().apply {
                    val image = Image()
                    image.uri = uri
                    this.image = image
                }

                // The updated row goes back to the view so the new logo Uri is shown.
                interactable.replaceQuestionInfo(agentQuestion)
            }
        }
    }

    /**
     * Checks rules in a fixed order and shows only the first failure. A key that is absent or null
     * is skipped, and a blank agency website is allowed. Example: email "abc" with an empty
     * first_name reports only the invalid email.
     */
    private fun validateQueryParams(queryHashMap: QueryHashMap): Boolean {
        if (queryHashMap["email"] != null
            && queryHashMap["email"].toString().isEmpty()
        ) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.sign_up_error_empty_email))
        } else if (queryHashMap["email"] != null
            && !queryHashMap["email"].toString().isEmail()
        ) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.sign_up_error_invalid_email))
        } else if (queryHashMap["first_name"] != null
            && queryHashMap["first_name"].toString().isEmpty()
        ) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.register_info_error_empty_first_name))
        } else if (queryHashMap["last_name"] != null
            && queryHashMap["last_name"].toString().isEmpty()
        ) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.register_info_error_empty_last_name))
        } else if (queryHashMap["city"] != null
            && queryHashMap["city"].toString().isEmpty()
        ) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.register_info_error_empty_city))
        } else if ((queryHashMap["agency_website_url"] != null
                    && queryHashMap["agency_website_url"]
                .toString()
                .isNotBlank()
                    && !isWebsiteUrl(queryHashMap["agency_website_url"].toString()))
        ) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.register_info_error_agency_website))
        } else {
            return true
        }

        return false
    }
}
