/*
 * Runs the property-matching preferences flow as four steps, or as a single step in edit mode, on
 * top of an activity-scoped view model that holds the filter and user preferences. Every widget is
 * filled from the view model's user preferences, and every change goes back through one of its
 * update methods. LiveData observers redraw parts of the screen when the view model reports
 * changes to locations, property types or the whole filter. Pressing Next saves the current step
 * with callUpdateApi, and the onSuccess observer then pages forward or, after step 4, marks
 * onboarding complete and saves the filter. Favourite destinations are kept in a local list,
 * default first, and are edited through a separate activity whose result reaches that list through
 * view-model events; the chosen travel method is sent with each save.
 */
package com.prisaria.sohoapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.ActionType
import com.prisaria.sohoapp.data.enums.ChoiceType
import com.prisaria.sohoapp.data.enums.CustomerJourneys
import com.prisaria.sohoapp.data.enums.CustomerJourneysOptions
import com.prisaria.sohoapp.data.enums.LandSize
import com.prisaria.sohoapp.data.enums.OnBordingEvents
import com.prisaria.sohoapp.data.enums.PropertySortOrder
import com.prisaria.sohoapp.data.enums.toDisplayableStringRes
import com.prisaria.sohoapp.databinding.FragmentPropertySearchFilterBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.getDisplayableCountries
import com.prisaria.sohoapp.extensions.toCapitalize
import com.prisaria.sohoapp.extensions.toDeCapitalize
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.feature.chat.model.TravelMethod
import com.prisaria.sohoapp.feature.gallery.FavDestinationsAdapter
import com.prisaria.sohoapp.feature.marketplaceview.components.CountryDialog
import com.prisaria.sohoapp.feature.onboarding.TravelMethodAdapter
import com.prisaria.sohoapp.ui.AddInterestedAreasActivity
import com.prisaria.sohoapp.ui.FavouriteDestinationActivity
import com.prisaria.sohoapp.viewmodel.PropertySearchPreferencesViewModel
import com.prisaria.sohoapp.views.BudgetRangePicker
import java.io.Serializable
import java.util.Locale

/**
 * Needs an integer argument under "step_id_argument": 0 starts the step-by-step flow at step 1,
 * and any other value opens that step in edit mode.
 */
class PropertySearchFilterFragment : BaseFragment() {
    private var _binding: FragmentPropertySearchFilterBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares one instance, and its state, with anything
     * else in the same activity that uses this view model.
     */
    private val propertySearchPreferencesViewModel: PropertySearchPreferencesViewModel by activityViewModels()

    /**
     * Holds "buy" or "rent". It is set first in checkEditMode and later by the changedIntention
     * observer, and it picks the budget fields, labels and buy/rent layouts.
     */
    private lateinit var intention: String
    /**
     * True while a nonzero step argument is being edited. hideLoading clears it after the first
     * save response, so later code in the same callback sees false.
     */
    private var isEditMode = false

    /**
     * Written back to the preferences as matcherTravelMethod whenever the destination list shrinks
     * to exactly one entry.
     */
    private var defaultTravelMethod = com.prisaria.sohoapp.data.enums.TravelMethod.DRIVING.type
    /**
     * Lower-cased title of the selected travel method, recomputed by updateTravelMethodSelection
     * and sent with every save.
     */
    private var selectedTravelMethod: String = defaultTravelMethod
    /**
     * Cleared by showLandSizeError while the land-size range is invalid; while it is false, Next
     * does nothing on step 2.
     */
    private var is2ndStepSuccess: Boolean = true
    /**
     * Set only by the Next button. The onSuccess observer pages forward only while it is true, and
     * both the success and error observers reset it.
     */
    private var isCalledApi = false
    private var loadingDialog: LoadingDialog? = null

    /**
     * The list is replaced, not edited in place, each time sortDestinationsWithDefaultFirst runs,
     * so the adapter must get it again through setItems.
     */
    private var favouriteDestinatiosList: MutableList<FavouriteDestination> = mutableListOf()
    private lateinit var favDestinationAdapter: FavDestinationsAdapter
    private lateinit var travelMethodAdapter: TravelMethodAdapter
    private lateinit var updatedTravelMethodList : MutableList<TravelMethod>
    /**
     * Position of the destination last opened for editing, or -1 for a new one. The
     * favDestinationUpdate observer writes the edited item back at this index.
     */
    private var selectedIndex : Int = -1

    /**
     * Current step, 1 to 4. changeStepView treats any other value as step 1.
     */
    private var STEP_ID: Int = 1
    private val MOVE_NEXT = "move_next"
    private val MOVE_BACK = "move_back"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPropertySearchFilterBinding.inflate(layoutInflater, container, false)

        // Read before checkEditMode, which rewrites it: 0 becomes 1, and 5 becomes 4.
        STEP_ID = requireArguments().getInt("step_id_argument")
        // Must run before initView, because populateFilterViews and updateBudgetLabel read the
        // lateinit intention that this call assigns.
        checkEditMode()

        // Also builds the travel-method list and adapter that later favourite-destination updates
        // and saves rely on.
        initView()
        subscribeUi()
        initStepTitlesView()
        searchTypeViewChange()
        callScreenScrollListener()
        callLandSizeInputChecker()
        // Creates favDestinationAdapter, which updateFavouriteDestinations needs, so destination
        // events must not arrive before this runs.
        callVisibilityFavouriteDestinations()

        // Edit mode swaps in Back/Save texts and shows the buy/rent switch only after the normal
        // setup has filled the views.
        if (isEditMode) {
            uiUpdateForEditMode()
        }

