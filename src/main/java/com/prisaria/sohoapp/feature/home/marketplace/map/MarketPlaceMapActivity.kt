/*
 * Displays marketplace search results as clustered markers on a Google Map, with a drawer below
 * the map that lists the properties of the tapped cluster. onCreate binds the views, sets up the
 * list and asks the map fragment for the map. The rest of the setup happens in onMapReady, which
 * stores the map, attaches marker and camera listeners, subscribes to the view model's LiveData
 * and requests the first results. Each observer turns a view-model state into map drawing or
 * drawer layout. The marker click handler, the camera listeners and styleMarker share
 * currentlySelectedMarker and mapMovingToMarker.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.sohoStyle
import com.prisaria.sohoapp.extensions.selectedStyle
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionButtonListener
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.utils.ViewUtils

class MarketPlaceMapActivity : AbsActivity(), MapDrawerAdapterListener,
    EmptyResultFragment.EmptyResultFragmentEventListener,
    PropertyItemInteractionButtonListener, OnMapReadyCallback {

    @BindView(R.id.btn_change_state)
    lateinit var btnChangeState: Button
    @BindView(R.id.btn_search_area)
    lateinit var btnSearchArea: Button
    @BindView(R.id.btn_load_more)
    lateinit var btnLoadMore: Button
    @BindView(R.id.rv_properties)
    lateinit var rvProperties: RecyclerView
    @BindView(R.id.rl_drawer)
    lateinit var rlDrawer: RelativeLayout
    @BindView(R.id.tv_title)
    lateinit var tvDrawerTitle: TextView
    @BindView(R.id.ib_close)
    lateinit var ibClose: ImageButton
    @BindView(R.id.ll_load_more_control)
    lateinit var llLoadMoreControl: LinearLayout

    /**
     * Assigned only in onMapReady. Any observer or click handler that touches it before that point
     * throws, which is why subscribeUi is called only from onMapReady.
     */
    private lateinit var map: GoogleMap
    private lateinit var adapter: MapDrawerAdapter

    /**
     * The marker whose cluster is shown in the drawer. It is reset by plotMapMarkers after the map
     * is cleared, and by styleMarker when that marker is restyled as unselected. It may be null
     * when it is handed to the view model.
     */
    private var currentlySelectedMarker: Marker? = null
    /**
     * True from a marker click until the next camera-idle event. While it is set,
     * camera-move-start events are ignored, so the automatic pan to a tapped marker is not treated
     * as the user moving the map.
     */
    private var mapMovingToMarker = false


    /**
     * Created lazily, so the first access (recordMapViewedEvent in onCreate) runs this factory. If
     * the filter extra is missing it throws, so the activity must be started with a non-null
     * filter even though createIntent accepts null.
     */
    private val mapViewModel: MarketPlaceMapViewModel by viewModels {
        if (intent.getParcelableExtra<MarketplaceFilterWithSuburbs>(MARKET_PLACE_SEARCH_FILTER) == null)
            throw IllegalArgumentException("Market place filter must not be null.")
        MarketPlaceViewModelFactory(
            Injection.provideMarketPlaceSearchManager(this),
            Injection.providePropertyInteractionHelper(),
            Injection.provideTypeSenseRepository(),
            this,
            intent?.extras
        )
    }


    companion object {

        private const val MARKET_PLACE_SEARCH_FILTER = "map_search_filter"
        /**
         * Markers are drawn in z-index order, so a selected marker (2) sits above exact-match
         * clusters (1), which sit above extended clusters (0).
         */
        private const val SELECTED_ZINDEX = 2.0f
        private const val EXTENDED_ZINDEX = 0.0f
        private const val EXACT_ZINDEX = 1.0f

        /**
         * Pixel padding passed to newLatLngBounds, so markers at the edge of the fitted bounds
         * stay inside the visible map.
         */
        private const val CAMERA_PADDING = 64

        private const val POLYGON_STROKE_WIDTH = 5f
        private const val POLYGON_STROKE_COLOR = "#00BFA8"
        /**
         * An eight-digit #AARRGGBB string for Color.parseColor: the same colour as the stroke, but
         * with a low alpha so the area stays translucent.
         */
        private const val POLYGON_FILL_COLOR = "#1800BFA8"

        /**
         * The filter may be null here, but in that case creating the view model throws when the
         * activity starts.
         */
        fun createIntent(context: Context, filter: MarketplaceFilterWithSuburbs?): Intent {
            return Intent(context, MarketPlaceMapActivity::class.java).apply {
                putExtra(MARKET_PLACE_SEARCH_FILTER, filter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_place_map)
        ButterKnife.bind(this)

        initView()
        // This is the first use of mapViewModel, so a missing filter extra fails here, during
        // onCreate.
        mapViewModel.recordMapViewedEvent()
    }

    override fun onPropertyClicked(listing: Listing) {
        // Only AlgoliaPropertyListing instances open the detail screen; taps on other Listing
        // types do nothing.
        if (listing is AlgoliaPropertyListing)
            navigator.openListingDetailActivity(listing)
    }

    override fun onPlayVideoClicked(listing: Listing) {
        // The anchor string tells the gallery which section to open at; the photo and floor-plan
        // handlers below pass their own anchors.
        expandGalleryView(listing, "Video")
    }

    override fun onPhotoCountClicked(listing: Listing) {
        expandGalleryView(listing, "PropertyPhoto")
    }

    override fun onFloorPlanCountClicked(listing: Listing) {
        expandGalleryView(listing, "Floorplan")
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.let {
            map = it
            configureMap(it)

            // Returning false at the end of this listener keeps the Maps default behaviour, which
            // moves the camera to the marker. That camera move is the reason mapMovingToMarker is
            // set first.
            it.setOnMarkerClickListener { marker ->
                // If a marker is clicked we want to ignore any camera move events that could occur
                // while the camera is moving to focus on the marker.
                mapMovingToMarker = true

                // Only notify the view model when a different marker gets selected.
                if (marker != currentlySelectedMarker) {
                    // Both markers go to the view model. Restyling happens only later, through the
                    // selectedMarkerState and previouslySelectedMarkerState observers, not in this
                    // listener.
                    mapViewModel.markerSelected(marker, currentlySelectedMarker)
                    // Tapping the already-selected marker skips the view model call but still sets
                    // mapMovingToMarker.
                    currentlySelectedMarker = marker
                }

                false
            }

            it.setOnCameraMoveStartedListener { reason ->
                // If an animation like moving to a newly selected marker, is occuring then ignore these events
                if (mapMovingToMarker.not()) {
                    mapViewModel.onMapMoved()
                    // Only user gestures reveal the search-this-area button. Programmatic moves,
                    // such as moveCameraToInclude, still reach onMapMoved but leave the button
                    // unchanged.
                    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) btnSearchArea.visibility = View.VISIBLE
                }
            }

            it.setOnCameraIdleListener {
                // If we are no longer moving to a marker then lets just chill and let the user
                // interact with the map.
                mapMovingToMarker = false
            }

            // Subscription must wait until map is assigned, because the cluster, shape and bounds
            // observers draw on it. The null argument then asks for the initial result set.
            subscribeUi()
            mapViewModel.retrievePropertiesFor(null)
        }
    }

    private fun initView() {
        // Converts 16dp to whole pixels for the list item spacing on this device's density.
        val itemSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        ).toInt()

        rvProperties.addItemDecoration(SpaceItemDecoration(itemSpacing, addSpaceAboveFirstItem = true, addSpaceBelowLastItem = true))
        adapter = MapDrawerAdapter(this, this)
        rvProperties.adapter = adapter

        // Finds the map fragment using the code in onMapReady() to load the GoogleMap for use.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // If the fragment is absent or is not a SupportMapFragment, onMapReady never runs. No
        // observers are attached and nothing loads.
        mapFragment?.getMapAsync(this)
    }

    /**
     * All observers are tied to this activity's lifecycle, so they receive values only while it is
     * at least started.
     */
    private fun subscribeUi() {
        mapViewModel.viewState.observe(this, viewStateObserver)
        mapViewModel.clusters.observe(this, propertyClusterObserver)
        mapViewModel.polygonOptions.observe(this, polygonOptionsObserver)
        mapViewModel.circleOptions.observe(this, circleOptionsObserver)

        mapViewModel.latLngBounds.observe(this, latLngBoundsObserver)

        mapViewModel.previouslySelectedMarkerState.observe(this, previouslySelectedMarkerStateObserver)
        mapViewModel.selectedMarkerState.observe(this, selectedMarkerStateObserver)

        mapViewModel.searchMapAreaState.observe(this, searchMapAreaStateObserver)
        mapViewModel.searchLocationState.observe(this, searchLocationStateObserver)

        // Error State
        mapViewModel.error.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                handleError(it)
            }
        })

        // Refresh the following state of an updated listing
        mapViewModel.updateListing.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                adapter.updatePropertyFollowing(it)
            }
        })

    }

    private val viewStateObserver = Observer<MarketplaceViewState> {
        // Each drawer state maps to one layout routine. Any other value leaves the current layout
        // unchanged.
        when (it) {
            MarketplaceViewState.PARTIAL -> styleForPartialDrawer()
            MarketplaceViewState.FULLSCREEN -> styleForFullscreenDrawer()
            MarketplaceViewState.DISMISSED -> styleForDismissedDrawer()
            MarketplaceViewState.PEEKING -> styleForPeekingDrawer()
            else -> {
                // nada
            }
        }
    }

    private val propertyClusterObserver = Observer<List<PropertyCluster>> {
        // Every emission replaces all markers and clears the current selection; see
        // plotMapMarkers.
        plotMapMarkers(it)
    }

    private val polygonOptionsObserver = Observer<List<PolygonOptions>> { data ->
        data.forEach {
            drawPolygon(it)
        }
    }

    private val circleOptionsObserver = Observer<CircleOptions> {
        drawCirclePolygon(it)
    }

    private val latLngBoundsObserver = Observer<LatLngBounds> {
        moveCameraToInclude(it)
    }

    /**
     * The pair is the marker and its cluster. The marker gets the selected style and the drawer
     * shows that cluster's properties.
     */
    private val selectedMarkerStateObserver = Observer<Pair<Marker, PropertyCluster>> {
        styleMarker(it.first, it.second, true)
        populateDrawerFor(it.second)
    }

    private val previouslySelectedMarkerStateObserver = Observer<Pair<Marker, PropertyCluster>> {
        // Restores the normal style. styleMarker also clears currentlySelectedMarker if this
        // pair's marker is the current one.
        styleMarker(it.first, it.second, false)
    }

    private val searchMapAreaStateObserver = Observer<MarketPlaceMapAreaSearchState> {
        // Area search: partial results show an enabled load-more button and all results show it
        // disabled. Hitting the maximum shows it disabled with the limit in its label. An empty
        // result opens the empty-result dialog and hides the controls.
        when (it) {
            MarketPlaceMapAreaSearchState.ResultsPartiallyLoaded -> {
                toggleLoadMoreControls(true)
                styleForLoadMoreControls(false)
            }
            MarketPlaceMapAreaSearchState.AllResultsLoaded -> {
                toggleLoadMoreControls(true)
                styleForLoadMoreControls(true)
            }
            MarketPlaceMapAreaSearchState.ShowingMaxResults -> {
                toggleLoadMoreControls(true)
                styleForMapSearchMaxResults()
            }
            MarketPlaceMapAreaSearchState.EmptyResult -> {
                showEmptyResultView()
                toggleLoadMoreControls(false)
            }
            else -> {
                //nada
            }
        }
    }

    private val searchLocationStateObserver = Observer<MarketPlaceLocationSearchState> {
        // Location search works like area search but hides the controls while searching, and on an
        // empty result it only hides them without opening the dialog.
        when (it) {
            MarketPlaceLocationSearchState.Searching -> toggleLoadMoreControls(false)
            MarketPlaceLocationSearchState.ResultsPartiallyLoaded -> {
                toggleLoadMoreControls(true)
                styleForLoadMoreControls(false)
            }
            MarketPlaceLocationSearchState.AllResultsLoaded -> {
                toggleLoadMoreControls(true)
                styleForLoadMoreControls(true)
            }
            MarketPlaceLocationSearchState.EmptyResult -> toggleLoadMoreControls(false)
            else -> {
                // nada
            }
        }
    }

    private fun expandGalleryView(listing: Listing, anchor: String) {
        // Other Listing types are ignored. Null web URL and null lists are replaced with "" and
        // empty lists before building the gallery data.
        if (listing is AlgoliaPropertyListing) {
            val gData = PropertyGalleryData(
                listing.propertyId,
                listing.webUrl ?: "",
                listing.photos ?: emptyList(),
                listing.floorplansAsPhotos,
                listing.videos ?: emptyList(),
                listing.vrUrls ?: emptyList(),
                anchor,
                AppScreen.SEARCH_MAP.screenName
            )
            navigator.openAdvancedGalleryView(gData)
        }
    }

    private fun configureMap(map: GoogleMap) {
        // Apply the style for Google Maps.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style_json))

        // Turning off 3D buildings, rotation and tilt keeps the map flat and north-up. The toolbar
        // is disabled as well.
        map.isBuildingsEnabled = false
        map.uiSettings.apply {
            isMapToolbarEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
    }

    private fun plotMapMarkers(clusters: List<PropertyCluster>) {
        // map.clear() removes every marker object, so the stored selection is dropped first to
        // avoid keeping a reference to a removed marker.
        currentlySelectedMarker = null
        map.clear()

        if (clusters.isEmpty())
            // An empty list leaves the map blank: markers and shapes are already cleared.
            return

        clusters.forEachIndexed { index, cluster ->
            val marker = map.addMarker(
                MarkerOptions().apply {
                    position(cluster.position)
                    // Extended clusters are drawn beneath exact-match clusters where they overlap.
                    zIndex(if (cluster.isExtended) EXTENDED_ZINDEX else EXACT_ZINDEX)
                }
            )
            // The tag is the cluster's position in this list; for example, the third cluster's
            // marker gets tag 2.
            marker?.tag = index
            marker?.sohoStyle(resources, cluster.properties.size, cluster.isExtended)
        }
    }

    private fun drawPolygon(polygonOptions: PolygonOptions) {
        // The options object is changed in place, so this styling replaces any stroke or fill the
        // view model set.
        polygonOptions.apply {
            strokeColor(Color.parseColor(POLYGON_STROKE_COLOR))
            strokeWidth(POLYGON_STROKE_WIDTH)
            fillColor(Color.parseColor(POLYGON_FILL_COLOR))
        }

        map.addPolygon(polygonOptions)
    }

    private fun drawCirclePolygon(circlePolygon: CircleOptions) {
        circlePolygon.apply {
            strokeColor(Color.parseColor(POLYGON_STROKE_COLOR))
            strokeWidth(POLYGON_STROKE_WIDTH)
            fillColor(Color.parseColor(POLYGON_FILL_COLOR))
        }

        map.addCircle(circlePolygon)
    }

    private fun populateDrawerFor(cluster: PropertyCluster) {
        // Scrolls to the top before swapping the dataset, so a newly selected cluster's list
        // starts at its first item rather than at the previous scroll offset.
        rvProperties.scrollToPosition(0)
        // Should we be passing the collection of listings across?
        adapter.updateDataset(cluster.properties)
        tvDrawerTitle.setText(cluster.title)
    }

    private fun updateLayoutManagerIfNeeded(orientation: Int) {
        // Assigns the orientation only when it differs. If the layout manager is not a
        // LinearLayoutManager, the safe cast yields null and nothing changes.
        if ((rvProperties.layoutManager as? LinearLayoutManager)?.orientation != orientation) {
            (rvProperties.layoutManager as? LinearLayoutManager)?.orientation = orientation
        }
    }

    private fun moveCameraToInclude(latLngBounds: LatLngBounds) {
        // Caps zoom at 18 while fitting the bounds, so very small bounds, such as a single point,
        // cannot zoom in further. The cap is removed 100 ms later on the main thread so the user
        // can zoom freely afterwards.
        map.setMaxZoomPreference(18F)
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, CAMERA_PADDING))
        Handler(Looper.getMainLooper()).postDelayed({
            map.resetMinMaxZoomPreference()
        }, 100)
    }


    // DRAWER STYLES

    private fun styleForDismissedDrawer() {
        llLoadMoreControl.visibility = View.VISIBLE

        ibClose.visibility = View.VISIBLE

        // The transition must start before the layout changes below so that ChangeBounds animates
        // them. The same order is used in every drawer style.
        TransitionManager.beginDelayedTransition(
            rlDrawer,
            TransitionSet().addTransition(ChangeBounds())
        )

        rlDrawer.layoutParams = (rlDrawer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            height = resources.getDimension(R.dimen.drawer_partial_height).toInt()
            // A negative bottom margin equal to the drawer height pushes the whole drawer below
            // the screen. The map padding is reset to zero because nothing covers the map.
            bottomMargin = -resources.getDimension(R.dimen.drawer_partial_height).toInt()
        }
        rlDrawer.setPadding(0, 0, 0, 0)

        map.setPadding(0, 0, 0, 0)

        updateLayoutManagerIfNeeded(LinearLayoutManager.HORIZONTAL)
    }

    private fun styleForPeekingDrawer() {
        llLoadMoreControl.visibility = View.VISIBLE

        ibClose.visibility = View.VISIBLE

        // Passes true to the adapter, as the partial drawer does; the fullscreen drawer passes
        // false.
        adapter.setMode(true)

        TransitionManager.beginDelayedTransition(
            rlDrawer,
            TransitionSet().addTransition(ChangeBounds())
        )

        rlDrawer.visibility = View.VISIBLE
        rlDrawer.layoutParams = (rlDrawer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            height = resources.getDimension(R.dimen.drawer_partial_height).toInt()
            // With a partial height of 240 and a peeking height of 80, the margin is -160, leaving
            // 80 of the drawer visible. Units are whatever the dimension resources resolve to.
            bottomMargin =
                (-resources.getDimension(R.dimen.drawer_partial_height) + resources.getDimension(
                    R.dimen.drawer_peeking_height
                )).toInt()
        }
        rlDrawer.setPadding(0, 0, 0, 0)

        // Bottom map padding equal to the peeking strip keeps camera fits and map controls clear
        // of the visible drawer.
        map.setPadding(0, 0, 0, resources.getDimension(R.dimen.drawer_peeking_height).toInt())

        btnChangeState.setText(R.string.button_view)

        updateLayoutManagerIfNeeded(LinearLayoutManager.HORIZONTAL)
    }

    private fun styleForFullscreenDrawer() {
        // The fullscreen list hides the load-more controls and the search-area button. The map
        // padding is left unchanged because the drawer covers the map.
        llLoadMoreControl.visibility = View.GONE
        btnSearchArea.visibility = View.GONE

        ibClose.visibility = View.GONE

        adapter.setMode(false)

        TransitionManager.beginDelayedTransition(
            rlDrawer,
            TransitionSet().addTransition(ChangeBounds())
        )
        rlDrawer.visibility = View.VISIBLE
        rlDrawer.layoutParams = (rlDrawer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // MATCH_PARENT with zero bottom margin makes the drawer fill its parent. The list then
            // switches to vertical scrolling.
            height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomMargin = 0
        }
        rlDrawer.setPadding(
            resources.getDimension(R.dimen.drawer_full_screen_start_margin).toInt(),
            0,
            resources.getDimension(R.dimen.drawer_full_screen_end_margin).toInt(),
            0
        )
        btnChangeState.setText(R.string.button_view_map)

        updateLayoutManagerIfNeeded(LinearLayoutManager.VERTICAL)
    }

    private fun styleForPartialDrawer() {
        llLoadMoreControl.visibility = View.GONE
        ibClose.visibility = View.VISIBLE

        adapter.setMode(true)

        TransitionManager.beginDelayedTransition(
            rlDrawer,
            TransitionSet().addTransition(ChangeBounds())
        )
        rlDrawer.visibility = View.VISIBLE
        // The drawer is fully visible at partial height. The map's bottom padding matches that
        // height so the drawer does not hide fitted content.
        rlDrawer.layoutParams = (rlDrawer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            height = resources.getDimension(R.dimen.drawer_partial_height).toInt()
            bottomMargin = 0
        }
        rlDrawer.setPadding(0, 0, 0, 0)

        map.setPadding(
            0, 0, 0, resources.getDimension(R.dimen.drawer_partial_height).toInt()
        )

        btnChangeState.setText(R.string.button_view_all)

        updateLayoutManagerIfNeeded(LinearLayoutManager.HORIZONTAL)
    }

    /**
     * selectedStyle and sohoStyle both receive the cluster size. Only the unselected style also
     * uses isExtended, matching how markers were first plotted.
     */
    private fun styleMarker(marker: Marker, cluster: PropertyCluster, selected: Boolean) {
        if (selected) {
            marker.selectedStyle(resources, cluster.properties.size)
            marker.zIndex = SELECTED_ZINDEX

        } else {
            marker.sohoStyle(resources, cluster.properties.size, cluster.isExtended)
            // Resets the z-index to the value plotMapMarkers gave the marker.
            marker.zIndex = if (cluster.isExtended) EXTENDED_ZINDEX else EXACT_ZINDEX

            if (currentlySelectedMarker == marker) {
                currentlySelectedMarker = null
            }
        }
    }

    private fun toggleLoadMoreControls(show: Boolean) {
        llLoadMoreControl.isVisible = show
    }

    private fun styleForLoadMoreControls(allResultsLoaded: Boolean) {
        val text = (if (allResultsLoaded) {
            getString(R.string.market_place_map_btn_all_results_loaded)
        } else {
            getString(R.string.market_place_map_btn_load_more_listings)
        })
        btnLoadMore.text = text
        // The button is disabled once all results are loaded, and its label changes to say so.
        btnLoadMore.isEnabled = allResultsLoaded.not()
    }

    private fun styleForMapSearchMaxResults() {
        btnLoadMore.isEnabled = false
        // MAP_SEARCH_MAX_RESULTS is the format argument for the max-results label.
        btnLoadMore.text = getString(R.string.market_place_map_btn_showing_max_results, Constants.MAP_SEARCH_MAX_RESULTS)
    }

    private fun showEmptyResultView() {
        // Any existing dialog with the same tag is removed in the same transaction that shows the
        // new one, so repeated empty results do not stack dialogs.
        val ft = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag("EmptyResultFragment")?.let {
            ft.remove(it)
        }
        EmptyResultFragment.newInstance().let {
            it.show(ft, "EmptyResultFragment")
        }
    }

    // BUTTON HANDLERS

    @OnClick(R.id.ib_close)
    fun onClickClose(view: View) {
        // Passes the current selection, which may be null, so the view model can act on it when
        // the drawer closes.
        mapViewModel.closeDrawer(currentlySelectedMarker)
    }

    @OnClick(R.id.btn_change_state)
    fun onClickChangeState(view: View) {
        mapViewModel.toggleState()
    }

    @OnClick(R.id.btn_load_more)
    fun onLoadMoreClicked() {
        mapViewModel.onLoadNextPageClicked()
    }

    @OnClick(R.id.tb_title)
    fun onCloseClicked() {
        navigator.exitCurrentScreen()
    }

    @OnClick(R.id.tb_right_action)
    fun onRefreshClicked() {
        mapViewModel.retrievePropertiesFor(null)
    }

    @OnClick(R.id.btn_search_area)
    fun onSearchAreaClicked() {
        // Hides the button and closes the drawer before the search. The visible region's northeast
        // and southwest corners are copied into the app's own LatLng type.
        btnSearchArea.visibility = View.GONE
        mapViewModel.closeDrawer(currentlySelectedMarker)
        val projection = map.projection
        val visibleRegion: VisibleRegion = projection.visibleRegion
        val topRight = LatLng(
            visibleRegion.latLngBounds.northeast.latitude,
            visibleRegion.latLngBounds.northeast.longitude
        )
        val bottomLeft = LatLng(
            visibleRegion.latLngBounds.southwest.latitude,
            visibleRegion.latLngBounds.southwest.longitude
        )
        // Pair order is (northeast, southwest), named top-right and bottom-left here.
        mapViewModel.onSearchMapAreaClicked(Pair(topRight, bottomLeft))
    }

    override fun onAdjustMapAreaClicked() {
        // Called from the empty-result dialog; it shows the search-area button again so the user
        // can move the map and search another area.
        btnSearchArea.visibility = View.VISIBLE
    }

    override fun onInteractionButtonClick(
        interactionType: PropertyInteraction,
        selected: Boolean,
        propertyListing: Listing
    ) {
        // Selecting records the interaction, and only a Followed selection also shows a toast,
        // offset by 36dp. Deselecting deletes the interaction, for any type.
        if (selected) {
            if (interactionType == PropertyInteraction.Followed) {
                val message = getString(R.string.common_added_to_shortlist)
                ViewUtils.getCustomToast(this, message, 36.dpToPx(resources)).show()
            }
            mapViewModel.markPropertyListingInteraction(propertyListing, interactionType)
        } else {
            mapViewModel.deleteInteraction(propertyListing, interactionType)
        }
    }
}
