/*
 * Builds the list models for a location-search screen from three sources: saved marketplace
 * filters from the repository, text-search suggestions from the location search client, and the
 * user's currently selected locations. Each source feeds a LiveData that is mapped into BaseModel
 * rows: section headers, spacers, items and a clear button. The selected-location list is the
 * shared state that every section reads to mark items as selected. That list changes only through
 * the add, remove, clear and country-update calls. When search text turns blank, selectedLocations
 * is re-emitted so its mapping rebuilds the recent sections.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.repository.MarketPlaceFilterRepository
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.feature.home.marketplace.model.RecentLocationItem
import com.prisaria.sohoapp.feature.properties.search.model.SavedSearchItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.FacetType
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.search.LocationSearchQueryBuilder
import com.prisaria.sohoapp.search.LocationSearchResult
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.ui.adapter.AreasAdapter
import com.prisaria.sohoapp.utils.notifyObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchLocationsViewModel(
    private val marketPlaceFilterRepository: MarketPlaceFilterRepository,
    private val locationSearchClient: LocationSearchClient,
    private var locationsCountry: String,
    initialSearchLocations: List<Location>
) : ViewModel() {

    /**
     * The recent-location and recent-search caps are private, while the hit and per-category
     * suggestion limits are public.
     */
    companion object {
        private const val MAX_SHOWN_RECENT_LOCATIONS = 5
        private const val MAX_SHOWN_RECENT_SEARCHES = 5
        const val MAX_HIT = 50
        const val MAX_SUGGESTION_PER_CATEGORY = 5
    }

    // All MarketPlace Filters
    val allFilters: LiveData<List<MarketplaceFilterWithSuburbs>> = marketPlaceFilterRepository
        .getAllFilters(Dependencies.DEPENDENCIES.userPrefs.user?.id ?: 0)
        .asLiveData(context = viewModelScope.coroutineContext)

    /**
     * Shows at most the first five saved filters, with a "Recent Searches" header added only when
     * there is at least one; zero filters map to an empty list.
     */
    val recentFilterModels: LiveData<List<BaseModel>> = allFilters.map { mAllFilters ->
        val recentFilters = mAllFilters
            .take(MAX_SHOWN_RECENT_SEARCHES)

        val models = mutableListOf<BaseModel>()
        recentFilters.forEachIndexed { index, filterWithSuburbs ->
            if (index == 0) models.add(SearchHeaderItem("Recent Searches"))
            models.add(SavedSearchItem(filterWithSuburbs))
        }
        models
    }

    // Search by LocationSuggestions
    private val _locationSuggestions = MutableLiveData<List<LocationSearchResult>>()
    /**
     * Each new suggestion list is turned into sectioned rows. AlgoliaSearchResult sections come
     * first in facet-priority order, and then a single section for GooglePlaceSearchResult
     * entries.
     */
    private val locationSuggestionModels: LiveData<List<BaseModel>> = _locationSuggestions.map { suggestions ->
        val models = mutableListOf<BaseModel>()

        // Results without a facet type are dropped here and never shown, because only grouped
        // facets become sections.
        val algoliaSearchResultsByFacetType = suggestions
            .filterIsInstance<AlgoliaSearchResult>()
            .filter { it.facetType != null }
            .groupBy { it.facetType }
            // Turns the grouped map into a TreeMap ordered by facet priority.
            .toSortedMap(
                compareBy<FacetType?> { it?.priority }
            )

        algoliaSearchResultsByFacetType
            .entries
            .forEachIndexed { index, (facetType, suggestions) ->
                if (suggestions.isNotEmpty()) {
                    // The spacer goes only before the second and later facet sections, so the
                    // first section sits directly at the top.
                    if (index != 0)
                        models.add(AreasAdapter.SpaceItem()) // Space between sections
                    models.add(
                        SearchHeaderItem(facetType?.suggestionsTitle() ?: "")
                    )
                    models.addAll(
                        suggestions
                            .take(MAX_SUGGESTION_PER_CATEGORY)
                            .map {
                                LocationSuggestionItem(
                                    it,
                                    isSelectedLocation(it)
                                )
                            }
                    )
                }
            }

        // Both the take here and the one below cap Google results at five. The section always gets
        // a leading spacer, even when no facet section precedes it.
        val googlePlaceResults = suggestions
            .filterIsInstance<GooglePlaceSearchResult>()
            .take(MAX_SUGGESTION_PER_CATEGORY)

        if (googlePlaceResults.isNotEmpty()) {
            // Google result section
            models.add(AreasAdapter.SpaceItem())
            models.add(SearchHeaderItem("Search by Places", true))
            models.addAll(
                googlePlaceResults
                    .take(MAX_SUGGESTION_PER_CATEGORY)
                    .map {
                        LocationSuggestionItem(
                            it,
                            isSelectedLocation(it)
                        )
                    }
            )
        }
        models
    }

    // Selected Locations
    val selectedLocations =
        MutableLiveData<List<Location>>(initialSearchLocations)

    /**
     * This getter is recomputed on every read from the latest cached filters. It keeps only
     * locations in the current country and drops entries whose (objectId, placeId) pair repeats.
     * For example, two saved locations with objectId "a" and a null placeId count once. It returns
     * at most five, and an empty list until the filters have loaded.
     */
    private val recentLocations
        get() = allFilters.value
            ?.flatMap { it.locations }
            ?.filter { it.country == locationsCountry }
            ?.distinctBy { listOf(it.objectId, it.placeId) }
            ?.take(MAX_SHOWN_RECENT_LOCATIONS)
            ?: emptyList()

    /**
     * This mapping reruns only when selectedLocations emits. The recent sections it reads are
     * therefore current as of the last emission, not of the last filter load.
     */
    val selectedLocationModels: LiveData<List<BaseModel>> = selectedLocations.map { selectedLocations ->
        val models = mutableListOf<BaseModel>()
        if (selectedLocations.isNotEmpty()) {
            models.add(
                SearchHeaderItem("Added Locations")
            )

            models.addAll(
                selectedLocations.map { selectedLocation ->
                    AreasAdapter.PropertySearchLocationItem(selectedLocation)
                }
            )

            models.add(AreasAdapter.ClearLocationItem()) // Clear button

            // Recent locations are offered only alongside existing selections. With no selections,
            // the saved-search rows are shown instead.
            if (recentLocations.isNotEmpty()) {
                models.add(AreasAdapter.SpaceItem()) // Space between sections
                models.add(
                    SearchHeaderItem("Recent Locations")
                )
                models += recentLocations.map { recent ->
                    val recentCopy = recent.copy(id = 0)
                    RecentLocationItem(
                        recentCopy,
                        isSelectedLocation(recentCopy)
                    )
                }
            }
        } else {
            // This reads a snapshot of recentFilterModels rather than observing it, so new filters
            // appear only after selectedLocations emits again.
            models.addAll(recentFilterModels.value ?: emptyList())
        }
        models
    }

    fun getLocationSuggestionModels(): LiveData<List<BaseModel>> = locationSuggestionModels

    private var searchJob: Job? = null

    /**
     * Each call replaces any running search, so only the latest text's results reach
     * _locationSuggestions.
     */
    fun onSearchTextChanged(searchText: String) {
        // A search still running would otherwise overwrite the newer text's state.
        searchJob?.cancel()
        if (searchText.isBlank()) {
            _locationSuggestions.value = emptyList()
            // The re-emission makes selectedLocationModels recompute, which picks up the latest
            // recent locations and saved searches.
            selectedLocations.notifyObserver() // to fetch recent data
        } else {
            // If there is search text, fetch suggestions from the location search client
            searchJob = viewModelScope.launch {
                // The query is restricted to the country in effect at launch. A later
                // updateLocationCountry does not change a search that is already running.
                val searchQueryBuilder = LocationSearchQueryBuilder(searchText)
                searchQueryBuilder.country(locationsCountry)
                try {
                    _locationSuggestions.value =
                        locationSearchClient.searchCoroutine(searchQueryBuilder)
                } catch (e: Exception) {
                    // A failed search leaves the previous suggestions in place and logs the
                    // message, or a fixed text when the exception has none.
                    e.message.let {
                        Dependencies.DEPENDENCIES.logger.e(
                            it ?: "Error while fetching location suggestions"
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the two known result types can be converted. Any other LocationSuggestion returns
     * without changing the selection.
     */
    fun addLocation(locationSuggestion: LocationSuggestion) {
        val location = when (locationSuggestion) {
            is AlgoliaSearchResult -> Location(locationSuggestion)
            is GooglePlaceSearchResult -> Location(locationSuggestion)
            else -> null
        } ?: return

        // Duplicates are rejected by equality, so adding the same location twice keeps one entry.
        // The new location is appended at the end, which preserves the order of selection.
        val alreadyAddedArea = selectedLocations.value?.firstOrNull { it == location }
        if (alreadyAddedArea == null) {
            selectedLocations.value = selectedLocations.value?.plus(location)
        }
    }

    fun addLocation(location: Location) {
        val alreadyAddedArea = selectedLocations.value?.firstOrNull { it == location }
        if (alreadyAddedArea == null) {
            selectedLocations.value = selectedLocations.value?.plus(location)
        }
    }

    fun removeArea(location: Location) {
        // Removes every entry equal to the given location, not just the first.
        selectedLocations.value = selectedLocations.value?.filter { it != location }
    }

    fun clearAllLocations() {
        selectedLocations.value = emptyList()
    }

    fun getSelectedAreas(): List<Location> {
        return selectedLocations.value ?: emptyList()
    }

    /**
     * The delete runs in viewModelScope. A failure is logged with a fixed message, and the
     * exception detail is not kept.
     */
    fun removeFilter(id: Long) {
        viewModelScope.launch {
            try {
                marketPlaceFilterRepository.delete(id)
            } catch (e: Exception) {
                Dependencies.DEPENDENCIES.logger.e("Error during deleting filter.")
            }
        }
    }

    /**
     * Selections from the old country are cleared. The resulting emission rebuilds the rows, and
     * recentLocations then filters by the new country.
     */
    fun updateLocationCountry(newCountry: String) {
        locationsCountry = newCountry
        selectedLocations.value = emptyList()
    }

    private fun isSelectedLocation(location: Location): Boolean {
        return selectedLocations.value?.any { it == location } ?: false
    }

    /**
     * A selection matches by objectId when it has one. Otherwise, both coordinates must equal the
     * result's latLng. For example, a selection with objectId null at (1.0, 2.0) matches a result
     * at (1.0, 2.0) whatever its id.
     */
    private fun isSelectedLocation(algoliaSearchResult: AlgoliaSearchResult): Boolean {
        val algoliaLocationLatLng = algoliaSearchResult.latLng

        return selectedLocations.value?.any {
            (it.objectId != null && it.objectId == algoliaSearchResult.id)
                    // Otherwise match by coordinates
                    || (it.lat != null && it.lat == algoliaLocationLatLng?.lat
                    && it.lng != null && it.lng == algoliaLocationLatLng?.lng)
        } ?: false
    }

    /**
     * Same rule as the AlgoliaSearchResult check, except that it keys on placeId instead of
     * objectId before falling back to exact coordinates.
     */
    private fun isSelectedLocation(googleSearchResult: GooglePlaceSearchResult): Boolean {
        val googleSearchResultLatLng = googleSearchResult.latLng

        return selectedLocations.value?.any {
            (it.placeId != null && it.placeId == googleSearchResult.placeId)
                    // Otherwise match by coordinates
                    || (it.lat != null && it.lat == googleSearchResultLatLng?.lat
                    && it.lng != null && it.lng == googleSearchResultLatLng?.lng)
        } ?: false
    }
}