        return binding.root
    }

    /**
     * Any intention other than "buy" or "rent" leaves the budget label empty.
     */
    private fun updateBudgetLabel() {
        binding.txtBudgetLbl.text = when (intention) {
            "buy" -> resources.getString(R.string.do_you_have_a_budget)
            "rent" -> resources.getString(R.string.do_you_have_a_weekly_budget)
            else -> ""
        }
    }

    /**
     * Decides between the step-by-step flow and edit mode from STEP_ID. For example, an argument
     * of 3 edits step 3 with the stored intention, and an argument of 5 edits step 4 with
     * intention forced to "rent".
     */
    private fun checkEditMode() {
        intention = propertySearchPreferencesViewModel.getSalesTypeIntent()

        if (STEP_ID == 0) {
            STEP_ID = 1
        } else {
            // In edit mode the view model first resets its default min/max price and converts the
            // search type into a property-type intent, before any view is filled.
            isEditMode = true
            propertySearchPreferencesViewModel.setDefaultMinMaxPrice()
            propertySearchPreferencesViewModel.searchTypeToPropertyTypeIntentEdit()
            if (STEP_ID == 5) {
                STEP_ID = 4
                intention = "rent"
            }
        }
    }

    /**
     * Toggles the buy and rent sections and the heading. An intention other than "buy" or "rent"
     * leaves them as they were.
     */
    private fun searchTypeViewChange() {
        if (intention == "buy") {
            binding.txtWhereBuy.text = this.getString(R.string.where_would_you_like_to_buy)
            binding.layoutBuy.visibility = View.VISIBLE
            binding.layoutRent.visibility = View.GONE
        } else if (intention == "rent") {
            binding.txtWhereBuy.text = this.getString(R.string.where_would_you_like_to_rent)
            binding.layoutBuy.visibility = View.GONE
            binding.layoutRent.visibility = View.VISIBLE
        }
    }

    /**
     * Click listeners go to the shared onClickListener, which dispatches on the view id.
     */
    private fun initView() {
        populateFilterViews()
        updateBudgetLabel()

        binding.btnCancel.setOnClickListener(onClickListener)
        binding.btnNext.setOnClickListener(onClickListener)
        binding.btnCancelBack.setOnClickListener(onClickListener)
        binding.btnAddFeature.setOnClickListener(onClickListener)
        binding.cardAddFavouriteDestination.setOnClickListener(onClickListener)
    }

    /**
     * Shows the container for the current step and its title. The subtitle is hidden only on step
     * 1.
     */
    private fun initStepTitlesView() {
        changeStepView()
        binding.txtStepTitle.text = getStepTitle()
        handlingSubTitleVisibility()
    }

    /**
     * Paging needs the filter's locations (the places chosen for a search, the interested areas
     * for the matcher); without them, only an error is shown. In edit mode the change is saved
     * instead of paging.
     */
    private fun moveNextBackStep(moveType: String) {
        // Both the paging branch and the edit-mode save are guarded by the same location check.
        if (propertySearchPreferencesViewModel.hasLocations()) {
            if (isEditMode) {
                callSettingsSaveApi()
            } else {
                // Scrolls back to the top so the next step starts at its heading.
                binding.nestedScrollMain.smoothScrollTo(0, 0)
                if (moveType == MOVE_NEXT) {
                    // Advances only while below 4, so step 4 never pages further. Success on step
                    // 4 is handled in the onSuccess observer instead.
                    if (STEP_ID <= 4 && STEP_ID < 4) STEP_ID++
                } else {
                    if (STEP_ID > 1) STEP_ID--
                }
                // Title, subtitle, counter and both button texts are refreshed from the new
                // STEP_ID before changeStepView swaps the visible container.
                binding.txtStepTitle.text = getStepTitle()
                binding.txtStepSubtitle.text = getStepSubTitle()
                binding.txtStepCount.text = getStepCount()
                binding.btnCancelBack.text = getCancelBackBtnText()
                binding.btnNext.text = getNextBtnText()

                changeStepView()
            }
        } else {
            showError(getString(R.string.need_location))
        }
    }

    /**
     * Sends the current step, intention, local destination list and travel method to the view
     * model. The response comes back through the onSuccess or onError observer.
     */
    private fun callSettingsSaveApi() {
        showLoading()
        // Refreshes selectedTravelMethod from the adapter list so the save carries the method
        // shown as selected.
        updateTravelMethodSelection()
        propertySearchPreferencesViewModel.callUpdateApi(STEP_ID, intention, favouriteDestinatiosList, selectedTravelMethod, isEditMode)
    }

    /**
     * Edit mode hides the step counter and turns the buttons into Back and Save; the subtitle
     * still follows STEP_ID.
     */
    private fun uiUpdateForEditMode() {
        binding.btnCancelBack.text = getString(R.string.common_back)
        binding.btnNext.text = getString(R.string.common_save)

        binding.txtStepCount.visibility = View.GONE
        binding.txtStepSubtitle.text = getStepSubTitle()
        showBuyRentView()
    }

    private fun showBuyRentView() {
        binding.viewBuyRent.visibility = View.VISIBLE
        populateBuyRentSelector()
    }

    /**
     * Exactly one of the four step containers is visible. STEP_ID values outside 2–4 fall into the
     * step-1 branch.
     */
    private fun changeStepView() {
        when (STEP_ID) {
            2 -> {
                binding.viewStep1.visibility = View.GONE
                binding.viewStep2.visibility = View.VISIBLE
                binding.viewStep3.visibility = View.GONE
                binding.viewStep4.visibility = View.GONE
            }
            3 -> {
                binding.viewStep1.visibility = View.GONE
                binding.viewStep2.visibility = View.GONE
                binding.viewStep3.visibility = View.VISIBLE
                binding.viewStep4.visibility = View.GONE
            }
            4 -> {
                binding.viewStep1.visibility = View.GONE
                binding.viewStep2.visibility = View.GONE
                binding.viewStep3.visibility = View.GONE
                binding.viewStep4.visibility = View.VISIBLE
            }
            else -> {
                binding.viewStep1.visibility = View.VISIBLE
                binding.viewStep2.visibility = View.GONE
                binding.viewStep3.visibility = View.GONE
                binding.viewStep4.visibility = View.GONE
            }
        }
    }

    /**
     * Step 4 labels the button to show matches; every other step says Next.
     */
    private fun getNextBtnText(): String {
        return if (STEP_ID == 4) {
            getString(R.string.show_matches)
        } else {
            getString(R.string.common_next)
        }
    }

    /**
     * Step 1 offers Cancel and later steps offer Back. The click handler tells the two apart by
     * this text.
     */
    private fun getCancelBackBtnText(): String {
        return if (STEP_ID == 1) {
            getString(R.string.common_cancel)
        } else {
            getString(R.string.common_back)
        }
    }

    private fun getStepSubTitle(): String {
        // Also updates the subtitle's visibility as a side effect, so any caller that sets the
        // subtitle text keeps the visibility right too.
        handlingSubTitleVisibility()

        return when (STEP_ID) {
            2 -> "We will suggest and prioritise properties that better meet your lifestyle."
            3 -> "We will include travel times for each property suggested."
            4 -> "This allows us to better suggest properties and services to help you make better decisions."
            else -> ""
        }
    }

    private fun handlingSubTitleVisibility() {
        if (STEP_ID == 1) {
            binding.txtStepSubtitle.visibility = View.GONE
        } else {
            binding.txtStepSubtitle.visibility = View.VISIBLE
        }
    }

    /**
     * Titles are literal text, not string resources. Any STEP_ID other than 2–4 gets the step-1
     * title.
     */
    private fun getStepTitle(): String {
        return when (STEP_ID) {
            2 -> "Which features & amenities should we prioritise?"
            3 -> "Show travel times to your favourite destinations"
            4 -> "Understanding your property search journey"
            else -> "What are your ideal requirements?"
        }
    }

    private fun getStepCount(): String {
        return when (STEP_ID) {
            2 -> "Step 2 of 4"
            3 -> "Step 3 of 4"
            4 -> "Step 4 of 4"
            else -> "Step 1 of 4"
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop with the view. Each event
     * observer acts only when contentIfNotHandled yields a value.
     */
    private fun subscribeUi() {
        // A new search country can change the area summary, the budget picker and the property
        // types, so all three are redrawn.
        propertySearchPreferencesViewModel.onSearchLocationCountryUpdated.observe(viewLifecycleOwner, { o ->
            if (o?.contentIfNotHandled != null) {
                presentSearchAreaSummary()
                populateBudgetRangePicker()
                populatePropertyTypeSelector()
            }
        })

        // The event carries a string resource id, which is resolved here before it is shown.
        propertySearchPreferencesViewModel.validationFailed.observe(viewLifecycleOwner, { messageId ->
            if (messageId != null) {
                messageId.contentIfNotHandled?.let {
                    showError(getString(it))
                }
            }
        })

        // A full filter change, for example after Reset, refills every filter widget.
        propertySearchPreferencesViewModel.filterFullyUpdated.observe(viewLifecycleOwner, { o ->
            if (o?.contentIfNotHandled != null) {
                populateFilterViews()
            }
        })

        // Fires after fetchPropertyTypes; populatePropertyTypeSelector then finds the labels and
        // swaps the loader for the picker.
        propertySearchPreferencesViewModel.propertyTypesUpdated.observe(viewLifecycleOwner, { o ->
            if (o?.contentIfNotHandled != null) {
                populatePropertyTypeSelector()
            }
        })

        // Carries the saved step name such as "STEP_2", which getStepValue maps to an analytics
        // event value.
        propertySearchPreferencesViewModel.onSuccess.observe(viewLifecycleOwner, { stepValue ->
            stepValue?.contentIfNotHandled?.let {
                // Analytics gets the edit-mode flag as it was before the save, because hideLoading
                // below may clear it.
                SohoAnalytics.recordMatchProfileAction(isEditMode, getStepValue(it))
                // In edit mode this clears isEditMode and saves the edit changes, so the
                // !isEditMode branch below also runs after an edit-mode save.
                hideLoading()
                if (!isEditMode) {
                    if (it == "STEP_4") {
                        // The onboarding-complete flag is set on the preferences object in place
                        // and then persisted with the rest of the filter.
                        propertySearchPreferencesViewModel.getUserPref()?.matcherOnboardingCompletedV5 =  true
                        propertySearchPreferencesViewModel.saveFilter()
                    } else {
                        // Pages forward only when the save came from the Next button. Other saves
                        // that report success do not move the step.
                        if (isCalledApi) {
                            moveNextBackStep(MOVE_NEXT)
                        }
                    }
                    // Reset after each handled success so the next success pages only if Next is
                    // pressed again.
                    isCalledApi = false
                }
            }
        })

        // A failed save hides the loader, clears the Next flag so no later success pages by
        // mistake, and reports the step that failed.
        propertySearchPreferencesViewModel.onError.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                error.contentIfNotHandled?.let {
                    hideLoading()
                    isCalledApi = false
                    showError("Something went wrong. Can't save Step $STEP_ID")
                    Log.e("ON_BORD_API", "StepId#" + STEP_ID + " : " + it)
                }
            }
        })

        // A destination added in FavouriteDestinationActivity is appended with id -1;
        // updateFavouriteDestinations then re-sorts so the default comes first.
        propertySearchPreferencesViewModel.favDestinationAdd.observe(viewLifecycleOwner, { itdata ->
            itdata.contentIfNotHandled?.let {
                // removeOtherDefault clears the older defaults only when the new destination is
                // itself the default.
                if (favouriteDestinatiosList.size > 0) {
                    removeOtherDefault(it)
                }
                it.id = -1
                favouriteDestinatiosList.add(it)
                updateFavouriteDestinations()
            }
        })

        // Replaces the destination at selectedIndex. If it was the default and the edit drops that
        // flag, the flag is put back and a message shown, so one default survives.
        propertySearchPreferencesViewModel.favDestinationUpdate.observe(viewLifecycleOwner, { itdata ->
            itdata.contentIfNotHandled?.let {
                if (it.default) {
                    removeOtherDefault(it)
                }

                // The check reads the old item at selectedIndex; removeOtherDefault above has
                // already replaced it with a non-default copy only when the edited item is the
                // default.
                if (favouriteDestinatiosList[selectedIndex].default && !it.default) {
                    it.default = true
                    showError("At-least one destination should be Default")
                }
                favouriteDestinatiosList[selectedIndex] = it
                updateFavouriteDestinations()
                updateFavouriteDestinations()
            }
        })

        // Removal is recorded for the server, then the first remaining destination is made default
        // if the head of the list is not.
        propertySearchPreferencesViewModel.favDestinationRemove.observe(viewLifecycleOwner, { itdata ->
            itdata.contentIfNotHandled?.let {
                removeMarkDestroyDestination(it)
                markFirstAsDefault()
                updateFavouriteDestinations()
            }
        })

        // The only place the intention field changes after setup. The buy/rent layouts, budget
        // label and budget picker all follow it.
        propertySearchPreferencesViewModel.changedIntention.observe(viewLifecycleOwner, { intent ->
            this.intention = intent
            updateBudgetLabel()
            populateBudgetRangePicker()
            searchTypeViewChange()
        })
    }

    /**
     * Maps the step names from onSuccess to OnBordingEvents values; an unknown name gives an empty
     * string.
     */
    private fun getStepValue(stepName: String): String {
        return when (stepName) {
            "STEP_1" -> OnBordingEvents.STEP_1.value
            "STEP_2" -> OnBordingEvents.STEP_2.value
            "STEP_3" -> OnBordingEvents.STEP_3.value
            "STEP_4" -> OnBordingEvents.STEP_4.value
            else -> ""
        }
    }

    private fun loadFavouriteDestinations() : Boolean {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Starts from the stored preference list, or an empty one when the preferences or that
        // list are null.
        favouriteDestinatiosList = propertySearchPreferencesViewModel.getUserPref()?.favoriteDestinationsAttributes ?: mutableListOf()

        // The sort works on a distinct copy, so later edits change the local list and not the
        // preference list it came from.
        sortDestinationsWithDefaultFirst()

        favDestinationAdapter = FavDestinationsAdapter(favouriteDestinatiosList) { favDestination, position ->
            openFavDestinationScreen(favDestination, position)
        }
        binding.recyclerFavDestination.adapter = favDestinationAdapter
        binding.recyclerFavDestination.layoutManager = layoutManager
        // True when at least one destination exists, which lets
        // callVisibilityFavouriteDestinations switch from the map image to the list.
        return (favouriteDestinatiosList.size > 0)
    }

    /**
     * Redraws the destination area after any add, edit or removal: the list and travel methods if
     * destinations exist, the map placeholder if not.
     */
    private fun updateFavouriteDestinations() {
        sortDestinationsWithDefaultFirst()
        if (favouriteDestinatiosList.size > 0) {
            binding.imgMapView.visibility = View.GONE
            binding.recyclerFavDestination.visibility = View.VISIBLE
            binding.viewTravelMethods.visibility = View.VISIBLE
            // When exactly one destination remains, the stored travel method goes back to the
            // default and the travel-method list is rebuilt to match it. Two or more destinations
            // keep the current choice.
            if (favouriteDestinatiosList.size == 1) {
                propertySearchPreferencesViewModel.getUserPref()?.matcherTravelMethod = defaultTravelMethod
                updatedTravelMethodList = getUpdateList()
                updateTravelMethodSelection()
                travelMethodAdapter.setItems(updatedTravelMethodList)
                travelMethodAdapter.notifyDataSetChanged()
            }
        } else {
            binding.imgMapView.visibility = View.VISIBLE
            binding.recyclerFavDestination.visibility = View.GONE
            binding.viewTravelMethods.visibility = View.GONE
            updateTravelMethodSelection()
        }
        // The sort above replaced the list object, so the adapter is given the new list before
        // being told to redraw.
        favDestinationAdapter.setItems(favouriteDestinatiosList)
        favDestinationAdapter.notifyDataSetChanged()
    }

    /**
     * Each field that takes focus scrolls its hint or error text into view.
     */
    private fun callScreenScrollListener() {
        binding.editAmenities.setOnFocusChangeListener { _, hasFocus ->
            scrollUpToMyWantedPosition(binding.txtAmenitiesHint, hasFocus)
        }

        binding.editLandMinVal.setOnFocusChangeListener { _, hasFocus ->
            scrollUpToMyWantedPosition(binding.txtLandSizeError, hasFocus)
        }

        binding.editLandMaxVal.setOnFocusChangeListener { _, hasFocus ->
            scrollUpToMyWantedPosition(binding.txtLandSizeError, hasFocus)
        }
    }

    /**
     * The view model gets every land-size edit; an empty field is sent as 0.
     */
    private fun callLandSizeInputChecker() {
        binding.editLandMinVal.afterTextChanged { it1 ->
            val input = it1.toString()
            if (input.isNotEmpty()) {
                propertySearchPreferencesViewModel.updateLandSize(input.toInt(), LandSize.MIN)
            } else {
                propertySearchPreferencesViewModel.updateLandSize(0, LandSize.MIN)
            }
        }

        binding.editLandMaxVal.afterTextChanged { it1 ->
            val input = it1.toString()
            if (input.isNotEmpty()) {
                propertySearchPreferencesViewModel.updateLandSize(input.toInt(), LandSize.MAX)
                // Error when max is below min, for example min 500 and max 200. With min empty,
                // max is compared against 0. This check runs only when the max field changes.
                val isError = if (binding.editLandMinVal.text.toString() != "") input.toInt() < binding.editLandMinVal.text.toString().toInt() else 0 > input.toInt()
                showLandSizeError(isError)
            } else {
                propertySearchPreferencesViewModel.updateLandSize(0, LandSize.MAX)
            }
        }
    }

    /**
     * Only gaining focus scrolls. Scrolling is by the target's y offset inside its parent and runs
     * 200 ms later, on the scroll view's handler.
     */
    private fun scrollUpToMyWantedPosition(view: TextView, hasFocus: Boolean) {
        if (hasFocus) {
            val scrollview = binding.nestedScrollMain
            scrollview.postDelayed({
                scrollview.smoothScrollBy(0, view.y.toInt())
            }, 200)
        }
    }

    /**
     * Turns the error text and the red field backgrounds on or off together, and sets
     * is2ndStepSuccess, which gates Next on step 2.
     */
    private fun showLandSizeError(isError: Boolean) {
        if (isError) {
            binding.txtLandSizeError.visibility = View.VISIBLE
            is2ndStepSuccess = false
            binding.editLandMinVal.background = resources.getDrawable(R.drawable.bg_land_size_field_left_error)
            binding.layoutLandMin.background = resources.getDrawable(R.drawable.bg_land_size_field_right_error)
            binding.editLandMaxVal.background = resources.getDrawable(R.drawable.bg_land_size_field_left_error)
            binding.layoutLandMax.background = resources.getDrawable(R.drawable.bg_land_size_field_right_error)
        } else {
            binding.txtLandSizeError.visibility = View.GONE
            is2ndStepSuccess = true
            binding.editLandMinVal.background = resources.getDrawable(R.drawable.bg_land_size_field_left)
            binding.layoutLandMin.background = resources.getDrawable(R.drawable.bg_land_size_field_right)
            binding.editLandMaxVal.background = resources.getDrawable(R.drawable.bg_land_size_field_left)
            binding.layoutLandMax.background = resources.getDrawable(R.drawable.bg_land_size_field_right)
        }
    }

    /**
     * The server needs the removed destination marked for deletion, so a copy with _destroy set
     * and default cleared goes into the view model's removal list before the item leaves the local
     * list.
     */
    private fun removeMarkDestroyDestination(it: FavouriteDestination) {
        val removeList = propertySearchPreferencesViewModel.removeFavouriteDestinatiosList
        val ittemCopy = it.copy()
        ittemCopy._destroy = true
        ittemCopy.default = false
        removeList.add(ittemCopy)
        // Removes by equality, so the event's copy of the destination must equal the item held in
        // the list.
        favouriteDestinatiosList.remove(it)
    }

    /**
     * Makes the first destination the default when the head of the list is not default. An empty
     * list is left alone.
     */
    private fun markFirstAsDefault() {
        if (!isFoundDefaultOne() && favouriteDestinatiosList.size > 0) {
            favouriteDestinatiosList[0].default = true
        }
    }

    /**
     * Looks only at the first item, which holds because the lists are kept sorted default-first.
     */
    private fun isFoundDefaultOne(): Boolean {
        return favouriteDestinatiosList.firstOrNull()?.default ?: false
    }

    private fun sortDestinationsWithDefaultFirst() {
        // distinct drops equal duplicates and creates a new list each call.
        favouriteDestinatiosList = favouriteDestinatiosList.distinct().toMutableList()
        if (favouriteDestinatiosList.size > 1) {
            // Descending on a Boolean puts true first. For example, [A, B(default), C] becomes [B,
            // A, C], with the others keeping their order.
            favouriteDestinatiosList.sortByDescending { fd -> fd.default }
        }
    }

    /**
     * Only a new or edited default clears the rest; a non-default item changes nothing.
     */
    private fun removeOtherDefault(favDes: FavouriteDestination) {
        if (favDes.default) {
            for (i in favouriteDestinatiosList.indices) {
                val itemAtIndex = favouriteDestinatiosList[i]
                if (itemAtIndex.default) {
                    // Items are replaced with cleared copies rather than changed in place.
                    favouriteDestinatiosList[i] = itemAtIndex.copy(default = false)
                }
            }
        }
    }

    /**
     * Fills every filter widget from the view model and attaches the listeners that write changes
     * back. It runs at setup and again on each full filter update.
     */
    private fun populateFilterViews() {
        if (intention == "buy") {
            binding.rbBuy.isChecked = true
        } else if (intention == "rent") {
            binding.rbRent.isChecked = true
        }

        presentSearchAreaSummary()
        populateSearchAreaRadius()
        populateBudgetRangePicker()
        populatePropertyTypeSelector()
        populateBedroomCountChooser()
        populateBathroomCountChooser()
        populateCarParksCountChooser()
        populateFeaturesChooser()
        populateLandSizeValues()
        populateTravelMethodChooser()
        populateWhenBuySelector()
        populateFinanceApproveSelector()
        populateInvestOrHomeSelector()
        populateUpgradeOrSellSelector()
        populateFirstBuyerSelector()
        populateWhenMoveSelector()
        // Set before the keyword TextWatcher is added below, so filling the text does not send an
        // update back.
        binding.etKeywordSearch.setText(propertySearchPreferencesViewModel.getKeywords())

        // The order_by array's labels must equal the strings checked in getOrderType, or a pick is
        // ignored.
        val orderList = resources.getStringArray(R.array.order_by).asList()

        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, orderList)
        (binding.orderSelector.editText as AutoCompleteTextView).setAdapter(spinnerAdapter)
        // A null sort order leaves the selector text as it is.
        propertySearchPreferencesViewModel.getSortOrder()?.let {
            (binding.orderSelector.editText as AutoCompleteTextView).setText(getString(it.toDisplayableStringRes()), false)
        }
        binding.swtGroupProperties.isChecked = propertySearchPreferencesViewModel.tempGroupPropertiesByRank
        (binding.orderSelector.editText as AutoCompleteTextView).setOnItemClickListener { _, _, position, _ ->
            val selectedValue = orderList[position]
            (binding.orderSelector.editText as AutoCompleteTextView).setText(selectedValue, false)
            // The label is mapped back to a PropertySortOrder; unknown labels do not change the
            // sort.
            getOrderType(selectedValue)?.let { propertySearchPreferencesViewModel.updateSortOrder(it) }
        }

        // The local intention shadows the field. The field itself changes only when the view model
        // posts changedIntention.
        binding.rgIntention.setOnCheckedChangeListener { _, checkedId ->
            val intention = when (checkedId) {
                R.id.rbBuy ->  {
                     "buy"
                }
                R.id.rbRent ->  {
                     "rent"
                }
                else -> null
            }
            // An unknown checked id gives null and is ignored.
            intention?.let {
                propertySearchPreferencesViewModel.onIntentionChanged(it)
                populateBudgetRangePicker()
            }
        }

        // The slider value is stored as an Int, and the label reads the radius back from the view
        // model.
        binding.sliderAreaRadius.addOnChangeListener { _, value, _ ->
            propertySearchPreferencesViewModel.updateAreaRadius(value.toInt())
            binding.tvRadius.text = "Within ${propertySearchPreferencesViewModel.getAreaRadius()}km"
        }

        // The budget picker reports each change in frequency, minimum or maximum separately to the
        // view model.
        binding.budgetRangePicker.setActionListener(object : BudgetRangePicker.BudgetRangePickerActionListener {
            override fun onRentFrequencyChanged(rentPaymentFrequency: String) {
                propertySearchPreferencesViewModel.updateRentFrequency(rentPaymentFrequency)
            }

            override fun onMinPriceSelected(minPrice: Int) {
                propertySearchPreferencesViewModel.updateMinPrice(minPrice)
            }

            override fun onMaxPriceSelected(maxPrice: Int) {
                propertySearchPreferencesViewModel.updateMaxPrice(maxPrice)
            }
        })

        binding.etKeywordSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                propertySearchPreferencesViewModel.updateFilterKeywords(s.toString())
            }

        })

        // Each toggle of the grouping switch is passed straight to the view model.
        binding.swtGroupProperties.setOnCheckedChangeListener { _, isChecked ->
            propertySearchPreferencesViewModel.updateGroupPropertiesByRank(isChecked)
        }

        // Tapping the searched-locations card opens the interested-areas screen through the shared
        // click listener.
        binding.cvSearchedLocations.setOnClickListener(onClickListener)
        binding.btnReset.setOnClickListener(onClickListener)
    }

    /**
     * Builds the travel-method list with one item selected and an adapter whose click handler
     * moves the selection.
     */
    private fun populateTravelMethodChooser() {
        updatedTravelMethodList = getUpdateList()
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A tap clears every selected item, marks the tapped position with a copy, and recomputes
        // selectedTravelMethod.
        travelMethodAdapter = TravelMethodAdapter(updatedTravelMethodList) { transportMethod, position ->
            updatedTravelMethodList.forEachIndexed { index, transportMethodUpdated ->
                if (transportMethodUpdated.isSelected)
                    updatedTravelMethodList[index] = transportMethodUpdated.copy(isSelected = false)
            }
            updatedTravelMethodList[position] = transportMethod.copy(isSelected = true)
            updateTravelMethodSelection()
            travelMethodAdapter.notifyDataSetChanged()
        }
        binding.recyclerTravelMethod.adapter = travelMethodAdapter
        binding.recyclerTravelMethod.layoutManager = layoutManager
    }

    /**
     * The chosen title is lower-cased with Locale.ROOT, for example "Walking" becomes "walking",
     * so it matches the stored matcherTravelMethod values.
     */
    private fun updateTravelMethodSelection() {
        selectedTravelMethod = updatedTravelMethodList.firstOrNull { f -> f.isSelected }?.title?.lowercase(
            Locale.ROOT).toString()
    }

    /**
     * Marks the stored travel method as selected by comparing lower-cased titles. For example,
     * "cycling" selects the third item. With no stored value, the first item, Driving, is
     * selected.
     */
    private fun getUpdateList(): MutableList<TravelMethod> {
        val travelMethods = getTravelMethods()
        // When a stored value matches no title, the list comes back with nothing selected.
        propertySearchPreferencesViewModel.getUserPref()?.matcherTravelMethod?.let { matcherTravelMethod ->
                travelMethods.firstOrNull { f ->  f.title.lowercase(Locale.ROOT).contentEquals(matcherTravelMethod) }?.isSelected = true
            return travelMethods
        }
        travelMethods[0].isSelected = true
        return travelMethods
    }

    /**
     * Returns a new list on each call, in the order Driving, Walking, Cycling; getUpdateList
     * relies on index 0 being Driving.
     */
    private fun getTravelMethods(): MutableList<TravelMethod> {
        val travelMethods = ArrayList<TravelMethod>()
        travelMethods.add(TravelMethod(R.drawable.ic_driving, "Driving", false))
        travelMethods.add(TravelMethod(R.drawable.ic_walking, "Walking", false))
        travelMethods.add(TravelMethod(R.drawable.ic_cycling, "Cycling", false))

        return travelMethods
    }

    /**
     * Preset amenities are chips. Stored amenities that are not among the presets go into the
     * free-text field instead.
     */
    private fun populateFeaturesChooser() {
        binding.featuresPicker.populate(
            ChoiceType.ROW_ONE.type,
            propertySearchPreferencesViewModel.amenitiesOptions,
            propertySearchPreferencesViewModel.getUserPref()?.matcherAmenities?.toTypedArray()?: arrayOf()
        ) { button, checked ->
            propertySearchPreferencesViewModel.updateAmenities(button.text.toString(), checked)
        }
        populateOtherAmenities(propertySearchPreferencesViewModel.amenitiesOptions)
        setupOtherAmenitiesInputListener()
    }

    /**
     * The free-text amenities are kept in the view model as one raw string.
     */
    private fun setupOtherAmenitiesInputListener() {
        binding.editAmenities.afterTextChanged { it ->
            propertySearchPreferencesViewModel.otherAmenities = it.toString()
        }
    }

    /**
     * Collects stored amenities that are not among the options and, if there are any, shows the
     * free-text field filled with them.
     */
    private fun populateOtherAmenities(amenitiesOptions: Array<String>) {
        val otherAmenities = mutableListOf<String>()
        propertySearchPreferencesViewModel.getUserPref()?.matcherAmenities?.forEach { amenity ->
            if (!amenitiesOptions.contains(amenity)) {
                otherAmenities.add(amenity.trim())
            }
        }

        if (otherAmenities.isNotEmpty()) {
            callVisibilityAddFeature()
            // The list's toString gives "[Pool, Garage]", and removing the brackets leaves "Pool,
            // Garage".
            binding.editAmenities.setText(otherAmenities.toString().replace("[", "").replace("]", "").trim())
            propertySearchPreferencesViewModel.otherAmenities = binding.editAmenities.text.toString()
        }
    }

    /**
     * Bedroom counts are floats in the view model. 0 shows as Any, 0.5 as Studio and 5 as 5+, and
     * other values show as whole numbers, so 2.0 becomes "2".
     */
    private fun populateBedroomCountChooser() {
        val selectedBedrooms = propertySearchPreferencesViewModel.getSelectedBedrooms()
        val bedroomOptions = arrayOf("Any", "Studio", "1", "2", "3", "4", "5+")

        binding.bedroomsPicker.populate(
            ChoiceType.ROW_FOUR.type,
            bedroomOptions,
            selectedBedrooms?.map { bedroom ->
                when (bedroom) {
                    0f -> "Any"
                    0.5f -> "Studio"
                    5f -> "5+"
                    else -> bedroom.toInt().toString()
                }
            }?.toTypedArray() ?: arrayOf()
        ) { button, checked ->
            when (button.text.toString()) {
                "Any" -> propertySearchPreferencesViewModel.updateBedRoomsCount(0f, checked)
                "Studio" -> propertySearchPreferencesViewModel.updateBedRoomsCount(0.5f, checked)
                "5+" -> propertySearchPreferencesViewModel.updateBedRoomsCount(5f, checked)
                else -> propertySearchPreferencesViewModel.updateBedRoomsCount(button.text.toString().toFloat(), checked)
            }

            // Redraws from the view model after each tap so the chips show whatever selection it
            // kept.
            populateBedroomCountChooser()
        }
    }

    /**
     * Same mapping as bedrooms without Studio: 0 is Any, 5 is 5+, and each tap redraws from the
     * view model.
     */
    private fun populateBathroomCountChooser() {
        val selectedBathrooms = propertySearchPreferencesViewModel.getSelectedBathrooms()
        val bathroomOptions = arrayOf("Any", "1", "2", "3", "4", "5+")
        binding.bathroomsPicker.populate(
            ChoiceType.ROW_FOUR.type,
            bathroomOptions,
            selectedBathrooms?.map { bathroom ->
                when (bathroom) {
                    0f -> "Any"
                    5f -> "5+"
                    else -> bathroom.toInt().toString()
                }
            }?.toTypedArray() ?: arrayOf()
        ) { button, checked ->
            when (button.text.toString()) {
                "Any" -> propertySearchPreferencesViewModel.updateBathRoomsCount(0f, checked)
                "5+" -> propertySearchPreferencesViewModel.updateBathRoomsCount(5f, checked)
                else -> propertySearchPreferencesViewModel.updateBathRoomsCount(button.text.toString().toFloat(), checked)
            }

            populateBathroomCountChooser()
        }
    }

    /**
     * Car parks use the same mapping as bathrooms and redraw after each tap.
     */
    private fun populateCarParksCountChooser() {
        val selectedCarParks = propertySearchPreferencesViewModel.getSelectedCarParks()
        val carParkOptions = arrayOf("Any", "1", "2", "3", "4", "5+")
        binding.carparkPicker.populate(
            ChoiceType.ROW_FOUR.type,
            carParkOptions,
            selectedCarParks?.map { carparks ->
                when (carparks) {
                    0f -> "Any"
                    5f -> "5+"
                    else -> carparks.toInt().toString()
                }
            }?.toTypedArray() ?: arrayOf()
        ) { button, checked ->
            when (button.text.toString()) {
                "Any" -> propertySearchPreferencesViewModel.updateCarParksCount(0f, checked)
                "5+" -> propertySearchPreferencesViewModel.updateCarParksCount(5f, checked)
                else -> propertySearchPreferencesViewModel.updateCarParksCount(button.text.toString().toFloat(), checked)
            }

            populateCarParksCountChooser()
        }
    }

    /**
     * Uses the display form of the interested areas; it runs after the areas screen returns.
     */
    private fun presentSearchAreaSummaryToDisplay() {
        binding.tvSearchLocation.text = propertySearchPreferencesViewModel.getSelectedInterestedAreasToDisplay().getDisplayableCountries()
    }

    /**
     * Uses the view model's selected interested areas; it runs at setup and when the search
     * country changes.
     */
    private fun presentSearchAreaSummary() {
        binding.tvSearchLocation.text = propertySearchPreferencesViewModel.getSelectedInterestedAreas().getDisplayableCountries()
    }

    private fun populateSearchAreaRadius() {
        binding.sliderAreaRadius.value = propertySearchPreferencesViewModel.getAreaRadius().toFloat()
        binding.tvRadius.text = "Within ${propertySearchPreferencesViewModel.getAreaRadius()}km"
        // The radius row shows only when a searched location uses the radial method.
        binding.llSearchAreaRadius.visibility = if (propertySearchPreferencesViewModel.searchedLocationsContainRadialMethod()) View.VISIBLE else View.GONE
    }

    /**
     * The option labels map to numbers through getSelectedNumber with "buy", and stored numbers
     * map back through getSelectedItem.
     */
    private fun populateWhenBuySelector() {
        val options = arrayOf(
            CustomerJourneysOptions.MONTH_1.type,
            CustomerJourneysOptions.MONTH_3.type,
            CustomerJourneysOptions.MONTH_6.type,
            CustomerJourneysOptions.MONTH_0.type
        )

        binding.whenBuyPicker.populate(
            options,
            getSelectedItem(propertySearchPreferencesViewModel.getUserPref()?.whenBuy)
        ) { button, checked ->
            propertySearchPreferencesViewModel.updateWhenBuy(getSelectedNumber(button.text.toString(), "buy"))
            // Redraws after each choice so the picker shows the stored value mapped back through
            // getSelectedItem.
            populateWhenBuySelector()
        }
    }

    /**
     * Uses the rent numbering, so "one month" here is stored as 4, while the buy picker stores it
     * as 1.
     */
    private fun populateWhenMoveSelector() {
        val options = arrayOf(
            CustomerJourneysOptions.WEEK_2.type,
            CustomerJourneysOptions.MONTH_1.type,
            CustomerJourneysOptions.MONTH_2.type,
            CustomerJourneysOptions.MONTH_0.type
        )

        binding.whenMovePicker.populate(
            options,
            getSelectedItem(propertySearchPreferencesViewModel.getUserPref()?.whenMove)
        ) { button, checked ->
            propertySearchPreferencesViewModel.updateWhenMove(getSelectedNumber(button.text.toString(), "rent"))
            populateWhenMoveSelector()
        }
    }

    /**
     * Shown only in edit mode. The stored intention is capitalised to match the options, and the
     * choice is lower-cased before it is saved.
     */
    private fun populateBuyRentSelector() {
        val optionsList = arrayOf("buy".toCapitalize(), "rent".toCapitalize())
        binding.buyRentPicker.populate(
            optionsList,
            propertySearchPreferencesViewModel.getUserPref()?.matcherIntention.toString().toCapitalize()
        ) { group, checkedId: Int ->
            val checkedRadioButton: View = group.findViewById(checkedId)
            // The checked child's index picks the option, so the radio buttons must be in the same
            // order as optionsList.
            val checkedIndex: Int = group.indexOfChild(checkedRadioButton)
            val intention = optionsList[checkedIndex]
            propertySearchPreferencesViewModel.updateIntention(intention.toDeCapitalize())
        }
    }

    /**
     * Shows YES or NOT_YET from a true or false financeApproved; null shows NA. Only YES saves
     * true.
     */
    private fun populateFinanceApproveSelector() {
         val optionsList = arrayOf(CustomerJourneysOptions.YES.type, CustomerJourneysOptions.NOT_YET.type)
        binding.financeApprovePicker.populate(
            optionsList,
            getSelectedCondition(CustomerJourneys.FINANCE_APPROVE, propertySearchPreferencesViewModel.getUserPref()?.financeApproved)
        ) { group, checkedId: Int ->
            val checkedRadioButton: View = group.findViewById(checkedId)
            val checkedIndex: Int = group.indexOfChild(checkedRadioButton)
            val status = optionsList[checkedIndex]
            propertySearchPreferencesViewModel.updateFinanceStatus(getSelectedStatus(CustomerJourneys.FINANCE_APPROVE, status))
        }
    }

    /**
     * INVESTMENT saves forInvestment as true and HOME as false.
     */
    private fun populateInvestOrHomeSelector() {
        val optionsList = arrayOf(CustomerJourneysOptions.INVESTMENT.type, CustomerJourneysOptions.HOME.type)
        binding.investHomePicker.populate(
            optionsList,
            getSelectedCondition(CustomerJourneys.INVEST_HOME, propertySearchPreferencesViewModel.getUserPref()?.forInvestment)
        ) { group, checkedId: Int ->
            val checkedRadioButton: View = group.findViewById(checkedId)
            val checkedIndex: Int = group.indexOfChild(checkedRadioButton)
            val status = optionsList[checkedIndex]
            propertySearchPreferencesViewModel.updateInvestmentOrHomeStatus(getSelectedStatus(CustomerJourneys.INVEST_HOME, status))
        }
    }

    /**
     * Upgrading and being a first-home buyer exclude each other. Choosing YES here clears
     * isFirstHome and redraws that picker.
     */
    private fun populateUpgradeOrSellSelector() {
        val optionsList = arrayOf(CustomerJourneysOptions.YES.type, CustomerJourneysOptions.NO.type)
        binding.upgradeSellPicker.populate(
            optionsList,
            getSelectedCondition(CustomerJourneys.UPGRADE_SELL, propertySearchPreferencesViewModel.getUserPref()?.upgradeOrSell)
        ) { group, checkedId: Int ->
            val checkedRadioButton: View = group.findViewById(checkedId)
            val checkedIndex: Int = group.indexOfChild(checkedRadioButton)
            val status = optionsList[checkedIndex]
            propertySearchPreferencesViewModel.updateUpgradeOrSellStatus(getSelectedStatus(CustomerJourneys.UPGRADE_SELL, status))
            //Update is First Home base on upgrade
            if (status == CustomerJourneysOptions.YES.type) {
                propertySearchPreferencesViewModel.getUserPref()?.isFirstHome = false
                populateFirstBuyerSelector()
            }
        }
    }

    /**
     * Checking first-home buyer clears upgradeOrSell and redraws that picker. Unchecking changes
     * only the first-home flag.
     */
    private fun populateFirstBuyerSelector() {
        val options = arrayOf(CustomerJourneysOptions.FIRST_HOME.type)

        binding.isFirstBuyerPicker.populate(
            ChoiceType.ROW_ONE.type,
            options,
            arrayOf(getSelectedCondition(CustomerJourneys.FIRST_HOME_BUYER, propertySearchPreferencesViewModel.getUserPref()?.isFirstHome))
        ) { _, checked ->
            propertySearchPreferencesViewModel.updateIsFirstHomeBuyer(checked)
            //Update is upgrade base on First Home
            if (checked) {
                propertySearchPreferencesViewModel.getUserPref()?.upgradeOrSell = false
                populateUpgradeOrSellSelector()
            }
        }
    }

    /**
     * Turns an option label into the stored number. For example, MONTH_1 gives 1 for "buy" and 4
     * for "rent"; an unknown label or search type gives -1.
     */
    private fun getSelectedNumber(selection: String, searchType: String): Int {
        return when {
            selection == CustomerJourneysOptions.MONTH_1.type -> {
                when (searchType) {
                    "buy" -> 1
                    "rent" -> 4
                    else -> -1
                }
            }
            // MONTH_2, WEEK_2, MONTH_3, MONTH_6 and MONTH_0 give the same number whatever the
            // search type.
            selection == CustomerJourneysOptions.MONTH_2.type -> {
                8
            }
            selection == CustomerJourneysOptions.MONTH_3.type -> {
                3
            }
            selection == CustomerJourneysOptions.MONTH_6.type -> {
                6
            }
            selection == CustomerJourneysOptions.MONTH_0.type -> {
                0
            }
            selection == CustomerJourneysOptions.WEEK_2.type -> {
                2
            }

            else -> -1
        }
    }

    /**
     * Reverses getSelectedNumber for display. Both 1 and 4 show as MONTH_1, and -1, null or any
     * other value shows as NA.
     */
    private fun getSelectedItem(selection: Int?): String {
        return when (selection) {
            1 -> CustomerJourneysOptions.MONTH_1.type
            4 -> CustomerJourneysOptions.MONTH_1.type
            3 -> CustomerJourneysOptions.MONTH_3.type
            8 -> CustomerJourneysOptions.MONTH_2.type
            2 -> CustomerJourneysOptions.WEEK_2.type
            6 -> CustomerJourneysOptions.MONTH_6.type
            0 -> CustomerJourneysOptions.MONTH_0.type
            else -> CustomerJourneysOptions.NA.type
        }
    }

    /**
     * Turns a nullable stored flag into the label the picker highlights: true and false have their
     * own labels, and null gives NA.
     */
    private fun getSelectedCondition(optionName: CustomerJourneys, selection: Boolean?): String {
        return when (optionName) {
            CustomerJourneys.FINANCE_APPROVE -> {
                when {
                    selection == true -> CustomerJourneysOptions.YES.type
                    selection == false -> CustomerJourneysOptions.NOT_YET.type
                    else -> CustomerJourneysOptions.NA.type
                }
            }
            CustomerJourneys.INVEST_HOME -> {
                when {
                    selection == true -> CustomerJourneysOptions.INVESTMENT.type
                    selection == false -> CustomerJourneysOptions.HOME.type
                    else -> CustomerJourneysOptions.NA.type
                }
            }
            CustomerJourneys.UPGRADE_SELL -> {
                when {
                    selection == true -> CustomerJourneysOptions.YES.type
                    selection == false -> CustomerJourneysOptions.NO.type
                    else -> CustomerJourneysOptions.NA.type
                }
            }
            CustomerJourneys.FIRST_HOME_BUYER -> {
                when {
                    selection == true -> CustomerJourneysOptions.FIRST_HOME.type
                    selection == false -> CustomerJourneysOptions.NO.type
                    else -> CustomerJourneysOptions.NA.type
                }
            }
            else -> CustomerJourneysOptions.NA.type
        }
    }

    /**
     * Turns a chosen label back into a Boolean: true only for YES or INVESTMENT under its own
     * journey.
     */
    private fun getSelectedStatus(optionName: CustomerJourneys, selection: String): Boolean {
        return when (optionName) {
            CustomerJourneys.FINANCE_APPROVE -> {
                return selection.equals(CustomerJourneysOptions.YES.type)
            }
            CustomerJourneys.INVEST_HOME -> {
                return selection.equals(CustomerJourneysOptions.INVESTMENT.type)
            }
            CustomerJourneys.UPGRADE_SELL -> {
                return selection.equals(CustomerJourneysOptions.YES.type)
            }
            else -> {
                // FIRST_HOME_BUYER and any other journey give false; the first-home picker uses
                // its checked state instead.
                return false
            }
        }
    }

    private fun populateLandSizeValues() {
        val minLandSize : Int? = propertySearchPreferencesViewModel.getUserPref()?.matcherLandSizeMin
        val maxLandSize : Int? = propertySearchPreferencesViewModel.getUserPref()?.matcherLandSizeMax
        // A stored 0 or null leaves the field empty, matching the 0 that the listeners send for an
        // empty field.
        if (minLandSize != null && minLandSize != 0) {
            binding.editLandMinVal.setText(minLandSize.toString())
        }
        if (maxLandSize != null && maxLandSize != 0) {
            binding.editLandMaxVal.setText(maxLandSize.toString())
        }
    }

    /**
     * Price limits come from the buy or rent fields that match the current intention.
     */
    private fun populateBudgetRangePicker() {
        binding.budgetRangePicker.populateView(intention,  getMinPrice(), getMaxPrice())
    }

    /**
     * Buy and rent keep separate limits in the preferences. Another intention gives 0, while
     * missing preferences give null.
     */
    private fun getMinPrice(): Int? {
        return when (intention) {
            "buy" -> propertySearchPreferencesViewModel.getUserPref()?.matcherBuyPriceMin
            "rent" -> propertySearchPreferencesViewModel.getUserPref()?.matcherRentPriceMin
            else -> 0
        }
    }

    private fun getMaxPrice(): Int? {
        return when (intention) {
            "buy" ->  propertySearchPreferencesViewModel.getUserPref()?.matcherBuyPriceMax
            "rent" ->  propertySearchPreferencesViewModel.getUserPref()?.matcherRentPriceMax
            else -> 0
        }
    }

    /**
     * Shows the picker once both labels and selection are loaded. Otherwise it shows the loader
     * and fetches, and the propertyTypesUpdated observer calls back here.
     */
    private fun populatePropertyTypeSelector() {
        val optionsList = propertySearchPreferencesViewModel.getPropertyTypeLabels()
        val userSelection = propertySearchPreferencesViewModel.getSelectedPropertyTypeLabels()
        if (optionsList != null && userSelection != null) {
            binding.pbPropertyTypeLoader.visibility = View.GONE
            binding.propertyTypeSelector.visibility = View.VISIBLE
            binding.propertyTypeSelector.populatePicker(optionsList, userSelection.filterNotNull()) { button, checked ->
                val selection = button.text.toString()
                when  {
                    // "All" in any letter case selects every type whether the chip was checked or
                    // unchecked.
                    selection.equals("All", true) -> {
                        propertySearchPreferencesViewModel.setAllPropertyTypes()
                    }
                    checked -> propertySearchPreferencesViewModel.addPropertyType(selection)
                    else -> propertySearchPreferencesViewModel.removePropertyType(selection)
                }
            }
        } else {
            binding.propertyTypeSelector.visibility = View.GONE
            binding.pbPropertyTypeLoader.visibility = View.VISIBLE
            propertySearchPreferencesViewModel.fetchPropertyTypes()
        }
    }

    /**
     * After a country is picked, it is stored in the view model and navigation goes to the
     * locations screen.
     */
    private fun presentCountryListDialog(selectedCountry : String) {
        val countryDialog = CountryDialog(requireContext(), selectedCountry)
        countryDialog.show(object : CountryDialog.OnCountrySelectListener {
            override fun onCountrySelected(selectedCountry: String) {
                propertySearchPreferencesViewModel.setSearchLocationCountry(selectedCountry)
                findNavController().navigate(R.id.action_property_search_filters_to_property_search_locations)
            }
        })
    }

    /**
     * One listener serves every button; each branch is chosen by the clicked view's id.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel -> {
                findNavController().popBackStack()
                // When popping leaves no back-stack entry, the whole activity closes.
                if (findNavController().currentBackStackEntry == null) {
                    requireActivity().finishAfterTransition()
                }
            }
            R.id.btn_cancel_back -> {
                // In edit mode, Back closes the activity without saving.
                if (isEditMode) {
                    isEditMode = false
                    requireActivity().finish()
                } else {
                    // The button text tells step 1 (Cancel) from later steps (Back). If nothing is
                    // left to pop, Cancel finishes the activity.
                    if (binding.btnCancelBack.text.toString() == getString(R.string.common_cancel)) {
                        run {
                            if (!findNavController().popBackStack()) {
                                requireActivity().finish()
                            }
                        }
                    } else {
                        moveNextBackStep(MOVE_BACK)
                    }
                }
            }
            R.id.btn_add_feature -> {
                callVisibilityAddFeature()
            }
            R.id.btn_next -> {
                // Step 2 cannot be saved while the land-size range is invalid.
                if (!is2ndStepSuccess && STEP_ID == 2) {
                    return@OnClickListener
                }
                // isCalledApi marks this save as coming from Next, so its success pages forward.
                if (STEP_ID <= 4) {
                    isCalledApi = true
                    callSettingsSaveApi()
                }
            }
            R.id.card_add_favourite_destination -> {
                // Index -1 and no destination open the screen for adding a new one.
                openFavDestinationScreen(null, -1)
            }
            R.id.btn_reset -> {
                propertySearchPreferencesViewModel.resetFilter()
            }
            R.id.cfi_filter_country -> {
                presentCountryListDialog(propertySearchPreferencesViewModel.locationSearchCountry)
            }
            R.id.cv_searched_locations -> {
                // Sends the current country and the editable locations. The result arrives in
                // launchForInterestedAreaResult.
                launchForInterestedAreaResult.launch(
                    AddInterestedAreasActivity.createIntent(
                        requireContext(),
                        propertySearchPreferencesViewModel.locationSearchCountry,
                        propertySearchPreferencesViewModel.getEditLocations(),
                        "AlgoliaFallbackGoogle"
                    )
                )
            }
        }
    }

    /**
     * Matches the picked label against the localised strings, so the labels in order_by must equal
     * these strings exactly.
     */
    private fun getOrderType(selectedValue: String): PropertySortOrder? {
        return when(selectedValue){
            getString(R.string.market_order_optimised_for_you) -> PropertySortOrder.Personalized
            getString(R.string.market_order_newest_to_oldest) -> PropertySortOrder.MostRecent
            getString(R.string.market_order_high_to_low) -> PropertySortOrder.HighestPrice
            getString(R.string.market_order_low_to_high) -> PropertySortOrder.LowestPrice
            else -> null
        }
    }

    companion object {
        const val TAG = "PropertySearchFilterFragment"

        @JvmStatic
        fun newInstance(): PropertySearchFilterFragment {
            return PropertySearchFilterFragment()
        }
    }

    /**
     * Shows the free-text amenity field and hides the button that reveals it. Nothing in this
     * fragment shows the button again.
     */
    private fun callVisibilityAddFeature() {
        binding.viewAddFeature.visibility = View.VISIBLE
        binding.btnAddFeature.visibility = View.GONE
    }

    /**
     * Only RESULT_OK is handled. Any other result, or a result without data, leaves the areas
     * unchanged.
     */
    private val launchForInterestedAreaResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result?.resultCode) {
            Activity.RESULT_OK -> {
                // The integer list under "interested_added_areas" goes to updateDeletedAreas.
                result?.data?.getIntegerArrayListExtra("interested_added_areas")?.let{
                    propertySearchPreferencesViewModel.updateDeletedAreas(it)
                }
                // With no "added_areas" list, return@let skips both the reformat and the summary
                // refresh.
                result?.data?.let { data ->
                    propertySearchPreferencesViewModel.reformatInterestedAreas(data.getParcelableArrayListExtra("added_areas") ?: return@let)
                    presentSearchAreaSummaryToDisplay()
                }
            }
        }
    }

    private fun callVisibilityFavouriteDestinations() {
        if (loadFavouriteDestinations()) {
            binding.imgMapView.visibility = View.GONE
            binding.recyclerFavDestination.visibility = View.VISIBLE
            binding.viewTravelMethods.visibility = View.VISIBLE
        }
    }

    /**
     * Accepts only result code 111, which carries an ActionType and the destination. The local
     * list is changed only by the favDestination observers in subscribeUi, not here.
     */
    var openResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 111) {
                result?.data?.let { data ->
                    val actionType = data.getSerializableExtra("action_type") as ActionType
                    data.getSerializableExtra("favourite_destination")?.let {
                        val favDestination = it as FavouriteDestination
                        propertySearchPreferencesViewModel.setUpdatedFavDestination(actionType, favDestination)
                    }
                }
            }
        }

    /**
     * Saves the index first, so the update observer knows which item to replace when the edit
     * returns.
     */
    private fun openFavDestinationScreen(favouriteDestination: FavouriteDestination?, index: Int) {
        selectedIndex = index
        val intent = Intent(requireContext(), FavouriteDestinationActivity::class.java)
        // True only when there are no destinations yet.
        intent.putExtra("is_first_entry", isFirstEntry())
        intent.putExtra("favourite_destination", favouriteDestination)
        // The whole current list is passed so the destination screen can see the other
        // destinations.
        intent.putExtra("favourite_destinations", favouriteDestinatiosList as Serializable)
        openResultLauncher.launch(intent)
    }

    private fun isFirstEntry(): Boolean {
        return favouriteDestinatiosList.size == 0
    }

    /**
     * The dialog is created on first use and reused after that.
     */
    private fun showLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(context)

        loadingDialog?.show(getString(R.string.match_filters_loader_update_preference))
    }

    /**
     * Closing the loader also ends edit mode: the flag is cleared and the view model is told to
     * save the edit changes.
     */
    private fun hideLoading() {
        loadingDialog?.dismiss()
        // Runs on both success and error responses, so a failed edit-mode save also leaves edit
        // mode.
        if (isEditMode) {
            isEditMode = false
            propertySearchPreferencesViewModel.saveEditChanges(true)
        }
    }
}
