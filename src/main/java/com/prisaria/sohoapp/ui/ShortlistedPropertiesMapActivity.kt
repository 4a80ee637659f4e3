/*
 * Shows the shortlisted property listings handed over in the launching intent as clustered markers
 * on a Google map, with a bottom drawer listing the properties of the selected cluster. onCreate
 * sets up the drawer list and buttons, then requests the map asynchronously; onMapReady configures
 * it, installs marker and camera listeners, and only then subscribes to the view model, so every
 * observer runs with a map present. The view model owns the clusters, the selection and the drawer
 * state, and this activity turns them into markers, drawer layouts and list contents.
 * selectedMarker and mapMovingToMarker are shared between the listeners and the styling helpers.
 */
package com.prisaria.sohoapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.databinding.ActivityShortlistedPropertiesMapBinding
import com.prisaria.sohoapp.extensions.selectedStyle
import com.prisaria.sohoapp.extensions.sohoStyle
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionButtonListener
import com.prisaria.sohoapp.feature.home.marketplace.map.MapDrawerAdapter
import com.prisaria.sohoapp.feature.home.marketplace.map.MapDrawerAdapterListener
import com.prisaria.sohoapp.feature.home.marketplace.map.MarketplaceViewState
import com.prisaria.sohoapp.feature.home.marketplace.map.PropertyCluster
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.viewmodel.ShortlistedPropertyListingsViewModel
import com.prisaria.sohoapp.viewmodel.factory.ShortlistedPropertyMapViewModelFactory

