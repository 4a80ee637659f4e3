/*
 * Holds the marketplace screen's UI state as LiveData and turns taps and screen callbacks into
 * plain values or one-shot Event wrappers. Most public methods just set one backing
 * MutableLiveData. The reactive parts are the recent-search list, built by switching to the
 * repository's filter flow for the current user, and a coroutine that keeps the user's latest
 * filter so new searches can reuse its sale type and rent frequency. Both read the user only when
 * they start, so onUserStateChanged must be called whenever the user changes. Matcher availability
 * is recomputed at init, on user change and on every MatcherPreferenceUpdatedEvent from the event
 * bus.
 */
package com.prisaria.sohoapp.feature.home.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.MarketPlaceSearchViewState
import com.prisaria.sohoapp.data.enums.MatchesViewType
import com.prisaria.sohoapp.data.enums.RankProgress
import com.prisaria.sohoapp.data.repository.MarketPlaceFilterRepository
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.events.MatcherPreferenceUpdatedEvent
import com.prisaria.sohoapp.feature.properties.search.model.SavedSearchItem
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MarketPlaceViewModel(private val marketPlaceFilterRepository: MarketPlaceFilterRepository) :
    ViewModel() {

    companion object {
        /**
         * Caps recent-search rows at five saved filters; the header is an extra row, so the list
         * holds at most six models.
         */
        private const val MAX_SHOWN_RECENT_SEARCHES = 5
    }

    /**
     * Last value collected from getLatestFilter for the current user. Until the first emission it
     * is null, so getNewSearchFilter and getNewSearchCountry fall back to their defaults.
     */
    private var latestFilterByUser: MarketplaceFilterWithSuburbs? = null

    /**
     * Kept so a new subscription can cancel the previous one; otherwise two collectors for
     * different users would both write latestFilterByUser.
     */
    private var latestFilterJob: Job? = null

    /**
     * Starts with Unit so switchMap queries once as soon as recentFilterModels is observed;
     * setting Unit again re-runs the query.
     */
    private val userStateChanged = MutableLiveData(Unit)

    val recentFilterModels: LiveData<List<BaseModel>>
    private val _searchFilter = MutableLiveData<MarketplaceFilterWithSuburbs?>()
    val searchFilter: LiveData<MarketplaceFilterWithSuburbs?>
        get() = _searchFilter

    private val _matcherFilterClicked = MutableLiveData<Event<Unit>>()
    val matcherFilterClicked: LiveData<Event<Unit>> = _matcherFilterClicked

    private val _adjustMatchProfileClicked = MutableLiveData<Event<Unit>>()
    val adjustMatchProfileClicked: LiveData<Event<Unit>> = _adjustMatchProfileClicked

    private val _matcherPreferenceAvailable = MutableLiveData<Boolean>()
    val matcherPreferenceAvailable: LiveData<Boolean> = _matcherPreferenceAvailable

    private val _searchViewState = MutableLiveData<MarketPlaceSearchViewState>()
    val searchViewState: LiveData<MarketPlaceSearchViewState> = _searchViewState

    private val _dismissShortlistedPopup = MutableLiveData<Event<Unit>>()
    val dismissShortlistedPopup: LiveData<Event<Unit>> = _dismissShortlistedPopup

    /**
     * True only when a filter is set and its marketplaceFilter is active; a null filter gives
     * false.
     */
    val filterActivated: LiveData<Event<Boolean>> = _searchFilter.map {
        Event(it?.marketplaceFilter?.isActive == true)
    }

    private val _showFirstTimePositiveInteractionView = MutableLiveData<Event<Unit>>()
    val showFirstTimePositiveInteractionView: LiveData<Event<Unit>> = _showFirstTimePositiveInteractionView

    private val _isHavingData = MutableLiveData<Boolean>()
    val isHavingData: LiveData<Boolean> = _isHavingData

    private val _isShowShimmerRank = MutableLiveData<Boolean>()
    val isShowShimmerRank: LiveData<Boolean> = _isShowShimmerRank

    private val _totalProperty = MutableLiveData<Int>()
    val totalProperty: LiveData<Int> = _totalProperty

    private val _rankCount = MutableLiveData<Int>()
    val rankCount: LiveData<Int> = _rankCount

    private val _rankCountInteraction = MutableLiveData<RankProgress>()
    val rankCountInteraction: LiveData<RankProgress> = _rankCountInteraction

    private val _matchesResultsView = MutableLiveData<MatchesViewType?>()
    val matchesResultsView: LiveData<MatchesViewType?> = _matchesResultsView

    private val _reloadProperties = MutableLiveData<Boolean?>()
    val reloadProperties: LiveData<Boolean?> = _reloadProperties

    /**
     * Clears the current search filter, which also makes filterActivated emit false; unlike
     * removeFilter(id), nothing is deleted from storage.
     */
    fun removeFilter() {
        _searchFilter.value = null
    }

    init {
        // The user is read on each user state change, and a missing user queries id 0.
        // onUserStateChanged rebuilds this list.
        recentFilterModels = userStateChanged.switchMap {
            val user = Dependencies.DEPENDENCIES.userPrefs.user
            marketPlaceFilterRepository
                .getAllFilters(user?.id ?: 0)
                .asLiveData(viewModelScope.coroutineContext)
        }.map {
            if (it.isEmpty() && _searchViewState.value != MarketPlaceSearchViewState.Initial) {
                this._searchViewState.value = MarketPlaceSearchViewState.Initial
            }
            val mappedFilters = mutableListOf<BaseModel>()
            it.take(MAX_SHOWN_RECENT_SEARCHES)
                .forEachIndexed { index, filter ->
                    if (index == 0) {
                        mappedFilters.add(
                            SearchHeaderItem(
                                header = "Recent Searches"
                            )
                        )
                    }
                    val savedSearchItem = SavedSearchItem(filter)
                    mappedFilters.add(savedSearchItem)
                }
            mappedFilters
        }
        // A user's onboarding flag decides; with no user or a null flag, matching is available
        // only when guest preferences exist. The same expression is used in onUserStateChanged and
        // in the event subscription.
        _matcherPreferenceAvailable.value = Dependencies.DEPENDENCIES.userPrefs.user?.matcherOnboardingCompletedV5
            ?: (Dependencies.DEPENDENCIES.userPrefs.guestUserPreferences != null)
        // Both subscriptions run in viewModelScope, so they stop when the ViewModel is cleared.
        subscribeForMatcherPreferenceUpdatedEvent()
        subscribeForLatestFilterByUser()
    }

    fun onMatchFilterClicked() {
        _matcherFilterClicked.value = Event(Unit)
    }

    fun onAdjustMatchProfileClicked() {
        _adjustMatchProfileClicked.value = Event(Unit)
    }

    fun onReloadPropertiesClicked() {
        _reloadProperties.value = true
    }

    fun markFirstTimeInteractionPopupShown() {
        Dependencies.DEPENDENCIES.userPrefs.hasViewedShortlist.value = true
    }

    fun onPositiveInteractionOccurred() {
        // Compares with false, so a null preference value does not show the popup.
        if (Dependencies.DEPENDENCIES.userPrefs.hasViewedShortlist.value == false) {
            _showFirstTimePositiveInteractionView.value = Event(Unit)
        }
    }

    fun onUserStateChanged() {
        _matcherPreferenceAvailable.value =
            Dependencies.DEPENDENCIES.userPrefs.user?.matcherOnboardingCompletedV5 ?: (Dependencies.DEPENDENCIES.userPrefs.guestUserPreferences != null)
        // Restarts the latest-filter collection for the new user before the recent list is
        // re-queried on the next line.
        subscribeForLatestFilterByUser()
        userStateChanged.value = Unit
    }

    /**
     * Builds a blank filter whose sale type and rent frequency come from the latest stored filter,
     * else "buy" and "weekly".
     */
    fun getNewSearchFilter(): MarketplaceFilterWithSuburbs {
        return MarketplaceFilterWithSuburbs().also {
            it.marketplaceFilter.saleType = latestFilterByUser?.marketplaceFilter?.saleType ?: "buy"
            it.marketplaceFilter.rentPaymentFrequency = latestFilterByUser?.marketplaceFilter?.rentPaymentFrequency ?: "weekly"
        }
    }

    fun getNewSearchCountry(): String? {
        // Country of the first location in the latest filter; null when there is no filter or it
        // has no locations.
        return latestFilterByUser?.locations?.firstOrNull()?.country
    }

    private fun subscribeForLatestFilterByUser() {
        // Cancelling first keeps only one collector alive at a time.
        latestFilterJob?.cancel()
        latestFilterJob = viewModelScope.launch {
            val user = Dependencies.DEPENDENCIES.userPrefs.user
            marketPlaceFilterRepository
                .getLatestFilter(user?.id ?: 0)
                .collectLatest { filter ->
                    latestFilterByUser = filter
                }
        }
    }

    fun updateSearchFilter(filter: MarketplaceFilterWithSuburbs) {
        _searchFilter.value = filter
    }

    fun updateSearchViewState(searchViewState: MarketPlaceSearchViewState) {
        _searchViewState.value = searchViewState
    }

    fun isHavingData(isHaving: Boolean) {
        _isHavingData.value = isHaving
    }

    fun isShowShimmerProgress(isShimmering: Boolean) {
        _isShowShimmerRank.value = isShimmering
    }

    fun setTotalProperties(total: Int) {
        _totalProperty.value = total
    }

    fun setRankCount(countRank: Int) {
        _rankCount.value = countRank
    }

    fun updateRankCountForInteraction(rankProgress: RankProgress) {
        _rankCountInteraction.value = rankProgress
    }

    /**
     * The guard avoids notifying observers again when results are already showing.
     */
    fun updateSearchViewStateToResults() {
        if (_searchViewState.value != MarketPlaceSearchViewState.ShowingResults) {
            _searchViewState.value = MarketPlaceSearchViewState.ShowingResults
        }
    }

    /**
     * Deletion runs in viewModelScope; any exception is logged and swallowed, and no LiveData here
     * is changed.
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

    fun getDisplayableSearchLocationsSummary(): String? {
        // Reads the current filter synchronously; null when no filter is set.
        return searchFilter.value?.getDisplayableLocationSummary()
    }

    fun dismissFirstTimePositiveInteractionPopup() {
        _dismissShortlistedPopup.value = Event(Unit)
    }

    private fun subscribeForMatcherPreferenceUpdatedEvent() {
        viewModelScope.launch {
            EventBus.events
                .filter { it is MatcherPreferenceUpdatedEvent }
                .map { it as MatcherPreferenceUpdatedEvent }
                .collect {
                    _matcherPreferenceAvailable.value =
                        Dependencies.DEPENDENCIES.userPrefs.user?.matcherOnboardingCompletedV5 ?: (Dependencies.DEPENDENCIES.userPrefs.guestUserPreferences != null)
                }
        }
    }

    fun changeMatchesResultsView(viewType: MatchesViewType) {
        _matchesResultsView.value = viewType
    }

    /**
     * Null when no user is stored.
     */
    fun isResetGuestUser(): Boolean? = Dependencies.DEPENDENCIES.userPrefs.user?.isGuestUserReset

    /**
     * Null when no user is stored.
     */
    fun isMatchesEditSaved(): Boolean? = Dependencies.DEPENDENCIES.userPrefs.user?.isMatchesEditSaved

    fun setFalseMatchesEditStatus() {
        // Changes the stored user object in place; does nothing when there is no user.
        Dependencies.DEPENDENCIES.userPrefs.user?.apply {
            isMatchesEditSaved = false
        }
    }
}
