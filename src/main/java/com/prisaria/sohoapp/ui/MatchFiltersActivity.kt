/*
 * Lets the user edit a property-matching preference (intention, country, interested areas, price
 * range, property types and room, bathroom and carpark counts) and returns it to the caller. Every
 * widget writes its change straight into MatcherFiltersViewModel, which is built from the
 * launching intent's extras and owns the form state. initView fills the widgets from the view
 * model and wires their listeners. subscribeUi then re-renders the dependent widgets when the view
 * model emits events. Leaving goes one of two ways: the show-matches button returns the form in
 * EXTRA_MATCHER_PREFERENCE, while a successful save returns RESULT_OK with an empty intent.
 */
package com.prisaria.sohoapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.ChoiceType
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.databinding.ActivityMatchFiltersBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.getDisplayableInterestedAreaSummary
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.marketplaceview.components.CountryDialog
import com.prisaria.sohoapp.viewmodel.MatcherFiltersViewModel
import com.prisaria.sohoapp.viewmodel.factory.MatcherFiltersViewModelFactory
import com.prisaria.sohoapp.views.PriceRangePicker

class MatchFiltersActivity : AbsActivity() {

    private var _binding: ActivityMatchFiltersBinding? = null

    private val binding get() = _binding!!

    private var loadingDialog: LoadingDialog? = null

