/*
 * Runs the onboarding profile screen. The view first gets a list of six role choices, and each
 * role click re-marks the chosen role and filters a fixed set of question models down to the ones
 * that role answers. The agent logo is picked by asking for storage permission, then reading a
 * gallery or camera Uri. That Uri is written onto the shared AgentInfoItem before the view is told
 * to redraw it. Photo subscriptions are held in two fields that are disposed before each new pick
 * and in stopPresenting, where compositeDisposable is also disposed.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo

import android.net.Uri
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.AgentInfoItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.PriceRangeItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.RentPriceRangeItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserInterestSelectionItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserInterestedAreaSelectionItem
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserRoleItem
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.permission.PermissionManagerImpl
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.views.PriceRangeSlider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RegisterProfileInfoPresenter(
    private val interactable: RegisterProfileInfoContract.ViewInteractable,
    private val navigator: NavigatorInterface,
    private val compositeDisposable: CompositeDisposable,
    private val rxGallery: Maybe<List<Uri>>,
    private val rxCamera: Maybe<Uri>,
    private val permissionManager: PermissionManagerImpl,
    private val addPhotoDialog: AddPhotoDialog,
    private val fileHelper: FileHelper
) : RegisterProfileInfoContract.ViewPresentable {
    /**
     * Keep the current photo-pick subscriptions so that a newer pick or stopPresenting can cancel
     * one that is still pending.
     */
    private var cameraDisposable: Disposable? = null
    private var galleryDisposable: Disposable? = null

    /**
     * This is the only place question models are created, and generateQuestionModels hands out
     * these same instances. Edits the view makes to them therefore persist across role switches.
     * The buy maximum is scaled by Constants.PRICE_MULTIPLIER while the rent maximum is not.
     * generateUpdateProfileQueryMap compares against these exact expressions to spot untouched
     * sliders, so a change to a default here must be made there too.
     */
    private val questionList = mutableListOf<BaseModel>(
        UserInterestedAreaSelectionItem(arrayListOf()),
        PriceRangeItem(
            minValue = PriceRangeSlider.getProportionalMinPrice(R.layout.item_price_range_looking_at),
            maxValue = PriceRangeSlider.getProportionalMaxPrice(R.layout.item_price_range_looking_at) * Constants.PRICE_MULTIPLIER
        ),
        RentPriceRangeItem(
            minValue = PriceRangeSlider.getProportionalMinPrice(R.layout.item_rent_price_range_looking_at),
            maxValue = PriceRangeSlider.getProportionalMaxPrice(R.layout.item_rent_price_range_looking_at),
            rentPaymentFrequency = "monthly"
        ),
        UserInterestSelectionItem(hashSetOf()),
        AgentInfoItem()
    )

    /**
     * fromConfigChanges is not read, so every start rebuilds the role list with no role selected
     * and shows no questions until a role is clicked.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        interactable.initView()
        interactable.updateUserRoleAdapter(generateUserRoles(null))
    }

    /**
     * Once a CompositeDisposable is disposed, RxJava disposes anything added to it later, so this
     * presenter cannot be restarted after stopping.
     */
    override fun stopPresenting() {
        cleanCameraDisposable()
        compositeDisposable.dispose()
    }

    /**
     * The only check is that some role item is selected. When none is, validateQueryParams has
     * already shown the error, and loading is not shown.
     */
    override fun onNextClicked(questionList: List<BaseModel>?, userRoleList: List<BaseModel>?) {
        if (validateQueryParams(userRoleList)) {
            interactable.showLoading()
        }
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    /**
     * Both adapters are rebuilt from scratch. The role list marks only the clicked role, and the
     * question list is refiltered for it.
     */
    override fun onUserRoleClicked(role: UserRole) {
        interactable.updateUserRoleAdapter(generateUserRoles(role))
        interactable.updateProfileInfoAdapter(generateQuestionModels(role).toMutableList())
    }

    override fun onFindInterestedPlaceClicked() {
    }

    override fun onUserInterestedPlacesReceived(suburbs: ArrayList<Suburb>) {
    }

    /**
     * Both dialog choices end in replaceQuestionInfo with the same AgentInfoItem. They differ only
     * in where the Uri comes from.
     */
    override fun onAgentLogoUploadClicked() {
        addPhotoDialog.show(object : AddPhotoDialog.OnItemClickedListener {
            override fun onTakeNewPhotoClicked() {
                selectPhotoFromCamera()
            }

            override fun onChooseFromGalleryClicked() {
                selectPhotoFromGallery()
            }
        })
    }

    /**
     * Every role gets the item_area_interested_in question plus one more, kept in questionList
     * order. For example, TENANT yields the area item followed by the rent price range item.
     * Because this when is used as a value with no else, each new UserRole constant needs its own
     * branch here.
     */
    private fun generateQuestionModels(role: UserRole): List<BaseModel> {
        return when (role) {
            UserRole.BUYER, UserRole.INVESTOR, UserRole.BROWSER -> {
                questionList.filter { model ->
                    arrayOf(
                        R.layout.item_area_interested_in, R.layout.item_price_range_looking_at
                    ).any { id ->
                        model.itemViewType == id
                    }
                }
            }
            UserRole.TENANT -> {
                questionList.filter { model ->
                    arrayOf(
                        R.layout.item_area_interested_in, R.layout.item_rent_price_range_looking_at
                    ).any { id ->
                        model.itemViewType == id
                    }
                }
            }
            UserRole.OWNER -> {
                questionList.filter { model ->
                    arrayOf(
                        R.layout.item_area_interested_in, R.layout.item_user_interests
                    ).any { id ->
                        model.itemViewType == id
                    }
                }
            }
            UserRole.AGENT -> {
                questionList.filter { model ->
                    arrayOf(
                        R.layout.item_area_interested_in, R.layout.item_agent_profile_info
                    ).any { id ->
                        model.itemViewType == id
                    }
                }
            }
        }
    }

    /**
     * The display order is fixed. At most one item is selected, and none when selectedRole is
     * null. For example, TENANT marks only the second item.
     */
    private fun generateUserRoles(selectedRole: UserRole?): List<BaseModel> {
        return listOf(
            UserRoleItem(UserRole.BUYER, UserRole.BUYER == selectedRole),
            UserRoleItem(UserRole.TENANT, UserRole.TENANT == selectedRole),
            UserRoleItem(UserRole.AGENT, UserRole.AGENT == selectedRole),
            UserRoleItem(UserRole.OWNER, UserRole.OWNER == selectedRole),
            UserRoleItem(UserRole.INVESTOR, UserRole.INVESTOR == selectedRole),
            UserRoleItem(UserRole.BROWSER, UserRole.BROWSER == selectedRole)
        )
    }

    private fun selectPhotoFromGallery() {
        // Disposing both earlier picks first stops a slow earlier result from overwriting the logo
        // chosen now.
        cleanCameraDisposable()
        // A denied permission maps to an empty Observable, so the subscriber never runs and the
        // logo stays unchanged.
        galleryDisposable = permissionManager.requestStoragePermission(131)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { permissionEvent ->
                if (permissionEvent.isPermissionGranted) {
                    rxGallery.toObservable()
                } else {
                    Observable.empty<List<Uri>>()
                }
            }
            .subscribe {
                val agentInfoItem = questionList.first { it.itemViewType == R.layout.item_agent_profile_info } as AgentInfoItem
                // Only the first Uri from the gallery result is kept as the logo.
                agentInfoItem.agentUri = it.first()
                interactable.replaceQuestionInfo(agentInfoItem)
            }
    }

    private fun selectPhotoFromCamera() {
        // Any pending gallery or camera pick is cancelled before this one starts.
        cleanCameraDisposable()
        // The camera path asks for the same storage permission, with the same request code, as the
        // gallery path.
        cameraDisposable = permissionManager.requestStoragePermission(131)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { permissionEvent ->
                if (permissionEvent.isPermissionGranted) {
                    rxCamera.toObservable()
                } else {
                    Observable.empty<Uri>()
                }
            }
            .subscribe {
                val agentInfoItem = questionList.first { it.itemViewType == R.layout.item_agent_profile_info } as AgentInfoItem
                // The agent item in questionList is changed in place, so later lookups of agentUri
                // see this camera Uri.
                agentInfoItem.agentUri = it
                interactable.replaceQuestionInfo(agentInfoItem)
            }
    }

    /**
     * Disposes both the camera and the gallery subscriptions. Disposing a field that is null or
     * already disposed is a no-op.
     */
    private fun cleanCameraDisposable() {
        cameraDisposable?.dispose()
        galleryDisposable?.dispose()
    }

    /**
     * Builds the profile update parameters. A price bound is sent only when it differs from the
     * slider default set in questionList. For example, a buy minimum equal to
     * getProportionalMinPrice(R.layout.item_price_range_looking_at) is left out, while any other
     * value becomes price_range_min.
     */
    private fun generateUpdateProfileQueryMap(questionList: List<BaseModel>?, userRoleList: List<BaseModel>?): QueryHashMap {
        val queryHashMap = QueryHashMap()

        questionList?.let {
            for (model in questionList) {
                when (model.itemViewType) {
                    // The buy and rent items write the same price keys. If both were present,
                    // whichever comes later in the list would win, but role filtering passes only
                    // one of them.
                    R.layout.item_price_range_looking_at -> {
                        model as PriceRangeItem
                        if (model.maxValue != PriceRangeSlider.getProportionalMaxPrice(R.layout.item_price_range_looking_at) * Constants.PRICE_MULTIPLIER) {
                            queryHashMap["price_range_max"] = model.maxValue
                        }
                        if (model.minValue != PriceRangeSlider.getProportionalMinPrice(R.layout.item_price_range_looking_at)) {
                            queryHashMap["price_range_min"] = model.minValue
                        }
                    }
                    R.layout.item_rent_price_range_looking_at -> {
                        model as RentPriceRangeItem
                        if (model.maxValue != PriceRangeSlider.getProportionalMaxPrice(R.layout.item_rent_price_range_looking_at)) {
                            queryHashMap["price_range_max"] = model.maxValue
                        }
                        if (model.minValue != PriceRangeSlider.getProportionalMinPrice(R.layout.item_rent_price_range_looking_at)) {
                            queryHashMap["price_range_min"] = model.minValue
                        }
                        // The rent frequency is sent even when both rent bounds are left at their
                        // defaults.
                        queryHashMap["rent_frequency"] = model.rentPaymentFrequency
                    }
                    R.layout.item_agent_profile_info -> {
                        model as AgentInfoItem
                        // The agent fields are copied as they are, with no default check.
                        queryHashMap["agent_licence_number"] = model.agentLicenceNumber
                        queryHashMap["agency_name"] = model.agencyName
                        queryHashMap["agency_website_url"] = model.agentWebsite
                        queryHashMap["agent_position"] = model.agentPosition
                    }
                    R.layout.item_user_interests -> {
                        model as UserInterestSelectionItem
                        queryHashMap["intended_intentions"] = model.intentions
                    }
                }
            }
        }


        // agent_logo is added only once a Uri has been picked.
        val userLogo = generateAgentLogoIdExists(questionList)
        userLogo?.let {
            queryHashMap["agent_logo"] = it
        }
        queryHashMap["onboarding_completed"] = true

        (userRoleList?.first { (it as UserRoleItem).isSelected } as UserRoleItem).let {

            // This requires userRoleList to be non-null with a selected item, otherwise the cast
            // or first fails. Callers must pass validateQueryParams first.
            queryHashMap["intended_role"] = it.role.role
            queryHashMap["public_email"] = false
            // public_mobile is true only when the selected role is AGENT, while public_email is
            // always false.
            queryHashMap["public_mobile"] = userRoleList!!.first { (it as UserRoleItem).isSelected }.let { it as UserRoleItem }.role.role == UserRole.AGENT.role
        }
        return queryHashMap
    }

    /**
     * Wraps the picked Uri in a new Image. Returns null when there is no agent item or no Uri has
     * been chosen.
     */
    private fun generateAgentLogoIdExists(questionList: List<BaseModel>?): Image? {
        val agentUri = questionList?.firstOrNull { it.itemViewType == R.layout.item_agent_profile_info }?.let { it as AgentInfoItem }?.agentUri
        agentUri?.let {
            return Image().apply {
                uri = it
            }
        }
        return null
    }

    /**
     * Each element is cast to UserRoleItem, so the list must hold only role items. A null list or
     * a list with nothing selected shows the no-role error and returns false.
     */
    private fun validateQueryParams(userRoleList: List<BaseModel>?): Boolean {
        var isValid = true

        val selectedRole = userRoleList?.firstOrNull {
            it.let { userRoleItem ->
                (userRoleItem as UserRoleItem).isSelected
            }
        }?.let {
                userRoleItem -> userRoleItem as UserRoleItem
        }

        if (selectedRole == null) {
            interactable.showValidationError(SohoApplication.getStringFromResource(R.string.register_profile_error_no_role_selected))
            isValid = false
        }

        return isValid
    }

}
