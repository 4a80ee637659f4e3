/*
 * Turns the properties the user has interacted with into map clusters and tracks which cluster
 * marker is selected, along with the state of the drawer below the map. The interacted list is
 * read once from saved state. The cluster list, the selected cluster and the camera bounds are all
 * derived from it through LiveData map chains. Marker taps, map moves and drawer buttons move the
 * drawer between PARTIAL, PEEKING and DISMISSED. Follow, not-interested and maybe toggles are
 * forwarded to the interaction helper in coroutines, and any exception is sent through onError.
 */
package com.prisaria.sohoapp.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.map.MarketplaceViewState
import com.prisaria.sohoapp.feature.home.marketplace.map.PropertyCluster
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.PropertyClusterUtils
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import kotlinx.coroutines.launch

class ShortlistedPropertyListingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val listingInteractionHelper: PropertyListingInteractionHelper
) :
    ViewModel() {

    companion object {
        /**
         * Index meaning no cluster is selected; getOrNull(-1) returns null, so the selected
         * cluster becomes null.
         */
        private const val NO_SELECTION = -1
    }

    /**
     * Seeded from the saved state entry; nothing in this class posts a new list afterwards.
     */
    private val _interactedProperties =
        MutableLiveData<List<AlgoliaPropertyListing>>(savedStateHandle.get("INTERACTED_PROPERTIES_LIST"))
    private val _clusters: LiveData<List<PropertyCluster>> =
        _interactedProperties.map { PropertyClusterUtils.clusterProperties(it, false) }
    private val _viewState = MutableLiveData<MarketplaceViewState>()
    private val _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>> get() = _onError
    private val selectedClusterIndex = MutableLiveData(NO_SELECTION)

    /**
     * Only re-evaluated when the index changes, reading whatever cluster list is current at that
     * moment; a later change to the clusters does not refresh it on its own.
     */
    private val _selectedCluster = selectedClusterIndex.map {
        _clusters.value?.getOrNull(it)
    }
    /**
     * Each new cluster list emits a one-shot Event holding bounds that cover every cluster
     * position.
     */
    private val _moveCamera = _clusters.map {
        Event(getLatLngBounds(it))
    }

    fun getCluster(): LiveData<List<PropertyCluster>> = _clusters

    fun getViewState(): LiveData<MarketplaceViewState> = _viewState

    fun getSelectedCluster() = _selectedCluster

    fun getMoveCamera() = _moveCamera

    fun recordMapViewedEvent() {
        SohoAnalytics.recordMapViewed("SHORTLIST")
    }

    /**
     * Marker tags carry the cluster index as an Int; a missing or non-Int tag never counts as
     * selected.
     */
    fun isSelectedCluster(marker: Marker): Boolean {
        val clusterIndex = marker.tag as? Int
        return clusterIndex != null && clusterIndex == selectedClusterIndex.value
    }

    fun onMarkerSelected(marker: Marker) {
        val clusterIndex = marker.tag as? Int
        // Setting the index on the main thread notifies selected-cluster observers right away,
        // before the delayed drawer change below.
        selectedClusterIndex.value = clusterIndex ?: NO_SELECTION

        // The drawer opens to PARTIAL 50 ms later on the main looper, after the new selection has
        // been delivered.
        Handler(Looper.getMainLooper()).postDelayed({
            _viewState.value = MarketplaceViewState.PARTIAL
        }, 50)
    }

    /**
     * Throws in three cases: clusters not yet computed, a tag that is not an Int (index -1), or an
     * index past the end. For example, tag 3 with two clusters fails.
     */
    fun getCluster(marker: Marker): PropertyCluster {
        val list = _clusters.value
        if (list != null) {
            val clusterIndex = marker.tag as? Int
            val cluster = list.getOrNull(clusterIndex ?: NO_SELECTION)
            if (cluster != null) {
                return cluster
            }
        }
        throw IllegalStateException("Error while finding property cluster")
    }

    /**
     * Dismisses the drawer and then clears the selection, so the selected cluster becomes null.
     */
    fun closeDrawer() {
        _viewState.value = MarketplaceViewState.DISMISSED
        selectedClusterIndex.value = NO_SELECTION
    }

    /**
     * Only an open drawer collapses to peeking; a dismissed or already peeking drawer is left as
     * it is.
     */
    fun onMapMoved() {
        if (_viewState.value == MarketplaceViewState.PARTIAL) {
            _viewState.value = MarketplaceViewState.PEEKING
        }
    }

    fun onDrawerViewBtnClicked() {
        _viewState.value = MarketplaceViewState.PARTIAL
    }

    /**
     * LatLngBounds.Builder.build() needs at least one included point, so this expects a non-empty
     * cluster list.
     */
    private fun getLatLngBounds(clusters: List<PropertyCluster>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        clusters.forEach {
            builder.include(it.position)
        }
        return builder.build()
    }

    fun onPropertyInteracted(
        propertyListing: Listing,
        interaction: PropertyInteraction,
        selected: Boolean
    ) {
        // Selecting records only the follow, not-interested and maybe interactions and ignores the
        // rest; deselecting always goes to deleteInteraction.
        if (selected) {
            when (interaction) {
                PropertyInteraction.Followed, PropertyInteraction.NotInterested, PropertyInteraction.Maybe -> {
                    markPropertyListingInteraction(
                        propertyListing,
                        interaction
                    )
                }
                else -> {
                }
            }
        } else {
            deleteInteraction(propertyListing, interaction)
        }
    }

    /**
     * Records the given interaction for this property listing
     */
    private fun markPropertyListingInteraction(
        propertyListing: Listing,
        interaction: PropertyInteraction
    ) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The panel
        // already shows the new interaction, so a failure is reported.
        viewModelScope.launch {
            try {
                // All three calls report the agent listing screen name; only the follow call takes
                // the extra false argument.
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        listingInteractionHelper.markAsFollowedProperty(
                            propertyListing,
                            AppScreen.AGENT_LISTING.screenName,
                            false
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.markAsNotInterestedProperty(
                            propertyListing,
                            AppScreen.AGENT_LISTING.screenName
                        )
                    }
                    PropertyInteraction.Maybe -> {
                        listingInteractionHelper.markAsMaybeProperty(
                            propertyListing,
                            AppScreen.AGENT_LISTING.screenName
                        )
                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {
                _onError.value = Event(e)
            }
        }
    }

    private fun deleteInteraction(propertyListing: Listing, interaction: PropertyInteraction) {
        // Mirrors the marking path: only the same three interaction kinds reach the helper, and
        // other kinds do nothing.
        viewModelScope.launch {
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        listingInteractionHelper.deleteInteraction(propertyListing, PropertyInteraction.Followed)
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.deleteInteraction(
                            propertyListing,
                            PropertyInteraction.NotInterested
                        )
                    }
                    PropertyInteraction.Maybe -> {
                        listingInteractionHelper.deleteInteraction(propertyListing, PropertyInteraction.Maybe)
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                // The panel already shows the interaction removed, so the failure is reported.
                _onError.value = Event(e)
            }
        }
    }
}