    /**
     * A single listener shared by the four clickable views registered at the end of initView,
     * which tells them apart by view id.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {

            R.id.ib_back -> {
                finish()
            }

            R.id.btn_show_matches -> {
                // at least one interested area is required
                if (matcherFiltersViewModel.matcherPreferenceForm.interestedAreas.isNotEmpty()) {
                    val data = Intent().apply {
                        putExtra(
                            EXTRA_MATCHER_PREFERENCE,
                            matcherFiltersViewModel.matcherPreferenceForm
                        )
                    }
                    setResult(RESULT_OK, data)
                    finish()
                } else {
                    Toast.makeText(this, getString(R.string.need_location), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            R.id.cfi_filter_country -> {
                presentCountryListDialog(matcherFiltersViewModel.getInterestedAreaCountry())
            }

            R.id.cv_interested_areas -> {
                // Passes the current country and selected areas to the picker. A selection list
                // that is not an ArrayList is sent as an empty list.
                launchForInterestedAreaResult.launch(
                    AddInterestedAreasActivity.createIntent(
                        this,
                        matcherFiltersViewModel.getInterestedAreaCountry(),
                        matcherFiltersViewModel.getSelectedInterestedAreas() as? ArrayList ?: arrayListOf(),
                        "AlgoliaFallbackGoogle"
                    )
                )
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A cancelled result, or one without the "added_areas" extra,
     * leaves the form unchanged.
     */
    private val launchForInterestedAreaResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getParcelableArrayListExtra<InterestedArea>("added_areas")?.let {
                    matcherFiltersViewModel.updateAreas(it)
                    presentSearchAreaSummary()
                }
            }
        }

    /**
     * Created lazily on first access. The factory receives intent.extras, which is how the
     * preference passed to createIntent reaches the form.
     */
    private val matcherFiltersViewModel: MatcherFiltersViewModel by viewModels {
        MatcherFiltersViewModelFactory(
            Injection.providePropertyTypesRepository(),
            this,
            intent.extras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMatchFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUi()
    }

    private fun initView() {
        // When the stored intention is neither Buy nor Rent, no radio button is checked.
        val selectedIntention = matcherFiltersViewModel.getIntention()
        if (selectedIntention == PropertyMatcherIntention.Buy.intention) {
            binding.rbBuy.isChecked = true
        } else if (selectedIntention == PropertyMatcherIntention.Rent.intention) {
            binding.rbRent.isChecked = true
        }

        presentSearchAreaSummary()
        binding.cfiFilterCountry.setCountryFlag(matcherFiltersViewModel.getInterestedAreaCountryCode())
        populatePriceRangePicker()
        populatePropertyTypeSelector()

        // bedroom picker
        val bedRoomsCoList = arrayOf("Studio", "1", "2", "3", "4+")
        // The view model stores bedrooms as floats, with Studio kept as 0.5 and "4+" as 4.0. A
        // stored [0.5, 2.0, 4.0] therefore shows as Studio, 2 and 4+. Tapping "3" converts its
        // text back to 3.0 before it is passed to updateBedRoomsCount.
        binding.bedroomsPicker.populate(
            ChoiceType.ROW_FOUR.type,
            bedRoomsCoList,
            matcherFiltersViewModel.getBedRooms().map {
                when (it) {
                    0.5f -> "Studio"
                    4.0f -> "4+"
                    else -> it.toInt().toString()
                }
            }.toTypedArray()
            ) { button, isSelected ->
            val selectedValue: Float = when (val selectedText = button.text.toString()) {
                "Studio" -> 0.5f
                "4+" -> 4.0f
                else -> {
                    selectedText.toFloat()
                }
            }
            matcherFiltersViewModel.updateBedRoomsCount(selectedValue, isSelected)
        }

        // bathrooms picker
        val bathroomsCoList = arrayOf("1", "2", "3", "4", "5+")
        // Same mapping as bedrooms, except that 5.0 stands for "5+" and there is no studio value.
        binding.bathroomsPicker.populate(
            ChoiceType.ROW_FOUR.type,
            bathroomsCoList,
            matcherFiltersViewModel.getBathRooms().map {
                if (it == 5.0f) "5+" else it.toInt().toString()
            }.toTypedArray()
        ) { button, isSelected ->
            val selectedValue: Float = if (button.text.toString() == "5+") 5.0f
                                        else button.text.toString().toFloat()
            matcherFiltersViewModel.updateBathRoomsCount(selectedValue, isSelected)
        }

        // carpark picker
        val carparkCoList = arrayOf("1", "2", "3", "4", "5+")
        binding.carparkPicker.populate(
            ChoiceType.ROW_FOUR.type,
            carparkCoList,
            matcherFiltersViewModel.getCarparks().map {
                if (it == 5.0f) "5+" else it.toInt().toString()
            }.toTypedArray()
        ) { button, isSelected ->
            val selectedValue: Float = if (button.text.toString() == "5+") 5.0f
            else button.text.toString().toFloat()
            matcherFiltersViewModel.updateCarparksCount(selectedValue, isSelected)
        }

        // intention picker
        binding.rgIntention.setOnCheckedChangeListener { _, selectedId ->
            when (selectedId) {
                R.id.rbBuy -> PropertyMatcherIntention.Buy.intention
                R.id.rbRent -> PropertyMatcherIntention.Rent.intention
                else -> null
            }?.let { intention ->
                matcherFiltersViewModel.onIntentionChanged(intention)

                // update pricerangepicker opton
                populatePriceRangePicker()
                populatePropertyTypeSelector()
            }
        }

        // Price and rent frequency edits go straight into the view model. The picker is rebuilt
        // from those values whenever the intention or country changes.
        binding.priceRangePicker.setActionListener(object : PriceRangePicker.PriceRangePickerActionListener {
            override fun onRentFrequencyChanged(rentPaymentFrequency: String) {
                matcherFiltersViewModel.updateRentFrequency(rentPaymentFrequency)
            }

            override fun onMinPriceSelected(minPrice: Int) {
                matcherFiltersViewModel.updateMinPrice(minPrice)
            }

            override fun onMaxPriceSelected(maxPrice: Int) {
                matcherFiltersViewModel.updateMaxPrice(maxPrice)
            }
        })
        binding.cfiFilterCountry.setOnClickListener(onClickListener)
        binding.btnShowMatches.setOnClickListener(onClickListener)
        binding.ibBack.setOnClickListener(onClickListener)
        binding.cvInterestedAreas.setOnClickListener(onClickListener)
    }

    private fun subscribeUi() {
        // A successful save finishes with an empty result intent, unlike show matches, which
        // attaches the form.
        matcherFiltersViewModel.savePreferenceSucceeded.observe(this) { event ->
            event.contentIfNotHandled?.let {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

        matcherFiltersViewModel.toggleLoading.observe(this) { event ->
            event?.contentIfNotHandled?.let { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        // A country change re-renders everything that is read from the view model by country: the
        // area summary, the price picker and the property types.
        matcherFiltersViewModel.onInterestedAreaCountryUpdated.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                presentSearchAreaSummary()
                populatePriceRangePicker()
                populatePropertyTypeSelector()
            }
        }

        matcherFiltersViewModel.onError.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                handleError(it)
            }
        }

        matcherFiltersViewModel.validationFailed.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                showError(getString(it))
            }
        }

        // Only re-runs populatePropertyTypeSelector, which shows the selector once the labels are
        // present.
        matcherFiltersViewModel.propertyTypesUpdated.observe(this) { event ->
            if (event?.contentIfNotHandled != null) {
                populatePropertyTypeSelector()
            }
        }
    }

    private fun populatePriceRangePicker() {
        binding.priceRangePicker.populateView(
            matcherFiltersViewModel.getPriceRangePickerMode(),
            matcherFiltersViewModel.getBudgetMinPrice(),
            matcherFiltersViewModel.getBudgetMaxPrice(),
            matcherFiltersViewModel.getMatchRentFrequency(),
            matcherFiltersViewModel.getPriceRangePickerLocale()
        )
    }

    /**
     * Labels of null mean the types are not loaded yet. The spinner is then shown and
     * fetchPropertyTypes is called, and the propertyTypesUpdated observer calls this method again.
     * The selected labels are only looked up once the labels exist.
     */
    private fun populatePropertyTypeSelector() {
        val propertyTypeLabels = matcherFiltersViewModel.getPropertyTypeLabels()
        val selectedPropertyTypeLabels =
            propertyTypeLabels?.let { matcherFiltersViewModel.getSelectedPropertyTypeLabels() }
        if (propertyTypeLabels != null && selectedPropertyTypeLabels != null) {
            binding.pbPropertyTypeLoader.visibility = View.GONE
            binding.propertyTypeSelector.visibility = View.VISIBLE
            binding.propertyTypeSelector.populatePicker(
                propertyTypeLabels,
                selectedPropertyTypeLabels.filterNotNull()
            ) { button, isSelected ->
                val propertyType = button.text.toString()
                // "All", in any letter case, calls setAllPropertyTypes whether the button is being
                // selected or deselected. Other labels are added or removed according to
                // isSelected.
                if (propertyType.equals("All", ignoreCase = true)) {
                    matcherFiltersViewModel.setAllPropertyTypes()
                } else {
                    if (isSelected) {
                        matcherFiltersViewModel.addPropertyType(propertyType)
                    } else {
                        matcherFiltersViewModel.removePropertyType(propertyType)
                    }
                }
            }
        } else {
            binding.propertyTypeSelector.visibility = View.GONE
            binding.pbPropertyTypeLoader.visibility = View.VISIBLE
            matcherFiltersViewModel.fetchPropertyTypes()
        }
    }

    private fun presentSearchAreaSummary() {
        binding.tvSearchLocation.text =
            matcherFiltersViewModel.getSelectedInterestedAreas().getDisplayableInterestedAreaSummary()
    }

    private fun showLoading() {
        // show loading dialog here
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog!!.show(getString(R.string.match_filters_loader_update_preference))
    }

    private fun hideLoading() {
        // hide loading dialog here
        loadingDialog?.dismiss()
    }

    private fun presentCountryListDialog(selectedCountry: String) {
        val dialog = CountryDialog(this, selectedCountry)
        // The flag is updated here straight from the chosen country. The summary, price and
        // property-type refresh is done in the onInterestedAreaCountryUpdated observer.
        dialog.show(object : CountryDialog.OnCountrySelectListener {
            override fun onCountrySelected(country: String) {
                binding.cfiFilterCountry.setCountryFlag(country.toCountryCode())
                matcherFiltersViewModel.setInterestedAreaCountry(country)
            }
        })
    }

    companion object {
        /**
         * The same key carries the preference into this activity through createIntent and back out
         * in the show-matches result.
         */
        const val EXTRA_MATCHER_PREFERENCE = "matcher_preference"
        const val EXTRA_EDIT_SAVED = "edit_save_status"

        fun createIntent(context: Context, matcherPreference: MatcherPreference): Intent {
            val intent = Intent(context, MatchFiltersActivity::class.java)
            intent.putExtra(EXTRA_MATCHER_PREFERENCE, matcherPreference)
            return intent
        }
    }
}