class ShortlistedPropertiesMapActivity : AbsActivity(), OnMapReadyCallback,
    MapDrawerAdapterListener,
    PropertyItemInteractionButtonListener {

    companion object {

        /**
         * Selected markers get the higher z-index so they draw above unselected ones where markers
         * overlap.
         */
        private const val SELECTED_ZINDEX = 2.0f
        private const val UNSELECTED_ZINDEX = 1.0f

        /**
         * Key under which createIntent stores the listings; the view model factory receives the
         * intent extras that carry them.
         */
        const val INTERACTED_PROPERTIES_LIST = "INTERACTED_PROPERTIES_LIST"

        /**
         * Camera padding in pixels, passed to newLatLngBounds so markers at the edge of the bounds
         * are not cut off.
         */
        private const val CAMERA_PADDING = 64

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * ArrayList.
         */
        fun createIntent(context: Context, interactedProperties: List<AlgoliaPropertyListing>) =
            Intent(context, ShortlistedPropertiesMapActivity::class.java).apply {
                putParcelableArrayListExtra(INTERACTED_PROPERTIES_LIST, ArrayList(interactedProperties))
            }
    }

    /**
     * Created lazily on first access, which first happens in onCreate, so intent.extras is already
     * available to the factory.
     */
    private val shortlistedPropertyListingsViewModel: ShortlistedPropertyListingsViewModel by viewModels {
        ShortlistedPropertyMapViewModelFactory(this, intent.extras, Injection.providePropertyInteractionHelper())
    }

    /**
     * Null until onCreate inflates the layout; reading binding before that throws.
     */
    private var _binding: ActivityShortlistedPropertiesMapBinding? = null
    private val binding: ActivityShortlistedPropertiesMapBinding
        get() = _binding!!
    private var adapter: MapDrawerAdapter? = null
    private var map: GoogleMap? = null
    /**
     * Marker the user last selected, kept so it can be restyled as unselected when another marker
     * is picked or the drawer is closed.
     */
    private var selectedMarker: Marker? = null
    /**
     * Set when a marker is tapped and cleared when the camera goes idle, so the camera move caused
     * by the tap is not reported as a user map move.
     */
    private var mapMovingToMarker = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityShortlistedPropertiesMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Runs on every onCreate, including recreation after a configuration change.
        shortlistedPropertyListingsViewModel.recordMapViewedEvent()
    }

    private fun initView() {
        adapter = MapDrawerAdapter(this, this)
        // Converts 16dp to pixels; at a density of 2.0 this gives 32px, truncated by toInt.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()
        binding.rvProperties.addItemDecoration(
            SpaceItemDecoration(
                space = margin,
                addSpaceAboveFirstItem = true,
                addSpaceBelowLastItem = true
            )
        )
        binding.rvProperties.adapter = adapter

        binding.ibClose.setOnClickListener(onClickListener)
        binding.btnClose.setOnClickListener(onClickListener)
        binding.btnChangeState.setOnClickListener(onClickListener)

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    /**
     * Called only from onMapReady, once map is set.
     */
    private fun subscribeObservers() {
        // Every emission clears the map and redraws all markers.
        shortlistedPropertyListingsViewModel.getCluster().observe(this) { clusters ->
            plotMapMarkers(clusters)
        }

        // States other than the three handled leave the drawer as it is.
        shortlistedPropertyListingsViewModel.getViewState().observe(this) {
            when (it) {
                MarketplaceViewState.PARTIAL -> {
                    styleForPartialDrawer()
                }
                MarketplaceViewState.DISMISSED -> {
                    styleForDismissedDrawer()
                }
                MarketplaceViewState.PEEKING -> {
                    styleForPeekingDrawer()
                }
                else -> {}
            }
        }
        // A null selected cluster leaves the drawer's current contents in place.
        shortlistedPropertyListingsViewModel.getSelectedCluster().observe(this) {
            it?.let { cluster ->
                populateDrawerFor(cluster)
            }
        }
        shortlistedPropertyListingsViewModel.getMoveCamera().observe(this) {
            // Only content not yet handled moves the camera, so a re-delivered value does not move
            // it again.
            it?.getContentIfNotHandled()?.let { latLngBounds ->
                moveCameraToInclude(latLngBounds)
            }
        }
        shortlistedPropertyListingsViewModel.onError.observe(this) {
            it?.getContentIfNotHandled()?.let { throwable -> handleError(throwable) }
        }
    }

    private fun configureMap(map: GoogleMap) {
        with(map) {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(this@ShortlistedPropertiesMapActivity, R.raw.google_map_style_json))
            isBuildingsEnabled = false
            with(uiSettings) {
                isMapToolbarEnabled = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
                isZoomControlsEnabled = true
                isZoomGesturesEnabled = true
            }
        }
    }

    /**
     * clear removes every marker, including the selected one; an empty list leaves the map blank.
     */
    private fun plotMapMarkers(clusters: List<PropertyCluster>) {
        map?.clear()
        if (clusters.isEmpty()) return
        clusters.forEachIndexed { i, cluster ->
            val marker = map?.addMarker(
                MarkerOptions().position(cluster.position).zIndex(UNSELECTED_ZINDEX)
            )
            // The tag is the cluster's index in the list just received.
            marker?.tag = i
            marker?.sohoStyle(resources, cluster.properties.size, cluster.isExtended)
        }
    }

    private fun populateDrawerFor(cluster: PropertyCluster) {
        // Scrolls to the top before swapping data so a new cluster starts at its first property.
        binding.rvProperties.scrollToPosition(0)
        adapter?.updateDataset(cluster.properties)
        binding.tvTitle.text = cluster.title

    }

    private fun moveCameraToInclude(latLngBounds: LatLngBounds) {
        // Caps zoom while fitting the bounds. A single-property cluster has point-sized bounds and
        // would otherwise zoom in as far as the map allows.
        map?.setMaxZoomPreference(18.0f)
        map?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, CAMERA_PADDING))
        // The cap is lifted after 100ms so the user can zoom freely afterwards.
        Handler(Looper.getMainLooper()).postDelayed({ map?.resetMinMaxZoomPreference() }, 100)
    }

    private fun styleForDismissedDrawer() {
        binding.apply {
            ibClose.visibility = View.VISIBLE
            btnChangeState.visibility = View.GONE
            // Must be called before the layout params change so the height and margin change
            // animates.
            TransitionManager.beginDelayedTransition(rlDrawer, TransitionSet().addTransition(ChangeBounds()))
            rlDrawer.layoutParams = (rlDrawer.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                height = resources.getDimension(R.dimen.drawer_partial_height).toInt()
                // A negative margin equal to the drawer's height moves it entirely below the
                // screen; a 300px drawer gets -300.
                bottomMargin = -resources.getDimension(R.dimen.drawer_partial_height).toInt()
            }
            rlDrawer.setPadding(0, 0, 0, 0)
        }
        map?.setPadding(0, 0, 0, 0)
    }

    private fun styleForPeekingDrawer() {
        binding.apply {
            ibClose.visibility = View.VISIBLE
            adapter?.setMode(true)
            TransitionManager.beginDelayedTransition(rlDrawer, TransitionSet().addTransition(ChangeBounds()))
            rlDrawer.visibility = View.VISIBLE
            rlDrawer.layoutParams = (rlDrawer.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                height = resources.getDimension(R.dimen.drawer_partial_height).toInt()
                // Leaves only the peeking height visible: with a partial height of 300 and a
                // peeking height of 80, the margin is -220 and 80px show.
                bottomMargin = (-resources.getDimension(R.dimen.drawer_partial_height) +
                    resources.getDimension(R.dimen.drawer_peeking_height)).toInt()
            }
            rlDrawer.setPadding(0, 0, 0, 0)
        }
        // Map padding matching the visible drawer keeps the map's controls and camera centre above
        // it.
        map?.setPadding(0, 0, 0, resources.getDimension(R.dimen.drawer_peeking_height).toInt())
        binding.btnChangeState.setText(R.string.button_view)
        binding.btnChangeState.visibility = View.VISIBLE
    }

    private fun styleForPartialDrawer() {
        binding.apply {
            ibClose.visibility = View.VISIBLE
            btnChangeState.visibility = View.GONE
            adapter?.setMode(true)
            TransitionManager.beginDelayedTransition(rlDrawer, TransitionSet().addTransition(ChangeBounds()))
            rlDrawer.visibility = View.VISIBLE
            rlDrawer.layoutParams = (rlDrawer.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                height = resources.getDimension(R.dimen.drawer_partial_height).toInt()
                // A zero margin shows the drawer at its full partial height.
                bottomMargin = 0
            }
            rlDrawer.setPadding(0, 0, 0, 0)
        }
        map?.setPadding(0, 0, 0, resources.getDimension(R.dimen.drawer_partial_height).toInt())
    }

    /**
     * A property initializer, so it is set during construction, before initView attaches it to the
     * buttons.
     */
    private val onClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.ib_close -> navigator.exitCurrentScreen()

            R.id.btn_change_state -> shortlistedPropertyListingsViewModel.onDrawerViewBtnClicked()
            // Restyles the selected marker before asking the view model to close the drawer.
            R.id.btn_close -> {
                unselectCurrentSelectedMarker()
                shortlistedPropertyListingsViewModel.closeDrawer()
            }
        }
    }

    /**
     * Selected markers use selectedStyle and the higher z-index; unselected ones return to
     * sohoStyle, which also depends on isExtended.
     */
    private fun styleMarker(marker: Marker, cluster: PropertyCluster, selected: Boolean) {
        if (selected) {
            marker.selectedStyle(resources, cluster.properties.size)
            marker.zIndex = SELECTED_ZINDEX
        } else {
            marker.sohoStyle(resources, cluster.properties.size, cluster.isExtended)
            marker.zIndex = UNSELECTED_ZINDEX
        }
    }

    private fun expandGalleryView(listing: Listing, anchor: String) {
        // Listings that are not AlgoliaPropertyListing open nothing; missing URL, photos, videos
        // and VR links become empty values.
        val galleryData = (listing as? AlgoliaPropertyListing)?.let {
            PropertyGalleryData(
                propertyId = it.propertyId,
                propertyUrl = it.webUrl ?: "",
                photos = it.photos ?: listOf(),
                floorPlans = it.floorplansAsPhotos,
                videos = it.videos ?: listOf(),
                vrVideos = it.vrUrls ?: emptyList(),
                anchor = anchor,
                source = AppScreen.SHORTLIST_MAP.screenName
            )
        }
        galleryData?.let { navigator.openAdvancedGalleryView(it) }
    }

    /**
     * Only restyles the marker; selectedMarker keeps its reference until the next selection
     * replaces it.
     */
    private fun unselectCurrentSelectedMarker() {
        selectedMarker?.let {
            val cluster = shortlistedPropertyListingsViewModel.getCluster(it)
            styleMarker(
                it,
                cluster,
                false
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        configureMap(googleMap)
        googleMap.setOnMarkerClickListener { newSelectedMarker ->
            mapMovingToMarker = true
            // Tapping the cluster that is already selected changes no styling or selection.
            if (!shortlistedPropertyListingsViewModel.isSelectedCluster(newSelectedMarker)) {
                unselectCurrentSelectedMarker()
                styleMarker(
                    newSelectedMarker,
                    shortlistedPropertyListingsViewModel.getCluster(newSelectedMarker),
                    true
                )
                shortlistedPropertyListingsViewModel.onMarkerSelected(newSelectedMarker)
                selectedMarker = newSelectedMarker
            }
            // Returning false keeps the map's default tap behaviour, which centres the camera on
            // the marker; that move is why mapMovingToMarker is set.
            false
        }
        googleMap.setOnCameraMoveStartedListener {
            // Fires for any camera move not started by a marker tap, including the programmatic
            // move in moveCameraToInclude.
            if (mapMovingToMarker == false) shortlistedPropertyListingsViewModel.onMapMoved()
        }
        googleMap.setOnCameraIdleListener {
            mapMovingToMarker = false
        }

        // Subscribed last so plotMapMarkers and the camera moves always find a map.
        subscribeObservers()
    }

    /**
     * Only AlgoliaPropertyListing items open the detail screen.
     */
    override fun onPropertyClicked(listing: Listing) {
        (listing as? AlgoliaPropertyListing)?.let { navigator.openListingDetailActivity(it) }
    }

    override fun onPlayVideoClicked(listing: Listing) {
        // The anchor string tells the gallery which section to open first.
        expandGalleryView(listing, "Video")
    }

    override fun onPhotoCountClicked(listing: Listing) {
        expandGalleryView(listing, "PropertyPhoto")
    }

    override fun onFloorPlanCountClicked(listing: Listing) {
        expandGalleryView(listing, "Floorplan")
    }

    override fun onInteractionButtonClick(interactionType: PropertyInteraction, selected: Boolean, propertyListing: Listing) {
        // Interaction handling is left to the view model, which receives the listing, the
        // interaction type and its new selected state.
        shortlistedPropertyListingsViewModel.onPropertyInteracted(propertyListing, interactionType, selected)
    }
}
