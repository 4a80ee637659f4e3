/*
 * Turns typed text into location suggestions and turns a picked suggestion into an InterestedArea.
 * Each onQuery call cancels the previous search coroutine, runs one search through the client, and
 * posts a flat list of headers and items to locationResults. The search type fixed at construction
 * decides the path: Google Places results limited to AU, or Algolia results grouped by facet type.
 * setLatLngLocation later converts a suggestion and publishes it through selectedLocation; in
 * Google-only mode it first fetches coordinates from Places.
 */
package com.prisaria.sohoapp.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.extensions.optionalString
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.search.LocationSearchQueryBuilder
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.utils.CustomHttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.comparisons.compareBy

class AddGoogleLocationViewModel(
    private val locationSearchClient: LocationSearchClient,
    private val searchType: LocationSearchType
) : ViewModel() {
    val locationResults: MutableLiveData<List<BaseModel>> by lazy {
        MutableLiveData<List<BaseModel>>()
    }
    val selectedLocation: MutableLiveData<InterestedArea> by lazy {
        MutableLiveData<InterestedArea>()
    }

    private var searchJob: Job? = null

    /**
     * A null query does nothing at all. An empty query cancels the running search but posts
     * nothing, so the previous suggestions stay visible.
     */
    fun onQuery(query: String?) {
        query?.let { q ->
            // A search still running would otherwise overwrite the newer query's results.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                try {
                    if (q.isNotEmpty()) {
                        val suggestions = ArrayList<BaseModel>()
                        // In Google-only mode the list has no headers: just the first five Google
                        // results, so seven Google matches give five items.
                        if (searchType == LocationSearchType.GooglePlacesOnly) {
                            val queryBuilder = LocationSearchQueryBuilder(q)
                            queryBuilder.countryLocale("AU")
                            val res = locationSearchClient.searchCoroutine(queryBuilder)
                            res.filterIsInstance<GooglePlaceSearchResult>().take(5).let {
                                if (it.isNotEmpty()) {
                                    it.forEach { r ->
                                        suggestions.add(LocationSuggestionItem(r))
                                    }
                                }
                            }
                        } else {
                            // Algolia mode narrows the search by the country code only when the
                            // country name maps to one.
                            val country = getCountry()
                            val queryBuilder = LocationSearchQueryBuilder(q)
                            val types = mutableListOf("NOT facet_type:council")
                            types.add("country:\"" + country + "\"")
                            country.toCountryCode()?.let {
                                queryBuilder.countryLocale(it)
                            }
                            val res = locationSearchClient.searchCoroutine(queryBuilder)
                            // Results with no facet type are dropped, then groups are ordered by
                            // facet priority. Each group gives a header followed by at most five
                            // items, so groups of 7, 2 and 4 results produce 3 headers and 11
                            // items, 14 entries in all.
                            res.filterIsInstance<AlgoliaSearchResult>().filter { it.facetType != null }
                                .groupBy { it.facetType }.toSortedMap(compareBy { it?.priority })
                                .forEach { (type, items) ->
                                    if (items.isNotEmpty()){
                                        suggestions.add(SearchHeaderItem(type?.suggestionsTitle() ?: ""))
                                        items.take(5).forEach {
                                            suggestions.add(LocationSuggestionItem(it))
                                        }
                                    }
                                }
                        }

                        // Assigning value directly is allowed here because viewModelScope runs on
                        // the main dispatcher by default.
                        locationResults.value = suggestions
                    }
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Uses the stored autocomplete country first, then the user's profile country. If both are
     * null or blank, it asks an IP lookup service instead.
     */
    private suspend fun getCountry(): String {
        val country = Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry
            ?: Dependencies.DEPENDENCIES.userPrefs.user?.country
        if (!country.isNullOrBlank()) {
            return country
        }
        // No stored country, so look it up from the device's IP address
        val url =
            Uri.parse(SohoApplication.getStringFromResource(R.string.ip_info_authority)).buildUpon()
                .appendQueryParameter(
                    "token",
                    SohoApplication.getStringFromResource(R.string.ip_info_token)
                ).build().toString()

        val countryName =
            CustomHttpService.getResultCoroutine(url, Dispatchers.IO)?.optionalString("country")
        var displayCountry = ""
        countryName?.let {
            // The lookup's "country" field is used only if it is an ISO 3166 two-letter code. It
            // is then turned into a name in the default locale, so "AU" becomes "Australia" in
            // English. Any other result, or a failed request, returns an empty string.
            val code = Locale.getISOCountries()
            if (code.contains(it))
                displayCountry = Locale("", it).displayCountry
        }
        return displayCountry
    }

    /**
     * Builds the InterestedArea from whichever result type the suggestion is; any other type
     * leaves it null.
     */
    fun setLatLngLocation(locationSuggestion: LocationSuggestion) {
        viewModelScope.launch {
            var activeLocation: InterestedArea? = null
            if (locationSuggestion is AlgoliaSearchResult) {
                activeLocation = InterestedArea(locationSuggestion)
            } else if (locationSuggestion is GooglePlaceSearchResult) {
                activeLocation = InterestedArea(locationSuggestion)
            }

            if (searchType == LocationSearchType.GooglePlacesOnly) {
                // In this mode the suggestion must be a GooglePlaceSearchResult, or this cast
                // throws.
                val gres = locationSuggestion as GooglePlaceSearchResult
                val placesClient = Places.createClient(SohoApplication.context)
                var placeRequest: FetchPlaceRequest? = null
                // With no place ID, no request is built and nothing is ever posted.
                gres.placeId?.also {
                    placeRequest = FetchPlaceRequest.builder(
                        it, mutableListOf(
                            Place.Field.ID, Place.Field.LOCATION
                        )
                    ).build()
                }
                placeRequest?.also {
                    // The Places task calls back on the main thread. A location is posted only
                    // when both coordinates come back, marked as new.
                    placesClient.fetchPlace(it).addOnSuccessListener { response ->
                        val latitude = response.place.location?.latitude
                        val longitude = response.place.location?.longitude
                        if (latitude != null && longitude != null) {
                            activeLocation?.latitude = latitude
                            activeLocation?.longitude = longitude
                            activeLocation?.new = true
                            activeLocation?.also {
                                selectedLocation.value = it
                            }
                        }
                    }.addOnFailureListener {
                        it.printStackTrace()
                    }
                }
            } else {
                // Posted straight away and marked new; this is null when the suggestion was
                // neither result type.
                activeLocation?.new = true
                selectedLocation.value = activeLocation
            }
        }
    }

}
