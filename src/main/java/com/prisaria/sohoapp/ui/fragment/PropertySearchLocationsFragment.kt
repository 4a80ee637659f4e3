/*
 * Lets the user search for locations, build a set of selected areas, and hand that set to the
 * activity's shared preferences view model. Typed text flows through a throttled RxBinding stream
 * into SearchLocationsViewModel. That view model's LiveData streams all feed one adapter, so the
 * list shows whichever stream emitted last. Adapter row taps come back through the EventListener
 * overrides at the bottom. The nav intention held by the activity-scoped view model decides the
 * button label, whether a recent search reopens the filters screen or finishes the activity, and
 * where the update button leads.
 */
package com.prisaria.sohoapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.jakewharton.rxbinding3.widget.textChanges
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.FragmentPropertySearchLocationsBinding
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.onScrollStateChanged
import com.prisaria.sohoapp.extensions.showSoftKeyboard
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.search.LocationSearchClientImpl
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.ui.adapter.SearchLocationsListAdapter
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.viewmodel.PropertySearchPreferencesViewModel
import com.prisaria.sohoapp.viewmodel.SearchLocationsViewModel
import com.prisaria.sohoapp.viewmodel.factory.SearchLocationsViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PropertySearchLocationsFragment : BaseFragment(),
        SearchLocationsListAdapter.EventListener {

    companion object {
        const val TAG = "PropertySearchLocationsFragment"
        @JvmStatic
        fun newInstance() = PropertySearchLocationsFragment()
    }

    private var _binding: FragmentPropertySearchLocationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only set
     * between those two calls.
     */
    val binding: FragmentPropertySearchLocationsBinding get() = _binding!!
    private var locationsAdapter: SearchLocationsListAdapter? = null
    /**
     * Held so the text subscription started in initView can be disposed with the view in
     * onDestroyView.
     */
    private var searchTextDisposable: Disposable? = null

    private val propertySearchPreferencesViewModel: PropertySearchPreferencesViewModel by activityViewModels()

    /**
     * Built lazily on first access and scoped to this fragment. The factory reads the country and
     * initial locations from the activity-scoped view model at that moment, so the search starts
     * from the activity's current filter.
     */
    private val searchLocationsViewModel: SearchLocationsViewModel by viewModels {
        val context = requireContext()
        SearchLocationsViewModelFactory(
            marketPlaceFilterRepository = Injection.provideMarketPlaceFilterRepository(Dependencies.DEPENDENCIES.database),
            locationSearchClient = LocationSearchClientImpl(
                placesClient = Places.createClient(context),
                searchType = LocationSearchType.Both,
                tsRepository = Injection.provideTypeSenseRepository()
            ),
            locationsCountry = propertySearchPreferencesViewModel.locationSearchCountry,
            initialSearchLocations = propertySearchPreferencesViewModel.getFilterLocations(),
            owner = this,
            defaultArgs = arguments
        )
    }

    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_cancel -> {
                val navController = findNavController()
                navController.popBackStack()
                // popBackStack has already run, so a null current entry means this fragment was
                // the only destination and the activity itself is finished.
                if (navController.currentBackStackEntry == null) {
                    binding.etSearch.hint = "Search"
                    requireActivity().finishAfterTransition()
                }
            }

            R.id.btn_update_locations -> {
                hideKeyboard()
                // Nothing happens with no selected areas; the selectedLocations observer also
                // disables this button in that case.
                if (searchLocationsViewModel.getSelectedAreas().isNotEmpty()) {
                    propertySearchPreferencesViewModel.updateFilterLocations(searchLocationsViewModel.getSelectedAreas())
                    // NEW_SEARCH and PREFERENCE_UPDATE continue to the filters screen, and
                    // LOCATION_UPDATE saves straight away. Any other intention stores the
                    // locations but stays on this screen.
                    when (propertySearchPreferencesViewModel.getNavIntention()) {
                        PropertySearchPreferencesActivity.Intention.NEW_SEARCH,
                        PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE -> {
                            findNavController().navigate(R.id.action_property_search_locations_to_property_search_filters)
                        }
                        PropertySearchPreferencesActivity.Intention.LOCATION_UPDATE -> {
                            propertySearchPreferencesViewModel.saveFilter()
                        }
                        else -> {}
                    }
                }
            }

            R.id.ib_clear -> {
                binding.etSearch.setText("")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = FragmentPropertySearchLocationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back when the user returns to this screen.
        requireActivity().showSoftKeyboard(binding.etSearch)
    }

    override fun onDestroyView() {
        // Disposed before the binding is cleared, so the stream tied to the old EditText stops
        // with its view.
        searchTextDisposable?.dispose()
        searchTextDisposable = null
        _binding = null
        super.onDestroyView()
    }

    private fun initView() {
        if (propertySearchPreferencesViewModel.getNavIntention() == PropertySearchPreferencesActivity.Intention.NEW_SEARCH) {
            binding.btnUpdateLocations.text = "Next"
        } else {
            binding.btnUpdateLocations.text = "Update Locations"
        }
        binding.rvLocations.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))

        locationsAdapter = SearchLocationsListAdapter(this)
        binding.rvLocations.adapter = locationsAdapter

        binding.btnCancel.setOnClickListener(onClickListener)
        binding.btnUpdateLocations.setOnClickListener(onClickListener)

        binding.ibClear.setOnClickListener(onClickListener)

        // textChanges emits the current text on subscribe, then each edit. throttleWithTimeout
        // only passes a value after 200 ms without a newer one, so typing "syd" quickly sends a
        // single search. It emits off the main thread, hence observeOn. Trimming makes " syd "
        // search the same as "syd".
        searchTextDisposable =
            binding.etSearch.textChanges()
                .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { textChange ->
                        searchLocationsViewModel.onSearchTextChanged(textChange.trim().toString())
                    }, {
                        // errors are ignored
                    }
                )

        // Starting to drag the list hides the keyboard and drops focus, which makes the focus
        // listener below restore the unfocused border.
        binding.rvLocations onScrollStateChanged { _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
                if (binding.etSearch.hasFocus()) {
                    binding.etSearch.clearFocus()
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank, so the clear button hides for it too.
                binding.ibClear.visibility = if (s?.toString().isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A focused search bar gets a 3 dp highlight stroke. Losing focus returns it to a 2 dp
        // stroke in the divider colour.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cvSearchBar.setStrokeColor(Color.parseColor("#B7E7F7"))
                binding.cvSearchBar.setStrokeWidth(3.dpToPx(binding.etSearch.resources))
            } else {
                binding.cvSearchBar.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dividerLineColor
                    )
                )
                binding.cvSearchBar.setStrokeWidth(2.dpToPx(binding.etSearch.resources))
            }
        }
        // Requested after the focus listener is attached so the highlighted stroke is applied on
        // first display.
        binding.etSearch.requestFocus()
    }

    private fun subscribeUi() {
        propertySearchPreferencesViewModel.updateSearchLocationCountry.observe(
            viewLifecycleOwner
        ) { event ->
            if (event != null) {
                // Only a non-null content value is passed on to the search view model.
                val searchCountry = event.contentIfNotHandled
                if (searchCountry != null) {
                    searchLocationsViewModel.updateLocationCountry(searchCountry)
                }
            }
        }

        // This observer and the next two all call updateList on the same adapter. The most recent
        // emission replaces whatever list is showing.
        searchLocationsViewModel.getLocationSuggestionModels().observe(viewLifecycleOwner) { suggestions ->
            if (suggestions != null) {
                locationsAdapter?.updateList(suggestions)
            }
        }

        searchLocationsViewModel.selectedLocationModels.observe(viewLifecycleOwner) { locations ->
            if (locations != null) {
                locationsAdapter?.updateList(locations)
            }
        }

        searchLocationsViewModel.recentFilterModels.observe(viewLifecycleOwner) { filters ->
            if (binding.etSearch.text.isNullOrBlank() && searchLocationsViewModel.getSelectedAreas().isEmpty()) {
                locationsAdapter?.updateList(filters)
            }
        }

        searchLocationsViewModel.selectedLocations.observe(viewLifecycleOwner) { locations ->
            binding.btnUpdateLocations.isEnabled = locations.isNotEmpty()
        }
    }

    override fun onLocationSuggestionClicked(locationSuggestion: LocationSuggestion) {
        // Clearing the box also goes through the throttled stream, so the view model receives an
        // empty query about 200 ms later.
        binding.etSearch.setText("")
        searchLocationsViewModel.addLocation(locationSuggestion)
    }

    override fun onRemoveSelectedLocationClicked(location: Location) {
        searchLocationsViewModel.removeArea(location)
    }

    override fun onClearAllLocationsClicked() {
        searchLocationsViewModel.clearAllLocations()
    }

    override fun removeRecentSearchClicked(id: Long) {
        searchLocationsViewModel.removeFilter(id)
    }

    override fun onRecentLocationClicked(location: Location) {
        searchLocationsViewModel.addLocation(location)
    }

    override fun onRecentSearchClicked(filter: MarketplaceFilterWithSuburbs) {
        // Under PREFERENCE_UPDATE the whole saved filter is loaded and the filters screen opens.
        // Otherwise the filter is returned to the caller as the "search_filter" extra with
        // RESULT_OK, and the activity finishes.
        if (propertySearchPreferencesViewModel.getNavIntention() == PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE) {
            propertySearchPreferencesViewModel.updateFilter(filter)
            findNavController().navigate(R.id.action_property_search_locations_to_property_search_filters)
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("search_filter", filter)
            binding.etSearch.hint = "Search"
            requireActivity().apply {
                setResult(Activity.RESULT_OK, resultIntent)
                finishAfterTransition()
            }
        }
    }
}
