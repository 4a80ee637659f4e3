/*
 * Lets the user search for locations and collect them as interested areas, then returns the
 * collected list to the caller as the activity result. Each edit to the search text is trimmed and
 * passed to the view model, which publishes suggestions. Tapping a suggestion adds it as an area,
 * and both lists are drawn by the same adapter. The view model is built lazily from a Places
 * client, the search type read from the intent and the launch extras. It must first be used only
 * after onCreate has set the binding.
 */
package com.prisaria.sohoapp.ui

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.jakewharton.rxbinding3.widget.textChanges
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.databinding.ActivityAddInterestedAreasBinding
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onScrollStateChanged
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.search.LocationSearchClientImpl
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.ui.adapter.InterestedAreasListAdapter
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.viewmodel.AddInterestedAreasViewModel
import com.prisaria.sohoapp.viewmodel.factory.AddInterestedAreasViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AddInterestedAreasActivity : AbsActivity(), InterestedAreasListAdapter.EventListener {
    private var _binding: ActivityAddInterestedAreasBinding? = null
    /**
     * Valid only after onCreate inflates the layout; any earlier access throws.
     */
    private val binding get() = _binding!!
    private var areasAdapter: InterestedAreasListAdapter? = null
    private var searchTextDisposable: Disposable? = null
    /**
     * Created on first access, which is the first observe call in subscribeUi, so the intent and
     * its extras are already available.
     */
    private val addInterestedAreasViewModel: AddInterestedAreasViewModel by viewModels {

        AddInterestedAreasViewModelFactory(
            LocationSearchClientImpl(
                Places.createClient(this),
                searchType,
                Injection.provideTypeSenseRepository()
            ),
            this,
            intent.extras
        )
    }

    /**
     * Maps the string extra back to an enum by its name. For example, "GooglePlacesOnly" selects
     * GooglePlacesOnly, while a missing extra or any other string falls through to Both.
     */
    private val searchType: LocationSearchType
        get() = when (intent.getStringExtra(EXTRA_SEARCH_TYPE)) {
            LocationSearchType.GooglePlacesOnly.name -> LocationSearchType.GooglePlacesOnly
            LocationSearchType.AlgoliaFallbackGoogle.name -> LocationSearchType.AlgoliaFallbackGoogle
            else -> LocationSearchType.Both
        }

    /**
     * One listener serves three views and dispatches on the clicked view's id.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_update_areas -> {
                hideKeyboard()
                val addedAreas = addInterestedAreasViewModel.likeAreas
                // With no areas the activity stays open and shows a toast. Otherwise the areas are
                // copied into an ArrayList, because the parcelable extra needs that type, and
                // returned with RESULT_OK.
                if (addedAreas.isNotEmpty()) {
                    val intent = Intent().apply {
                        putParcelableArrayListExtra(
                            EXTRA_ADDED_AREAS,
                            if (addedAreas.isNotEmpty()) ArrayList(addedAreas) else ArrayList()
                        )
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    Toast.makeText(this, getString(R.string.need_location), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            R.id.ib_back -> {
                finish()
            }
            R.id.ib_clear -> {
                // Clearing the text also sends an empty query through the text stream and hides
                // the clear button.
                binding.etSearch.setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAddInterestedAreasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the search-text subscription so it no longer calls into the view model.
        searchTextDisposable?.dispose()
    }

    private fun initView() {
        binding.rvLocations.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))
        areasAdapter = InterestedAreasListAdapter(this)
        binding.rvLocations.adapter = areasAdapter
        binding.apply {
            ibBack.setOnClickListener(onClickListener)
            btnUpdateAreas.setOnClickListener(onClickListener)
            ibClear.setOnClickListener(onClickListener)
        }

        // Search errors are ignored; the query is throttled to avoid a lookup per keystroke
        searchTextDisposable = binding.etSearch.textChanges()
            .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The 200 ms timeout passes only the last text after a pause in typing. The text
                // is trimmed first, so "  Soho " is sent as "Soho".
                addInterestedAreasViewModel.onSearchTextChanged(it.trim().toString())
            }, {})
        // Starting to drag the list hides the keyboard and drops focus, which also restores the
        // thin border through the focus listener.
        binding.rvLocations.onScrollStateChanged { _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
                if (binding.etSearch.hasFocus())
                    binding.etSearch.clearFocus()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only when the text has a non-blank character.
                binding.ibClear.isVisible = !s?.toString().isNullOrBlank()
            }

        })
        // Focus draws a 3 dp highlight border on the search card, and losing focus restores a 1 dp
        // border in the divider color.
        binding.etSearch.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.cvSearchBar.strokeColor = Color.parseColor("#B7E7F7")
                binding.cvSearchBar.strokeWidth = 3.dpToPx(resources)
            } else {
                binding.cvSearchBar.strokeColor =
                    ContextCompat.getColor(this, R.color.dividerLineColor)
                binding.cvSearchBar.strokeWidth = 1.dpToPx(resources)
            }
        }
        // Focusing at start applies the highlighted border right away.
        binding.etSearch.requestFocus()
    }

    private fun subscribeUi() {
        // Suggestions and added areas both replace the same adapter's list, so whichever LiveData
        // emits last decides what is shown. Null values are skipped.
        addInterestedAreasViewModel.locationSuggestionModels.observe(this) {
            if (it != null) {
                areasAdapter?.updateList(it)
            }
        }
        addInterestedAreasViewModel.addedAreaModels.observe(this) {
            if (it != null) {
                areasAdapter?.updateList(it)
            }
        }

        // The button's enabled state is decided by the view model, not by this activity.
        addInterestedAreasViewModel.isEnableUpdateBtn.observe(this) {
            binding.btnUpdateAreas.isEnabled = it
        }
    }

    override fun onLocationSuggestionClicked(locationSuggestion: LocationSuggestion) {
        // The text is cleared before the area is added, which also sends an empty query through
        // the search stream.
        binding.etSearch.setText("")
        addInterestedAreasViewModel.addArea(locationSuggestion)
    }

    override fun onRemoveAddedAreaClicked(interestedArea: InterestedArea) {
        addInterestedAreasViewModel.removeArea(interestedArea)
    }

    override fun onClearAllLocationsClicked() {
        addInterestedAreasViewModel.clearAllLocations()
    }

    companion object {
        const val EXTRA_ADDED_AREAS = "added_areas"
        const val EXTRA_INTERESTED_AREAS = "interested_added_areas"
        const val EXTRA_COUNTRY = "country"
        const val EXTRA_SEARCH_TYPE = "search_type"

        /**
         * The search type should be the name of a LocationSearchType value, because any other
         * string makes the activity use Both. The current areas go under EXTRA_ADDED_AREAS, the
         * same key the result uses.
         */
        fun createIntent(
            context: Context,
            country: String,
            addedAreas: ArrayList<InterestedArea>,
            searchType: String
        ): Intent {
            return Intent(
                context,
                AddInterestedAreasActivity::class.java
            ).apply {
                putExtra(EXTRA_COUNTRY, country)
                putExtra(EXTRA_SEARCH_TYPE, searchType)
                putParcelableArrayListExtra(EXTRA_ADDED_AREAS, addedAreas)
            }
        }
    }
}
