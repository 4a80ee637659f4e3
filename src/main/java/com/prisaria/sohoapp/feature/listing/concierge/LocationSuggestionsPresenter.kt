/*
 * Autocomplete popup presenter for location suggestions. Each query runs a location search limited
 * to "AU" in a main-thread coroutine scope and keeps at most five Google place results. It puts a
 * "Places" header in front of them and passes the list to the adapter created in
 * instantiateAdapter. Hiding the popup cancels any search still running, and clicks on a
 * suggestion go through dispatchClick.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.search.LocationSearchQueryBuilder
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.views.LocationSuggestionsAdapter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class LocationSuggestionsPresenter(
    context: Context,
    val locationSearchClient: LocationSearchClient,
    val compositeDisposable: CompositeDisposable,
) : RecyclerViewPresenter<LocationSuggestion>(context) {

    /**
     * Set only in instantiateAdapter. If onQuery updates before that, the access throws and the
     * catch around updateSuggestions swallows the error.
     */
    lateinit var adapter: LocationSuggestionsAdapter

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        return LocationSuggestionsAdapter { item ->
            dispatchClick(item)
        }.also {
            adapter = it
        }
    }


    /**
     * With a SupervisorJob, one failed search does not cancel the scope, and cancelChildren in
     * onViewHidden stops the running searches while leaving the scope usable for later queries.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + parentJob)
    private var searchJob: Job? = null

    override fun onViewHidden() {
        super.onViewHidden()
        parentJob.cancelChildren()
    }

    /**
     * A null query is ignored. Each non-null query launches its own search, and an earlier
     * search still running is cancelled.
     */
    override fun onQuery(query: CharSequence?) {
        query?.let {
            searchJob?.cancel()
            searchJob = scope.launch {
                val result = try {
                    // Any failure from the search, including cancellation, ends this coroutine
                    // without changing the shown list.
                    locationSearchClient.searchCoroutine(
                        LocationSearchQueryBuilder(query.toString()).apply { countryLocale("AU") }
                    )
                } catch (e: Exception) {
                    return@launch
                }
                try {
                    val suggestions = result
                        .filterIsInstance<GooglePlaceSearchResult>()
                        .take(5)
                        .map { LocationSuggestionItem(it) }
                    val placeHeader = SearchHeaderItem("Places", true)
                    val entries = listOf(placeHeader).plus(suggestions)
                    adapter.updateSuggestions(entries)
                } catch (e: Exception) {
                }
            }
        }
    }
}
