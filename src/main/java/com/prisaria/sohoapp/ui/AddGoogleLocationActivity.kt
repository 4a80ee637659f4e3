/*
 * Lets the user search for locations and hands the chosen area or areas back to the launching
 * screen as an activity result. Text typed into the search field is throttled and sent to one view
 * model, and its results fill a single list adapter. A second view model tracks the added
 * interested areas and pushes its models into that same adapter. When the search view model emits
 * a selected area, the activity returns it and finishes. Both view models get their own search
 * client, built from the search type read from the launching intent.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.jakewharton.rxbinding3.widget.textChanges
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.databinding.ActivityAddGoogleLocationBinding
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onScrollStateChanged
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.search.LocationSearchClientImpl
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.ui.adapter.InterestedAreasListAdapter
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.viewmodel.AddGoogleLocationViewModel
import com.prisaria.sohoapp.viewmodel.AddInterestedAreasViewModel
import com.prisaria.sohoapp.viewmodel.factory.AddGoogleLocationViewModelFactory
import com.prisaria.sohoapp.viewmodel.factory.AddInterestedAreasViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AddGoogleLocationActivity : AbsActivity(), InterestedAreasListAdapter.EventListener {

    private var _binding: ActivityAddGoogleLocationBinding? = null
    /**
     * Only valid after onCreate assigns _binding; reading it before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var areasAdapter: InterestedAreasListAdapter? = null
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ib_back -> finish()
            R.id.ib_clear -> binding.etSearch.setText("")
            // Returns every liked area at once. With an empty list it shows a toast and keeps the
            // screen open, so the caller never gets an empty result from this path.
            R.id.btn_update_areas -> {
                hideKeyboard()
                val likeAreas = addInterestedAreasViewModel.likeAreas
                if (likeAreas.isNotEmpty()) {
                    val resultIntent = Intent()
                    val addedAreas = when {
                        likeAreas.isNotEmpty() -> ArrayList(likeAreas)
                        else -> arrayListOf()
                    }
                    // The same key holds an array list here but a single InterestedArea in
                    // passSelectionAndExit, so the caller must handle both shapes under
                    // EXTRA_ADDED_AREAS.
                    resultIntent.putParcelableArrayListExtra(
                        EXTRA_ADDED_AREAS,
                        addedAreas
                    )
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.need_location),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private var searchTextDisposable: Disposable? = null
    /**
     * The factory lambda runs lazily on first access, which happens in subscribeUi after onCreate,
     * so intent and extras are available. Places.createClient requires the Places SDK to be
     * initialized beforehand, or it throws IllegalStateException.
     */
    private val viewModel: AddGoogleLocationViewModel by viewModels {
        AddGoogleLocationViewModelFactory(
            LocationSearchClientImpl(
                placesClient = Places.createClient(this),
                searchType = searchType,
                tsRepository = Injection.provideTypeSenseRepository()
            ),
            searchType,
            this,
            intent.extras
        )
    }
    private val addInterestedAreasViewModel: AddInterestedAreasViewModel by viewModels {
        AddInterestedAreasViewModelFactory(
            LocationSearchClientImpl(
                placesClient = Places.createClient(this),
                searchType = searchType,
                tsRepository = Injection.provideTypeSenseRepository()
            ),
            this,
            intent.extras
        )
    }
    /**
     * Re-read from the intent on every access. Any string other than the two listed, including a
     * missing extra (null), falls back to Both.
     */
    private val searchType: LocationSearchType
        get() {
            return when (intent.getStringExtra(EXTRA_SEARCH_TYPE)) {
                "GooglePlacesOnly" -> LocationSearchType.GooglePlacesOnly
                "AlgoliaFallbackGoogle" -> LocationSearchType.AlgoliaFallbackGoogle
                else -> LocationSearchType.Both
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, initView and subscribeUi, since all of
        // them read it.
        _binding = ActivityAddGoogleLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the text subscription so no query reaches the view model after the activity is
        // destroyed.
        searchTextDisposable?.dispose()
    }

    private fun initView() {
        binding.rvLocations.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))
        areasAdapter = InterestedAreasListAdapter(this)
        binding.rvLocations.adapter = areasAdapter
        binding.ibBack.setOnClickListener(onClickListener)
        binding.ibClear.setOnClickListener(onClickListener)

        // throttleWithTimeout emits only after 200 ms with no further change. Typing "par" quickly
        // therefore sends one query, "par", not three. It runs on a background scheduler, so
        // results are moved back to the main thread before calling the view model. The current
        // field text is also emitted on subscribe, so an initial empty query is sent too.
        searchTextDisposable = binding.etSearch.textChanges()
            .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ newValue ->
                viewModel.onQuery(newValue.trim().toString())
            }, {})

        // Starting a drag hides the keyboard and drops focus. Dropping focus also fires the focus
        // listener below, which restores the thin search-bar stroke.
        binding.rvLocations.onScrollStateChanged { _, newState ->
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    hideKeyboard()
                    if (binding.etSearch.hasFocus()) {
                        binding.etSearch.clearFocus()
                    }
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank text such as "   " counts as empty, so the clear button is hidden for it
                // as well.
                binding.ibClear.visibility = when (s?.toString().isNullOrBlank()) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }
        })

        // A focused field gets a 3 dp highlighted stroke; an unfocused one gets a 1 dp stroke in
        // the divider color.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    binding.cvSearchBar.strokeColor = Color.parseColor("#B7E7F7")
                    binding.cvSearchBar.strokeWidth = 3.dpToPx(resources)
                }
                else -> {
                    binding.cvSearchBar.strokeColor = ContextCompat.getColor(this, R.color.dividerLineColor)
                    binding.cvSearchBar.strokeWidth = 1.dpToPx(resources)
                }
            }
        }

        // Requested after the focus listener is attached, so the screen opens with the focused
        // stroke style applied.
        binding.etSearch.requestFocus()
    }

    private fun subscribeUi() {
        // Both view models feed the one areasAdapter, so search results and added-area models are
        // shown through the same updateList calls.
        viewModel.locationResults.observe(this) { locations ->
            areasAdapter?.updateList(locations)
        }

        // Any emitted selection ends the screen at once with that single area as the result.
        viewModel.selectedLocation.observe(this) { area ->
            passSelectionAndExit(area)
        }

        //Interested Areas
        addInterestedAreasViewModel.locationSuggestionModels.observe(this) { models ->
            models?.let {
                areasAdapter?.updateList(it)
            }
        }
        addInterestedAreasViewModel.addedAreaModels.observe(this) { models ->
            models?.let {
                areasAdapter?.updateList(modelList = it)
            }
        }
    }

    override fun onLocationSuggestionClicked(locationSuggestion: LocationSuggestion) {
        // setText also fires textChanges, so a new query for the displayed text is sent after the
        // 200 ms quiet period.
        binding.etSearch.setText(locationSuggestion.getDisplayablePrimaryText())
        viewModel.setLatLngLocation(locationSuggestion)
    }

    override fun onRemoveAddedAreaClicked(interestedArea: InterestedArea) {
        addInterestedAreasViewModel.removeArea(interestedArea)
    }

    override fun onClearAllLocationsClicked() {
        addInterestedAreasViewModel.clearAllLocations()
    }

    private fun passSelectionAndExit(favLocation: InterestedArea) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_ADDED_AREAS, favLocation)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        const val EXTRA_ADDED_AREAS = "added_areas"
        const val EXTRA_COUNTRY = "country"
        const val EXTRA_INTERESTED_AREAS = "interested_added_areas"
        const val EXTRA_SEARCH_TYPE = "search_type"

        /**
         * The searchType string should be "GooglePlacesOnly" or "AlgoliaFallbackGoogle" to choose
         * those modes; any other value gives Both. The added areas go under EXTRA_ADDED_AREAS, the
         * same key used for the result.
         */
        fun createIntent(
            context: Context,
            country: String,
            addedAreas: ArrayList<InterestedArea>,
            searchType: String
        ): Intent {
            return Intent(context, AddGoogleLocationActivity::class.java).putExtra(EXTRA_COUNTRY, country)
                .putExtra(EXTRA_SEARCH_TYPE, searchType)
                .putParcelableArrayListExtra(EXTRA_ADDED_AREAS, addedAreas)
        }
    }
}
