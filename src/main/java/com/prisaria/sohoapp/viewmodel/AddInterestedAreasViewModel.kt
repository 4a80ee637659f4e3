/*
 * ViewModel behind a screen where the user searches locations and builds a list of interested
 * areas. Typed text starts a cancellable coroutine query on locationSearchClient, and the results
 * are turned into header, spacer and item rows. The area list comes from the SavedStateHandle key
 * "added_areas". _likeAreas keeps every area, including saved ones flagged with _destroy, and
 * displayAreas is its unflagged subset. Each add, remove or clear changes _likeAreas first, then
 * recomputes displayAreas, then refreshes the update-button state, so that order must be kept.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.extensions.checkContains
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.home.marketplace.matches.InterestedAreaItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.search.LocationSearchQueryBuilder
import com.prisaria.sohoapp.search.LocationSearchResult
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.ui.adapter.AreasAdapter
import com.prisaria.sohoapp.utils.notifyObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddInterestedAreasViewModel(
    private val locationSearchClient: LocationSearchClient,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _locationSuggestions = MutableLiveData<List<LocationSearchResult>>()
    /**
     * Algolia hits without a facetType are dropped; the rest are grouped by facet and ordered by
     * facet priority. Each group gets a header and at most five items, e.g. 8 city hits give a
     * header plus the first 5 cities.
     */
    val locationSuggestionModels = _locationSuggestions.map {
        val suggestions: MutableList<BaseModel> = mutableListOf()

        // Algolia suggestions
        it.filterIsInstance<AlgoliaSearchResult>()
            .filter { suggestion -> suggestion.facetType != null }
            .groupBy { suggestion -> suggestion.facetType }
            .toSortedMap(compareBy { facet -> facet?.priority })
            .entries.forEachIndexed { index, mutableEntry ->
            if (mutableEntry.value.isNotEmpty()) {
                // A SpaceItem separates groups, so the first sorted group starts with no spacer.
                if (index != 0) suggestions.add(AreasAdapter.SpaceItem())
                suggestions.add(SearchHeaderItem(mutableEntry.key?.suggestionsTitle() ?: ""))
                mutableEntry.value.take(MAX_SUGGESTION_PER_CATEGORY).map { item ->
                    suggestions.add(LocationSuggestionItem(item))
                }
            }
        }

        // Google place suggestions
        val googlePlaceResult =
            it.filterIsInstance<GooglePlaceSearchResult>().take(MAX_SUGGESTION_PER_CATEGORY)
        // Google results always get a leading SpaceItem, even when there are no Algolia groups
        // above them.
        if (googlePlaceResult.isNotEmpty()) {
            suggestions.add(AreasAdapter.SpaceItem())
            suggestions.add(SearchHeaderItem("Search by Places", true))
            googlePlaceResult.take(MAX_SUGGESTION_PER_CATEGORY).map {
                suggestions.add(LocationSuggestionItem(it))
            }
        }
        suggestions
    }

    /**
     * Saved areas stay here with _destroy = true after removal, so the removal can be carried
     * forward; likeAreas reads an empty list while unset.
     */
    private val _likeAreas = MutableLiveData<List<InterestedArea>>()
    val likeAreas: List<InterestedArea> get() = _likeAreas.value ?: emptyList()
    private val displayAreas = MutableLiveData<List<InterestedArea>>()
    /**
     * A non-empty list becomes a header, one row per area and a trailing clear row; an empty list
     * becomes only the placeholder row. No rows are emitted while displayAreas has no value.
     */
    val addedAreaModels = displayAreas.map {
        mutableListOf<BaseModel>().apply {
            if (it.isNotEmpty()) {
                add(SearchHeaderItem("Added Locations"))
                it.forEach { area ->
                    add(InterestedAreaItem(area))
                }
                add(AreasAdapter.ClearLocationItem())
            } else {
                add(AreasAdapter.NoAddedLocationsItem())
            }
        }
    }

    private val _isEnableUpdateBtn = MutableLiveData<Boolean>()
    val isEnableUpdateBtn: LiveData<Boolean> get() = _isEnableUpdateBtn

    /**
     * If "added_areas" is absent, every list stays null, the button value is null, and later add
     * or remove calls change nothing.
     */
    init {
        _likeAreas.value = savedStateHandle["added_areas"]
        displayAreas.value = _likeAreas.value?.filter { it._destroy == false }
        checkEnableUpdateBtn()
    }

    private var searchJob: Job? = null

    /**
     * Cancelling the previous job keeps a slower earlier query from overwriting results for newer
     * text.
     */
    fun onSearchTextChanged(searchText: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (searchText.isBlank()) {
                _locationSuggestions.value = emptyList()
                // Re-emit the current area lists to their observers
                _likeAreas.notifyObserver()
                displayAreas.notifyObserver()
                return@launch
            }
            try {
                // The country is applied only when the saved value is a String, and the locale
                // only when toCountryCode maps it to a code.
                val suggestionQuery = LocationSearchQueryBuilder(searchText).also { builder ->
                    (savedStateHandle.get<Any>("country") as? String)?.let {
                        builder.country(it)
                        it.toCountryCode()?.let { countryCode -> builder.countryLocale(countryCode) }
                    }
                }
                val suggestions = locationSearchClient.searchCoroutine(suggestionQuery)
                _locationSuggestions.value = suggestions
            } catch (err: Exception) {
                // On failure the previous suggestions stay as they were.
                Dependencies.DEPENDENCIES.logger.e(err.message ?: "Error while fetching location suggestions")
            }

        }
    }

    /**
     * Suggestion types other than the two search results are ignored.
     */
    fun addArea(locationSuggestion: LocationSuggestion) {
        val area = when (locationSuggestion) {
            is AlgoliaSearchResult -> InterestedArea(locationSuggestion)
            is GooglePlaceSearchResult -> InterestedArea(locationSuggestion)
            else -> null
        } ?: return

        // A null list compares as not false, so it falls into the else branch, which finds nothing
        // to update.
        if (_likeAreas.value?.let { areas -> areas.checkContains(area) } == false) {
            _likeAreas.value = _likeAreas.value?.let {
                // Mark the area as newly added
                area.new = true
                it + area
            }
        } else {
            // Area is already in the list: find the equivalent entry
            _likeAreas.value?.firstOrNull {
                // Re-adding an area that was flagged for removal restores that same entry rather
                // than adding a duplicate.
                it.equivalentTo(area)
            }?.let {
                // Clear the removal mark on the existing entry
                it._destroy = false
            }
        }
        displayAreas.value = _likeAreas.value?.filter { it._destroy == false }
        checkEnableUpdateBtn()
    }

    /**
     * Matching area_id against the user's stored areas decides the path. Stored areas are only
     * flagged, while areas added in this session are dropped from the list.
     */
    fun removeArea(removedArea: InterestedArea) {
        val savedAreas = getSavedInterestedAreas()
        val savedAreaRecord = savedAreas.firstOrNull { it.area_id == removedArea.area_id }
        if (savedAreaRecord != null) {
            // Remove an saved area
            _likeAreas.value?.firstOrNull {
                return@firstOrNull it.equivalentTo(removedArea)
            }?.let {
                // Mark `_destroy` to `true` so it will be excluded from displayAreas property
                it._destroy = true
            }
        } else {
            // Remove new added area
            _likeAreas.value = _likeAreas.value?.toMutableList()?.apply {
                remove(removedArea)
            }
        }
        displayAreas.value = _likeAreas.value?.filter { it._destroy == false }
        checkEnableUpdateBtn()
    }

    fun clearAllLocations() {
        // The !! requires the list to have been seeded. New, unsaved areas are flagged here too
        // instead of being removed.
        _likeAreas.value!!.forEach { area ->
            _likeAreas.value?.firstOrNull {
                return@firstOrNull it.equivalentTo(area)
            }?.let {
                // Mark `_destroy` to `true` so it will be excluded from displayAreas property
                it._destroy = true
            }
        }
        // Setting the list empty directly shows the placeholder and disables the button.
        displayAreas.value = emptyList()
        checkEnableUpdateBtn()
    }

    private fun getSavedInterestedAreas(): List<InterestedArea> {
        // With no user, the default MatcherPreference list is used, so removals are treated as
        // removals of unsaved areas unless that list holds the area_id.
        return Dependencies.DEPENDENCIES.userPrefs.user?.interestedAreas
            ?: MatcherPreference().interestedAreas
    }

    private fun checkEnableUpdateBtn() {
        // The value is null, not false, while displayAreas is unset.
        _isEnableUpdateBtn.value = displayAreas.value?.isNotEmpty()
    }

    companion object {
        const val MAX_HIT = 50
        /**
         * Applies separately to each Algolia facet group and to the Google results.
         */
        const val MAX_SUGGESTION_PER_CATEGORY = 5
    }
}
