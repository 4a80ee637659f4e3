/*
 * Offers suburb suggestions as the user types. Each text change cancels the previous search and
 * queries the Google Places autocomplete service for regions, limited to the configured country
 * when one can be resolved. The query runs inside an RxJava Observable whose success callback
 * turns up to twenty predictions into SearchResult items. The subscriber in init wraps that list
 * under the suburb label and hands it to the registered listener together with
 * predictionsSourceType. Whatever predictionsSourceType is set to, the request always goes to
 * Google Places; the value is only passed on.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.search.model.SearchResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlin.Pair

class SuburbAutoCompleteView(context: Context, attrs: AttributeSet) : SearchEditText(context, attrs) {

    enum class PredictionsSourceType {
        ALGOLIA, GOOGLE_PLACES, PRIORITY_ALGOLIA
    }

    private val placesClient: PlacesClient = Places.createClient(context)
    var onSearchCompletedListener: OnSearchCompletedListener? = null
    /**
     * Read only when results are delivered, so changing it changes what the listener is told
     * without altering the query.
     */
    var predictionsSourceType = PredictionsSourceType.GOOGLE_PLACES
    private var searchDisposable: Disposable? = null

    // These setters exist beside the properties they set, so their JVM names differ from the
    // properties' own setters.
    @JvmName("applyOnSearchCompletedListener")
    fun setOnSearchCompletedListener(listener: OnSearchCompletedListener?) {
        onSearchCompletedListener = listener
    }

    @JvmName("applyPredictionsSourceType")
    fun setPredictionsSourceType(sourceType: PredictionsSourceType) {
        predictionsSourceType = sourceType
    }

    companion object {
        const val GOOGLE_PLACES_SEARCH_RESULTS_LIMIT = 20
        const val ALGOLIA_SEARCH_RESULTS_LIMIT = 5
    }

    init {
        afterTextChanged {
            // Each change drops the previous request, so only the latest text's suburbs are listed.
            searchDisposable?.dispose()
            // Errors go to the empty error handler, so a failed lookup leaves the listener
            // uncalled; the next text change builds a fresh Observable.
            searchDisposable = buildGoogleAutoCompletePredictionsObservable(it.toString(), PlaceTypes.REGIONS)
                .subscribe({ predictions ->
                    onSearchCompletedListener?.onSearchCompleted(
                        listOf(Pair(context.getString(R.string.search_label_suburb), predictions)), predictionsSourceType)
                }, {})
        }
    }

    private fun buildGoogleAutoCompletePredictionsObservable(
        query: String,
        typeFilter: String,
        requiresCountryBias: Boolean = true
    ): Observable<List<SearchResult>> {
        return Observable.create<List<SearchResult>> { emitter ->

            val requestBuilder = FindAutocompletePredictionsRequest.builder().setQuery(query)
            // When no country can be resolved, listOfNotNull passes an empty list rather than a
            // list holding null.
            if (requiresCountryBias) {
                requestBuilder
                    .setCountries(listOfNotNull(countryLocale?.country))
            }
            val request = requestBuilder
                .setTypesFilter(listOf(typeFilter))
                .build()

            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    val predictions = arrayListOf<SearchResult>()

                    // A response with 35 predictions yields 20 results; a response with fewer than
                    // 20 keeps all of them.
                    for (prediction in response.autocompletePredictions.take(GOOGLE_PLACES_SEARCH_RESULTS_LIMIT)) {
                        predictions.add(
                            SearchResult(
                                fullText = prediction.getPrimaryText(null).toString(),
                                primaryResult = prediction.getPrimaryText(null).toString(),
                                secondaryResult = prediction.getSecondaryText(null).toString(),
                                placeId = prediction.placeId
                            )
                        )
                    }

                    emitter.onNext(predictions)
                }
                .addOnFailureListener { exception: Exception ->
                    emitter.onError(exception)
                }
        }
    }

    /**
     * Prefers the country chosen for autocomplete and falls back to the user's own country when
     * that preference is null or empty; both may yield null.
     */
    private fun getCountrySetting() =
        if (Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry.isNullOrEmpty()) {
            Dependencies.DEPENDENCIES.userPrefs.user?.country
        } else {
            Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry
        }

    // Locale whose English country name matches the configured country
    private val countryLocale: Locale?
        get() {
            val countrySetting = getCountrySetting()
            // Matches on the full English country name, so a setting of "Australia" finds a locale
            // whose country is "AU". A misspelt or unknown name gives null, and every locale that
            // matches carries the same country code.
            return Locale.getAvailableLocales().find { it.getDisplayCountry(Locale.ENGLISH) == countrySetting }
        }

    /**
     * Receives one labelled group of results per search, paired with the source type in force when
     * the results arrive.
     */
    interface OnSearchCompletedListener {
        fun onSearchCompleted(result: List<Pair<String, List<SearchResult>>>, source: PredictionsSourceType)
    }
}
