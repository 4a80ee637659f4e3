/*
 * Backs the marketplace search map: it runs a paged listing search for a saved filter, groups the
 * listings into map clusters, and exposes clusters, area polygons, camera bounds, marker selection
 * and bottom-drawer state as LiveData. The filter comes from the SavedStateHandle at construction
 * and lives in one mutable request object, which keeps polygon and station coordinates once they
 * are first computed. retrieveProperties is the only path to the network; retrievePropertiesFor
 * and onLoadNextPageClicked reach it only when the filter has no map-area location, and each new
 * call cancels the one before it. Follow and not-interested actions run on a separate
 * Main-dispatcher scope and report failures through the error and updateListing events.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolygonOptions
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.analytics.AlgoliaInsights
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceSearchManager
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.viewmodel.MarketPlaceSearchRequest
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale

class MarketPlaceMapViewModel(
    private val searchManager: MarketPlaceSearchManager,
    internal val listingInteractionHelper: PropertyListingInteractionHelper,
    private val tsRepository: TypeSenseRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Accumulated clusters across loaded pages. Markers are looked up by their Int tag as an index
     * into this list, so appending later pages keeps earlier indices valid, while a first-page
     * load empties the list and renumbers them.
     */
    val clusters: MutableLiveData<List<PropertyCluster>> by lazy { MutableLiveData() }
    val viewState: MutableLiveData<MarketplaceViewState> by lazy { MutableLiveData() }
    val polygonOptions: MutableLiveData<List<PolygonOptions>> by lazy { MutableLiveData() }
    val circleOptions: MutableLiveData<CircleOptions> by lazy { MutableLiveData() }
    val latLngBounds: MutableLiveData<LatLngBounds> by lazy { MutableLiveData() }
    /**
     * The marker just tapped, paired with the cluster found at its tag index; set only when that
     * index exists in clusters.
     */
    val selectedMarkerState: MutableLiveData<Pair<Marker, PropertyCluster>> by lazy {
        MutableLiveData()
    }
    /**
     * The marker losing selection, set both by markerSelected and by closeDrawer.
     */
    val previouslySelectedMarkerState: MutableLiveData<Pair<Marker, PropertyCluster>> by lazy {
        MutableLiveData()
    }

    val searchMapAreaState: MutableLiveData<MarketPlaceMapAreaSearchState> by lazy {
        MutableLiveData()
    }

    val searchLocationState: MutableLiveData<MarketPlaceLocationSearchState> by lazy {
        MutableLiveData()
    }

    /**
     * Written from the interaction coroutines and from retrieveProperties; wrapped in Event so
     * each failure is delivered once.
     */
    internal var _error: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val error: LiveData<Event<Throwable>>
        get() = _error

    /**
     * Carries the listing id whose interaction call failed, for observers of that listing.
     */
    internal val _updateListing = MutableLiveData<Event<Int>>()
    val updateListing: LiveData<Event<Int>>
        get() = _updateListing
    /**
     * Handle to the running search, kept so a newer search can cancel an older one before its
     * results land.
     */
    private var lastPaginationJob: Job? = null
    /**
     * SupervisorJob keeps one failing interaction coroutine from cancelling its siblings;
     * onCleared cancels it, and with it every coroutine launched on scope.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    companion object {
        private const val FIRST_PAGE = 0
    }

    /**
     * Pagination returned by the latest successful search; onLoadNextPageClicked reads nextPage
     * from it.
     */
    private var exactMatchPagination = PaginationInformation()


    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Single mutable search request: the filter, the cached polygon and station coordinates, and
     * the current page all live here and are changed in place by later calls.
     */
    private var request: MarketPlaceSearchRequest

    /**
     * States start as Idle for the map-area search and Searching for the location search before
     * any request runs.
     */
    init {
        searchMapAreaState.value = MarketPlaceMapAreaSearchState.Idle
        searchLocationState.value = MarketPlaceLocationSearchState.Searching
        // Construction fails with IllegalArgumentException when the saved state has no filter
        // under "map_search_filter".
        val sourceMarketplaceFilter =
            savedStateHandle.get<MarketplaceFilterWithSuburbs>("map_search_filter")
                ?: throw IllegalArgumentException("Market place filter must not be null.")

        request = MarketPlaceSearchRequest(
            filter = sourceMarketplaceFilter,
            polygonCoordinates = null,
            stationsCoordinates = null,
            surroundingSuburbsCoordinates = null,
            userToken = AlgoliaInsights.getUserToken(),
            perPage = 20,
            page = FIRST_PAGE
        )
    }

    /**
     * Sums listings over every cluster, for example clusters of 3 and 2 give 5; gives 0 when
     * clusters has never been set.
     */
    private fun getCurrentListingsCount(): Int {
        return clusters.value?.fold(0) { result, cluster ->
            result + cluster.properties.count()
        } ?: 0
    }

    /**
     * Disposing and cancelling here stops pending interaction work; searches run on
     * viewModelScope, which the framework cancels on clearing.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        parentJob.cancel()
        super.onCleared()
    }

    /**
     * A null page maps to FIRST_PAGE, so 0 starts a fresh search that empties the clusters. The
     * drawer is dismissed even when the map-area check skips the fetch.
     */
    fun retrievePropertiesFor(page: Int?) {
        request.page = page ?: FIRST_PAGE
        viewState.value = MarketplaceViewState.DISMISSED
        if (!request.filter.hasMapAreaLocation()) {
            retrieveProperties(page ?: FIRST_PAGE)
        }
    }

    fun recordMapViewedEvent() {
        SohoAnalytics.recordMapViewed("SEARCH")
    }

    /**
     * Replaces the filter's locations with ones built from the two bounding-box corners; no search
     * starts from this call.
     */
    fun onSearchMapAreaClicked(boundingBoxPoints: Pair<LatLng, LatLng>) {
        request.filter.locations = MarketPlaceSearchManager.toLocations(boundingBoxPoints)
    }

    /**
     * Cycles PEEKING to PARTIAL to FULLSCREEN and back to PARTIAL. For DISMISSED or an unset
     * value, the return leaves viewState untouched.
     */
    fun toggleState() {
        viewState.value = when (viewState.value) {
            MarketplaceViewState.PEEKING -> MarketplaceViewState.PARTIAL
            MarketplaceViewState.PARTIAL -> MarketplaceViewState.FULLSCREEN
            MarketplaceViewState.FULLSCREEN -> MarketplaceViewState.PARTIAL
            else -> return
        }
    }

    /**
     * A tag that is not an Int becomes -1, and getOrNull then yields null, so markers without a
     * valid index change no state.
     */
    fun markerSelected(marker: Marker?, previouslySelectedMarker: Marker?) {
        marker?.let {
            clusters.value?.getOrNull(it.tag as? Int ?: -1)?.let { cluster ->
                selectedMarkerState.value = Pair(marker, cluster)
            }
        }
        previouslySelectedMarker?.let {
            clusters.value?.getOrNull(previouslySelectedMarker.tag as? Int ?: -1)?.let { cluster ->
                previouslySelectedMarkerState.value = Pair(previouslySelectedMarker, cluster)
            }
        }
        marker?.let {
            // The no-argument Handler posts on the calling thread's looper. Opening the drawer to
            // PARTIAL 50 ms later happens only when a new marker was tapped, not when only a
            // deselection is reported.
            Handler().postDelayed({
                viewState.value = MarketplaceViewState.PARTIAL
            }, 50)
        }
    }

    /**
     * Dismisses the drawer and reports the current marker through previouslySelectedMarkerState,
     * the same channel markerSelected uses for a marker losing selection.
     */
    fun closeDrawer(currentlySelectedMarker: Marker?) {
        viewState.value = MarketplaceViewState.DISMISSED
        currentlySelectedMarker?.let {
            clusters.value?.getOrNull(it.tag as? Int ?: -1)?.let { cluster ->
                previouslySelectedMarkerState.value = Pair(currentlySelectedMarker, cluster)
            }
        }
    }

    /**
     * Only PARTIAL collapses to PEEKING on a map move; FULLSCREEN and DISMISSED stay as they are.
     */
    fun onMapMoved() {
        if (viewState.value == MarketplaceViewState.PARTIAL) {
            viewState.value = MarketplaceViewState.PEEKING
        }
    }

    /**
     * Pages past the first come from the last response's pagination. The map-area check repeats
     * the one in retrievePropertiesFor, so neither the page nor the drawer state changes when it
     * fails.
     */
    fun onLoadNextPageClicked() {
        val page = exactMatchPagination.nextPage
        if (!request.filter.hasMapAreaLocation()) {
            retrievePropertiesFor(page)
        }
    }

    /******** listing interactions *********/
    fun markPropertyListingInteraction(
        propertyListing: Listing,
        interaction: PropertyInteraction
    ) {
        // Runs on the Main-dispatcher scope, so LiveData values are set directly. An
        // HttpStatusException surfaces its own error text; any other exception gets a generic
        // message, and both cases post the listing id.
        scope.launch {
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        listingInteractionHelper.markAsFollowedProperty(
                            propertyListing,
                            AppScreen.SEARCH_MAP.screenName,
                            false
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.markAsNotInterestedProperty(
                            propertyListing,
                            AppScreen.SEARCH_MAP.screenName
                        )
                    }
                    else -> {
                        // other interactions are not handled here
                    }
                }
            } catch (ex: HttpStatusException) {
                _error.value = Event(Throwable(ex.error))
                _updateListing.value = Event(propertyListing.listingId)
            } catch (ex: Exception) {
                _error.value = Event(Throwable("Something went wrong."))
                _updateListing.value = Event(propertyListing.listingId)
            }
        }
    }

    fun deleteInteraction(
        propertyListing: Listing,
        interaction: PropertyInteraction
    ) {
        // Mirrors markPropertyListingInteraction's error handling; interactions other than
        // Followed and NotInterested do nothing.
        scope.launch {
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        listingInteractionHelper.deleteInteraction(
                            propertyListing,
                            PropertyInteraction.Followed
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.deleteInteraction(
                            propertyListing,
                            PropertyInteraction.NotInterested
                        )
                    }
                    else -> {
                        // other interactions are not handled here
                    }
                }
            } catch (ex: HttpStatusException) {
                _error.value = Event(Throwable(ex.error))
                _updateListing.value = Event(propertyListing.listingId)
            } catch (ex: Exception) {
                _error.value = Event(Throwable("Something went wrong."))
                _updateListing.value = Event(propertyListing.listingId)
            }
        }
    }

    private fun retrieveProperties(page: Int) {
        // Cancelling first means results from a slower, older search can never overwrite a newer
        // one.
        lastPaginationJob?.cancel()
        lastPaginationJob = viewModelScope.launch {
            try {
                // A null result ends the search silently, leaving every state as it was, including
                // searchLocationState at Searching.
                if (Dependencies.DEPENDENCIES.appPrefs.fetchPropertyTypesIfNull() == null) {
                    return@launch
                }
                // Polygon and station coordinates are fetched once and then kept on the request
                // for every later page.
                if (request.polygonCoordinates == null) {
                    request.polygonCoordinates = searchManager.getPolygonCoordinates(request.filter)
                }
                if (request.stationsCoordinates == null) {
                    request.stationsCoordinates =
                        searchManager.getStationsCoordinates(request.filter)
                }
                // FIRST_PAGE (0) is asked for as Typesense's page 1; later pages come from
                // exactMatchPagination as Typesense page numbers.
                val response = tsRepository.getPropertyListWithData(
                    searchManager.createFacetFilters(request.filter),
                    MarketPlaceSearchManager.MAP_PER_PAGE_RESULT,
                    page
                )
                // A response without data throws its own throwable, or a bare Exception if it has
                // none; either way the catch below posts the generic error.
                val (listings, pagination) = response.data ?: throw response.throwable ?: Exception()
                exactMatchPagination = pagination
                // Runs after pagination is saved and before the append, so page 0 replaces the
                // clusters while later pages add to them.
                clearClusterIfRequired(page)
                // Clusters go first: plotting them clears the map, polygons included.
                clusters.value = clusters.value.orEmpty() + clusterProperties(listings, false)
                val polygons = getPolygonOptions(request.polygonCoordinates.orEmpty())
                polygonOptions.value = polygons
                // LatLngBounds.Builder.build throws when no point was included, so bounds are
                // computed only when some polygon has points, and only on the first page, so later
                // pages do not move the camera.
                if (page == FIRST_PAGE && polygons.any { it.points.isNotEmpty() }) {
                    latLngBounds.value = getLatLngBounds(polygons)
                }
                // Emptiness is judged on all loaded clusters, not just this page. For example, 0
                // listings gives EmptyResult; listings with hasNextPage true gives
                // ResultsPartiallyLoaded.
                searchLocationState.value = when {
                    getCurrentListingsCount() == 0 -> MarketPlaceLocationSearchState.EmptyResult
                    pagination.hasNextPage -> MarketPlaceLocationSearchState.ResultsPartiallyLoaded
                    else -> MarketPlaceLocationSearchState.AllResultsLoaded
                }
                if (getCurrentListingsCount() == 0) {
                    searchMapAreaState.value = MarketPlaceMapAreaSearchState.EmptyResult
                }
            } catch (ex: Exception) {
                // Rethrowing lets the cancellation from a newer search end this coroutine without
                // being reported as an error.
                if (ex is CancellationException) throw ex
                // Failures are logged and an error event is posted.
                Dependencies.DEPENDENCIES.logger.e("Error while retrieving property listings")
                _error.value = Event(Throwable("Something went wrong."))
            }
        }
    }

    private fun clearClusterIfRequired(page: Int) {
        // Empties the list in place without emitting; the assignment that follows in
        // retrieveProperties delivers the new list.
        if (page == FIRST_PAGE && clusters.value != null) {
            (clusters.value as? MutableList<PropertyCluster>)?.clear()
        }
    }

    /**
     * Converts each coordinate ring to the Maps LatLng type, one PolygonOptions per ring. An empty
     * input gives an empty list, and an empty ring gives a polygon with no points.
     */
    private fun getPolygonOptions(coordinateList: List<List<LatLng>>): List<PolygonOptions> {
        val polygonOptionsList = mutableListOf<PolygonOptions>()
        for (coordinates in coordinateList) {
            val polygonsOptions = PolygonOptions().apply {
                addAll(coordinates.map {
                    com.google.android.gms.maps.model.LatLng(
                        it.lat,
                        it.lng
                    )
                })
            }
            polygonOptionsList.add(polygonsOptions)
        }
        return polygonOptionsList
    }

    private fun getLatLngBounds(polygonsList: List<PolygonOptions>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        polygonsList.forEach { polygonOptions ->
            polygonOptions.points.forEach { latLng ->
                builder.include(latLng)
            }
        }
        return builder.build()
    }

    // Moves the listings of extended clusters sharing a position with an exact cluster into that exact cluster
    private fun combineClusters(
        exactClusters: List<PropertyCluster>,
        extendedClusters: MutableList<PropertyCluster>
    ): List<PropertyCluster> {
        // The filter takes a snapshot first, so removeAt can shrink extendedClusters during the
        // loop. The exact clusters' property lists are changed in place. For example, exact [A]
        // and extended [A', B] at positions A and B give [A holding both listing sets, B].
        extendedClusters.filter { eCluster ->
            exactClusters.any { it.position == eCluster.position }
        }.forEach { eCluster ->
            exactClusters.firstOrNull { it.position == eCluster.position }?.properties?.addAll(
                extendedClusters.removeAt(
                    extendedClusters.indexOf(eCluster)
                ).properties
            )
        }

        return exactClusters + extendedClusters
    }

    // Groups listings by building name, then adds unnamed listings to a cluster at the same position
    private fun clusterProperties(
        properties: List<AlgoliaPropertyListing>,
        isExtended: Boolean
    ): List<PropertyCluster> {
        val clusters = mutableListOf<PropertyCluster>()
        // Listings without a position are dropped. Names are lowercased with the default locale,
        // so "Tower One" and "tower one" share a cluster, placed at the first listing's position
        // even if others differ.
        clusters.addAll(
            properties
                .filter { it.location?.position != null }
                .filter { !it.buildingName.isNullOrBlank() }
                .groupBy { it.buildingName?.lowercase(Locale.getDefault()) ?: "" }
                .map {
                    PropertyCluster(
                        properties = it.value.toMutableList(),
                        position = it.value.first().location!!.position!!,
                        isExtended = isExtended
                    )
                }
        )

        // An unnamed listing joins the first cluster at an equal position, named or unnamed, or
        // else starts a new one. So two unnamed listings at Q end up in one cluster after the
        // named ones.
        properties
            .filter { it.location?.position != null }
            .filter { it.buildingName.isNullOrBlank() }
            .forEach {
                val cluster = clusters.firstOrNull { cluster ->
                    cluster.position == it.location?.position
                }
                if (cluster != null) {
                    cluster.properties.add(it)
                } else {
                    clusters.add(
                        PropertyCluster(
                            properties = mutableListOf(it),
                            position = it.location!!.position!!,
                            isExtended = isExtended
                        )
                    )
                }
            }

        return clusters
    }
}
