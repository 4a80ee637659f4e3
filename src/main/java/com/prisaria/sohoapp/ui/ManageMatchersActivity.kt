/*
 * Shows the user's saved property-matching preferences and sends each edit action from
 * ManageMatchersViewModel to the screen that edits it. It refreshes the display when that screen
 * reports success. Two result launchers receive the outcomes: a returned preference step triggers
 * a reload directly, while interested-area changes go through PropertySearchPreferencesViewModel's
 * update call, whose onSuccess and onError events dismiss the loading dialog and then reload or
 * show an error. isOpenedAuth makes onResume reload after a login or signup screen was opened, and
 * isDataUpdated decides whether the screen finishes with RESULT_OK.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.AuthType
import com.prisaria.sohoapp.data.enums.ProfileEditAction
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.ActivityManageMatchersBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel
import com.prisaria.sohoapp.viewmodel.PropertySearchPreferencesViewModel
import com.prisaria.sohoapp.viewmodel.factory.PropertySearchPreferencesViewModelFactory

class ManageMatchersActivity : AbsActivity() {

    private val manageViewModel by viewModels<ManageMatchersViewModel>()
    /**
     * Built through the factory the first time it is touched, which happens when subscribe
     * observes its events during onCreate.
     */
    private val preferencesViewModel by viewModels<PropertySearchPreferencesViewModel> {
        PropertySearchPreferencesViewModelFactory(
            Injection.provideUserRepository(),
            Injection.provideMarketPlaceFilterRepository(DEPENDENCIES.database),
            Injection.providePropertyTypesRepository(),
            this@ManageMatchersActivity,
            null
        )
    }

    private lateinit var binding: ActivityManageMatchersBinding
    /**
     * Only assigned when an area result arrives; the onSuccess and onError observers dismiss it,
     * so they rely on that assignment having happened first.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Set when a login or signup screen is launched, so that the next onResume marks the edit as
     * saved, reloads once and clears the flag.
     */
    private var isOpenedAuth: Boolean = false
    /**
     * Set after a preference step returns OK; finishWithActionData reports RESULT_OK to the caller
     * only when this is true.
     */
    private var isDataUpdated: Boolean = false

    // Register for activity result
    private val launchForInterestedAreaResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {

                // Integer ids from the "interested_added_areas" extra are handed to
                // updateDeletedAreas; a missing extra skips that update.
                val deletedAreas = result.data?.getIntegerArrayListExtra("interested_added_areas")
                deletedAreas?.let {
                    preferencesViewModel.updateDeletedAreas(it)
                }

                // Only when the "added_areas" list is present does the screen show a loading
                // dialog and send an update; the dialog is closed by the onSuccess or onError
                // observer in subscribe.
                val userModifedAreas =
                    result.data?.getParcelableArrayListExtra<InterestedArea>("added_areas")
                userModifedAreas?.let {
                    loadingDialog = LoadingDialog(this@ManageMatchersActivity)
                    loadingDialog.show("Location is Updating...")

                    preferencesViewModel.reformatInterestedAreas(it)

                    // The outcome of this call arrives on onSuccess or onError rather than as a
                    // return value.
                    preferencesViewModel.callUpdateApi(
                        1,
                        preferencesViewModel.searchTypeToPropertyTypeIntent(),
                        arrayListOf(),
                        "selectedTravelMethod",
                        true
                    )
                }

            }
        }

    private val launchForPropertySearchPref =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {

                // A non-null result intent sets isDataUpdated and reloads the view with the footer
                // and toast shown.
                result.data?.let {
                    it.getBooleanExtra("edit_save_status", true)
                    isDataUpdated = true

                    reloadDisplayData(true)
                }

            }
        }


    /**
     * binding must be inflated before loadView and subscribe, because both of them use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageMatchersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadView()
        subscribe()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only on the first resume after an auth screen was opened; passing false keeps
        // the footer and toast hidden.
        if (isOpenedAuth) {
            isOpenedAuth = false
            DEPENDENCIES.userPrefs.user?.apply {
                isMatchesEditSaved = true
            }
            this@ManageMatchersActivity.reloadDisplayData(false)
        }
    }

    /**
     * Rebinds the view model and listeners and recomputes the visible data; with isShowBckBtn true
     * it also reveals the footer card and shows the profile-updated toast. For example, a
     * successful area update calls this with true, and a return from login calls it with false.
     */
    private fun reloadDisplayData(isShowBckBtn: Boolean) {
        loadView()
        manageViewModel.generateVisibleData()

        if (isShowBckBtn) {

            binding.footerCard.visibility = View.VISIBLE
            val message = getString(R.string.profile_updated)
            showToastCustom(message)
        }
    }

    private fun loadView() {

        binding.viewModel = manageViewModel
        binding.lifecycleOwner = this

        binding.btnBackMatches.setOnClickListener {
            onBackPressed()
        }

        setProfileImage()

    }

    /**
     * Chooses between the avatar and the guest image from the sign-in state; a signed-in user for
     * whom getLoggedUser returns null gets a visible avatar view that loads nothing.
     */
    private fun setProfileImage() {
        val isLoggedin = isUserSignedIn()
        if (isLoggedin) {
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImageGuest.visibility = View.GONE
            val loggedUser = manageViewModel.getLoggedUser()
            if (loggedUser != null)
                binding.profileImage.loadAvatar(loggedUser)

        } else {
            binding.profileImage.visibility = View.GONE
            binding.profileImageGuest.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for confirmation before flagging the guest user for reset; only the positive button
     * sets isGuestUserReset and closes this screen, while cancel just dismisses the dialog.
     */
    private fun resetGuestUser() {

        // The message view is built in code so that it can be padded and aligned inside the
        // dialog.
        val tv = TextView(applicationContext)
        tv.text = getString(R.string.reset_message)
        tv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        tv.textSize = 16.0F
        tv.setPadding(70, 20, 40, 20)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.reset_title))
            .setView(tv)
            .setPositiveButton(getString(R.string.messages_dialog_control_reset)) { dialog, _ ->
                dialog.dismiss()

                DEPENDENCIES.userPrefs.user?.apply {
                    isGuestUserReset = true
                }
                finish()
            }
            .setNegativeButton(getString(R.string.messages_dialog_control_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Opens the preferences screen at the given step with a fresh buy filter; its result lands in
     * launchForPropertySearchPref, and the toolbar is shared in the transition under the name
     * "Toolbar".
     */
    private fun openOnBoardingEditMode(stepId: Int) {

        val intent = PropertySearchPreferencesActivity.createIntent(
            applicationContext,
            getNewSearchFilter(),
            "PropertySearchFilterFragment",
            PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE,
            null,
            stepId
        )

        launchForPropertySearchPref.launch(
            intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.customToolbar,
                "Toolbar"
            )
        )
    }

    private fun openInterestingArea() {

        // Falls back to "Australia" when no user or country is stored, and passes the current
        // areas so the area screen starts from them.
        val country = DEPENDENCIES.userPrefs.user?.country ?: "Australia"
        val intent = AddInterestedAreasActivity.createIntent(
            applicationContext,
            country,
            manageViewModel.getInterestedAreas(),
            "AlgoliaFallbackGoogle"
        )

        launchForInterestedAreaResult.launch(
            intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.customToolbar,
                "Toolbar"
            )
        )
    }

    /**
     * A newly constructed filter whose only value set here is saleType "buy".
     */
    private fun getNewSearchFilter(): MarketplaceFilterWithSuburbs {
        val filter = MarketplaceFilterWithSuburbs()
        filter.marketplaceFilter.saleType = "buy"
        return filter
    }

    private fun subscribe() {

        // A true value from the view model closes the screen the same way the back button does.
        manageViewModel.isGoBack().observe(this) { isBack ->
            if (isBack) {
                finishWithActionData()
            }
        }

        manageViewModel.getEditViewAction().observe(this) { action ->

            // Each edit action opens the matching onboarding step
            when (action) {

                ProfileEditAction.RESET -> this.resetGuestUser()

                // Step numbers are IDEAL 1, AMENITIES 2, TRAVEL 3, JOURNEY_BUY 4 and JOURNEY_RENT
                // 5; RESET opens a dialog, LOCATION opens the area screen, and any other action
                // does nothing.
                ProfileEditAction.IDEAL -> this.openOnBoardingEditMode(1)

                ProfileEditAction.AMENITIES -> this.openOnBoardingEditMode(2)

                ProfileEditAction.TRAVEL -> this.openOnBoardingEditMode(3)

                ProfileEditAction.JOURNEY_BUY -> this.openOnBoardingEditMode(4)

                ProfileEditAction.JOURNEY_RENT -> this.openOnBoardingEditMode(5)

                ProfileEditAction.LOCATION -> this.openInterestingArea()

                else -> {}
            }
        }

        // The flag is set before the switch, so any emitted action, including one that reaches the
        // empty else branch, makes the next onResume reload.
        manageViewModel.getAuthButtonAction().observe(this) { action ->
            isOpenedAuth = true

            when (action) {
                // Login passes an empty message and R.id.login, while signup passes a prompt text
                // instead.
                AuthType.LOGIN -> navigator.openSignUpOrLoginActivity(
                    "",
                    null,
                    R.id.login,
                    null
                )

                AuthType.SIGNUP -> navigator.openSignUpOrLoginActivity(
                    "Create your profile to discover your perfect property match",
                    null
                )
                else -> {}


            }

        }

        // Acts only when contentIfNotHandled returns content; it then closes the loading dialog,
        // marks the edit as saved and reloads with the footer and toast.
        preferencesViewModel.onSuccess.observe(this) { onSuccess ->

            onSuccess?.contentIfNotHandled?.let {
                loadingDialog.dismiss()
                DEPENDENCIES.userPrefs.user?.apply {
                    isMatchesEditSaved = true
                }
                this@ManageMatchersActivity.reloadDisplayData(true)
            }
        }

        // On failure the dialog is closed, a fixed message is shown and the throwable is logged
        // under the ON_BORD_API tag; no reload happens.
        preferencesViewModel.onError.observe(this) { errorEvent: Event<Throwable>? ->
            errorEvent?.contentIfNotHandled?.let { throwable ->
                loadingDialog.dismiss()
                showError("Something went wrong. Can't update new locations")
                Log.e("ON_BORD_API", "SaveLocation : " + throwable)
            }
        }
    }

    /**
     * The result is set before the default back handling runs, so the caller receives RESULT_OK
     * whenever isDataUpdated is true.
     */
    override fun onBackPressed() {
        finishWithActionData()
        super.onBackPressed()
    }

    /**
     * Without isDataUpdated no result is set, so the caller sees the default cancelled result;
     * finishAfterTransition lets the shared toolbar animate back.
     */
    private fun finishWithActionData() {
        if (isDataUpdated)
            setResult(RESULT_OK, Intent())

        finishAfterTransition()
    }

    companion object {
        /**
         * Plain explicit intent with no extras; the screen takes its data from the view models and
         * the stored user.
         */
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, ManageMatchersActivity::class.java)
        }
    }

}
