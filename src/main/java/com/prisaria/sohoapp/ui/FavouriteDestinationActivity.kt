/*
 * Lets the user add, update or remove one favourite destination and returns the outcome to the
 * calling screen. initView reads the existing favourites and an optional destination to edit from
 * the intent extras. When that destination is present, the screen switches into update mode. The
 * registered launcher opens a location search, and the area it returns fills in the place id,
 * coordinates and address through saveDestination. On Add or Update, the name is copied into
 * selectedDestination and isGoodValidation checks it against the list. callLiveEvent then returns
 * it with an ActionType under result code 111.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.ActionType
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.databinding.ActivityFavouriteDestinationBinding
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination

class FavouriteDestinationActivity : AbsActivity() {

    private lateinit var binding: ActivityFavouriteDestinationBinding

    /**
     * Starts as a fresh object in add mode and is replaced by the intent's copy in update mode. It
     * is then mutated in place by the search result and the button handlers.
     */
    private var selectedDestination: FavouriteDestination = FavouriteDestination()
    /**
     * Used only for the duplicate checks and for the single-favourite rule in initView.
     */
    private var favoriteDestinations: List<FavouriteDestination> = arrayListOf()

    /**
     * Registered as a property initializer so registration happens while the activity is
     * constructed, before it reaches the started state as the Activity Result API requires.
     */
    private val launchForLocationUpdates: ActivityResultLauncher<Intent> = registerActivityResults()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouriteDestinationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setupOnClicks()
    }

    private fun initView() = with(binding) {
        // Callers must pass the list under this key; a missing extra fails the non-null cast.
        favoriteDestinations =
            intent.extras?.getSerializable("favourite_destinations") as MutableList<FavouriteDestination>
        // On first entry the default switch is hidden. Otherwise it starts unchecked, so a new
        // destination is non-default unless the user turns it on.
        if (intent.getBooleanExtra("is_first_entry", false)) {
            layoutDefaultSwitch.visibility = View.GONE
        } else {
            switchDefault.isChecked = false
        }

        if (intent.getSerializableExtra("favourite_destination") != null) {
            selectedDestination =
                intent.getSerializableExtra("favourite_destination") as FavouriteDestination
            // The button label doubles as the mode flag that the Add click listener compares
            // against.
            btnAdd.text = getString(R.string.update)
            btnRemove.visibility = View.VISIBLE
            tvSearchLocation.text = selectedDestination.fullAddress
            editDestination.setText(selectedDestination.name)
            // With only one saved favourite, the edited one must stay default, so the switch is
            // forced on and hidden.
            if (favoriteDestinations.size == 1) {
                switchDefault.isChecked = true
                layoutDefaultSwitch.visibility = View.GONE
            } else {
                switchDefault.isChecked = selectedDestination.default
            }
        }
    }

    private fun saveDestination(selectedArea: InterestedArea) {
        selectedDestination.googlePlaceId = "${selectedArea.placeId}"
        // The !! operators require the returned area to carry both coordinates.
        selectedDestination.latitude = selectedArea.latitude!!
        selectedDestination.longitude = selectedArea.longitude!!
        selectedDestination.fullAddress = "${selectedArea.displayableName}"
        binding.tvSearchLocation.text = selectedDestination.fullAddress
    }

    private fun setupOnClicks() = with(binding) {
        searchLocations.setOnClickListener {
            launchForLocationUpdates.launch(
                AddGoogleLocationActivity.createIntent(
                    applicationContext,
                    "Australia",
                    arrayListOf(),
                    "AlgoliaFallbackGoogle"
                )
            )
        }

        btnBack.setOnClickListener {
            abortActivity()
        }

        btnAdd.setOnClickListener {
            // Update mode is detected by comparing the button text set in initView.
            if (btnAdd.text == getString(R.string.update)) {
                selectedDestination.name = editDestination.text.toString()
                // The default flag is not copied here, so validation can compare the stored flag
                // with the switch. isGoodValidation copies the switch only on success.
                if (isGoodValidation(ActionType.UPDATE)) {
                    showToastCustom(getString(R.string.fav_destination_update))
                    callLiveEvent(ActionType.UPDATE)
                }
            } else {
                selectedDestination.name = editDestination.text.toString()
                selectedDestination.default = switchDefault.isChecked
                if (isGoodValidation(ActionType.ADD)) {
                    showToastCustom(getString(R.string.fav_destination_added))
                    callLiveEvent(ActionType.ADD)
                }
            }
        }

        btnRemove.setOnClickListener {
            // Removal skips validation and returns the destination as it was received.
            showToastCustom(getString(R.string.fav_destination_remove))
            callLiveEvent(ActionType.REMOVE)
        }
    }

    /**
     * Collects every failed rule into one combined message and shows it once. For example, place
     * id "0" with an empty name yields "The destination and name fields are required".
     */
    private fun isGoodValidation(action: ActionType): Boolean {
        var isValid = true
        var message = ""

        // Validate that the destination is entered and not duplicated
        if (selectedDestination.googlePlaceId != "0") {
            // Only the first favourite with the same place id is examined.
            val duplicateDestination = favoriteDestinations.firstOrNull {
                selectedDestination.googlePlaceId == it.googlePlaceId
            }
            if (duplicateDestination != null) {
                // Allow duplication only when updating the same destination
                if (duplicateDestination.id != selectedDestination.id) {
                    isValid = false
                    message = "Duplicated destination"
                }
            }
        } else {
            isValid = false
            message = "The destination field is required"
        }

        // Validate that the name is entered and not duplicated
        if (selectedDestination.name.isNotEmpty()) {
            val duplicateName = favoriteDestinations.firstOrNull {
                // Names are compared after lowercasing and trimming, so " Home" and "home"
                // collide.
                selectedDestination.name.lowercase().trim() == it.name.lowercase().trim()
            }
            if (duplicateName != null) {
                // Allow duplication only when updating the same destination
                if (duplicateName.id != selectedDestination.id) {
                    // Merges with any earlier message so that every problem appears in one error.
                    message = if (message == "Duplicated destination") {
                        "Duplicated destination and name"
                    } else if (message.isNotEmpty()) {
                        "$message & Duplicated name"
                    } else {
                        "Duplicated name"
                    }
                    isValid = false
                }
            }
        } else {
            message = if (message == "The destination field is required") {
                "The destination and name fields are required"
            } else if (message.isNotEmpty()) {
                "$message & The name field is required"
            } else {
                "The name field is required"
            }
            isValid = false
        }

        // A default destination cannot be unset during update
        if (action == ActionType.UPDATE && selectedDestination.default) {
            if (!binding.switchDefault.isChecked) {
                message = if (message.isNotEmpty()) {
                    "$message & Go to a saved location to set default destination"
                } else {
                    "Go to a saved location to set default destination"
                }
                isValid = false
            }
        }

        // Show error if validation fails
        if (!isValid) {
            showError(message)
        } else {
            // Reached only when every rule passed, so the switch value is committed just for
            // results that are sent back.
            selectedDestination.default = binding.switchDefault.isChecked
        }

        return isValid
    }


    private fun callLiveEvent(actionType: ActionType) {
        // The caller must match result code 111 rather than RESULT_OK to read these extras.
        setResult(
            111, Intent().putExtra("favourite_destination", selectedDestination)
                .putExtra("action_type", actionType)
        )
        abortActivity()
    }


    private fun registerActivityResults(): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result carrying an "added_areas" area updates the destination; any
                // other result leaves it unchanged.
                result.data?.getParcelableExtra<InterestedArea?>("added_areas")
                    ?.let {
                        saveDestination(it)
                    }
            }
        }

}
