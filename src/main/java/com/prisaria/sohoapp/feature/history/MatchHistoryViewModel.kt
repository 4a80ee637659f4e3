/*
 * Loads a user's match history and then pages through the property listings it references,
 * reporting progress through a LiveData view state. getMatchesHistoryResults must run first: it
 * fetches history with the guest token and stores the pagination info, the history items, their
 * property ids and the first batch of listings. getPaginationResults then takes the next window of
 * stored ids, requests those listings through an objectID filter and advances the page counters.
 * getListModels combines earlier listings with the current batch for the adapter. Page size is the
 * shared static PropertyMatchContainerViewModel.PER_PAGE, reset on each history load and possibly
 * enlarged for the last page.
 */
package com.prisaria.sohoapp.feature.history

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.HistoryItem
import com.prisaria.sohoapp.data.models.MatchesHistory
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.feature.home.marketplace.adapter.MarketPlaceListAdapter
import com.prisaria.sohoapp.viewmodel.MarketPlacePropertyItem
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.min

class MatchHistoryViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Holds the most recently launched fetch; each call to either fetch method replaces it.
     */
    private var propertyMatchesFetcherJob: Job? = null

    val isGoBack = MutableLiveData<Boolean>()


    private val _propertyMatchViewState = MutableLiveData<PropertyMatchViewState>()
    val propertyMatchViewState: LiveData<PropertyMatchViewState>
        get() = _propertyMatchViewState

    companion object {
        const val FIRST_PAGE = 1
    }


    /**
     * Replaced on each history load, then mutated in place by every successful pagination fetch.
     */
    var paginationInfo = PaginationInformation()
        private set
    /**
     * Holds only the latest batch; earlier batches come back through the oldDataList argument of
     * getListModels.
     */
    var currentResults: List<AlgoliaPropertyListing> = mutableListOf()
        private set
    var allProprtyIdList: List<Int> = listOf()
        private set
    var historyItems: List<HistoryItem> = listOf()
        private set

    fun recordHistoryViewedEvent() {
        SohoAnalytics.recordHistoryViewed("HISTORY")
    }

    fun recordScoreViewedEvent() {
        SohoAnalytics.recordMatchCriteriaViewed("HISTORY")
    }

    fun getMatchesHistoryResults() {
        propertyMatchesFetcherJob = viewModelScope.launch {
            try {
                // FetchingResults is published before the suspend call, so observers see loading
                // until the fetch sets a final state.
                _propertyMatchViewState.value = PropertyMatchViewState.FetchingResults
                getMatchesHistory()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPaginationResults() {
        propertyMatchesFetcherJob = viewModelScope.launch {
            try {
                _propertyMatchViewState.value = PropertyMatchViewState.FetchingResults
                getTypesensePropertyPagination()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun getMatchesHistory() {
        try {
            // Reset here because getTypesensePropertyPagination can grow the shared page size when
            // it folds in a remainder.
            PropertyMatchContainerViewModel.PER_PAGE = 20
            val userToken = Dependencies.DEPENDENCIES.userPrefs.guestAuthToken

            val result =  userRepository.getMatchHistoryData(userToken)

            when (result.status) {
                Result.Status.SUCCESS -> {
                    result.data?.let { it ->
                        val pair = it.second as HashMap<*, *>
                        paginationInfo = pair["SECOND"] as PaginationInformation
                        val matchesHistory = pair["FIRST"] as MatchesHistory
                        matchesHistory.data?.let { matches ->
                            addMatchesData(matches)
                        }
                        // Ids come from historyItems, so if matchesHistory.data is null the ids of
                        // the previous load are reused.
                        allProprtyIdList = historyItems.map { it.propertyListingId }

                        if (allProprtyIdList.isNotEmpty())  {
                            // The first element is taken as the listings for the ids already
                            // loaded; an empty list still yields EmptyMatchResult.
                            currentResults = it.first as MutableList<AlgoliaPropertyListing>
                            if (currentResults.isEmpty()) {
                                _propertyMatchViewState.value = (PropertyMatchViewState.EmptyMatchResult)
                            } else {
                                _propertyMatchViewState.value = PropertyMatchViewState.ShowingResults
                            }

                        } else {
                            _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                        }

                    }
                }
                else -> {
                    _propertyMatchViewState.value = (PropertyMatchViewState.EmptyMatchResult)
                }
            }
        } catch (e: Exception) {
            _propertyMatchViewState.value = (PropertyMatchViewState.EmptyMatchResult)

            Log.e("getPropertyMatches", e.toString())

            Dependencies.DEPENDENCIES.logger.e(e.message ?: "Error while fetching guest matches")
        }
    }

    private suspend fun getTypesensePropertyPagination() {

        try {
            // With PER_PAGE 20, page 1 and nextPage 2 the slice runs from index 20 up to min(40,
            // id count).
            val startIndex = PropertyMatchContainerViewModel.PER_PAGE * paginationInfo.page
            var endIndex = min(PropertyMatchContainerViewModel.PER_PAGE * (paginationInfo.nextPage), allProprtyIdList.size)
            if (paginationInfo.totalPages == paginationInfo.nextPage) {
                // Fold a small remainder into the last page
                val diff =
                    paginationInfo.totalItems - paginationInfo.totalPages * PropertyMatchContainerViewModel.PER_PAGE

                // With 47 items, 2 total pages and PER_PAGE 20, diff is 47 - 40 = 7, so PER_PAGE
                // becomes 27 and the slice runs to the last id.
                if (diff < 10) {
                    PropertyMatchContainerViewModel.PER_PAGE += diff
                    endIndex = allProprtyIdList.size
                }
            }

            // Kotlin's List.toString yields a bracketed, comma-separated form, so ids 3 and 8 give
            // "objectID:[3, 8]".
            val filter = "objectID:" + allProprtyIdList.subList(
                startIndex, endIndex
            )
            // Page 1 is always requested, since the filter already limits the results to this
            // slice and PER_PAGE is large enough to hold it.
            val result = userRepository.getTypeSensePropertiesMatches(
                "address_1",
                filter,
                1,
                PropertyMatchContainerViewModel.PER_PAGE,
            )

            when (result.status) {
                Result.Status.SUCCESS -> {
                    result.data?.let {
                        currentResults = it.first



                        // Integer division, e.g. 47 / 20 = 2; a small remainder is folded above,
                        // otherwise the ids left after endIndex are fetched as one more page.
                        if (paginationInfo.page == FIRST_PAGE) {
                            paginationInfo.totalPages = paginationInfo.totalItems / PropertyMatchContainerViewModel.PER_PAGE
                        }
                        // Counters advance only on success, so a failed fetch can be retried with
                        // the same slice.
                        paginationInfo.page = paginationInfo.nextPage
                        paginationInfo.nextPage = paginationInfo.nextPage + 1
                        // More pages remain if the page count allows another page or ids are left
                        // past endIndex.
                        paginationInfo.hasNextPage =
                            paginationInfo.totalPages >= paginationInfo.nextPage || endIndex < allProprtyIdList.size

                        // Once the slice has reached the last id, no loader row is shown, even if
                        // the page count alone would allow one.
                        if (endIndex == allProprtyIdList.size) paginationInfo.hasNextPage = false

                        _propertyMatchViewState.value = PropertyMatchViewState.ShowingResults
                    }


                }
                else -> {
                    _propertyMatchViewState.value = (PropertyMatchViewState.EmptyMatchResult)
                }
            }

        } catch (e: Exception) {
            _propertyMatchViewState.value = (PropertyMatchViewState.EmptyMatchResult)

            Dependencies.DEPENDENCIES.logger.e(e.message ?: "Error while fetching guest matches")
        }
    }

    /**
     * Order is old listings, then the current batch, each wrapped with false, then a single loader
     * row when hasNextPage is set; with empty inputs only the loader can appear.
     */
    fun getListModels(oldDataList: List<AlgoliaPropertyListing>): List<BaseModel> {
        val result = arrayListOf<BaseModel>()
        if (oldDataList.isNotEmpty()) {
            result.addAll(
                oldDataList.map { data ->
                    MarketPlacePropertyItem(
                        data,
                        false
                    )
                }
            )
        }

        if (currentResults.isNotEmpty()) {
            result.addAll(
                currentResults.map { data ->
                    MarketPlacePropertyItem(
                        data,
                        false
                    )
                }
            )
        }

        if (paginationInfo.hasNextPage) {
            result.add(MarketPlaceListAdapter.PaginationLoaderViewModel())
        }

        return result
    }

    /**
     * Replaces the stored history rather than appending to it.
     */
    private fun addMatchesData(it: List<HistoryItem>) {
        historyItems = it
    }

    /**
     * Observers of isGoBack receive true as the signal to navigate back.
     */
    fun goBack() {
        isGoBack.value = true
    }



}
