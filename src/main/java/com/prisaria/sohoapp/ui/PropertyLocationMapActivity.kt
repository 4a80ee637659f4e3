/*
 * Shows a property's location on a Google map together with the logged user's favourite
 * destinations, and can draw a route from the property to the selected destination. The property
 * coordinates come from a parcelable intent extra, and the map arrives asynchronously through
 * onMapReady, which plots the first markers. The view model drives the screen through LiveData:
 * travel info rebuilds the destination pager, and interaction, loading and masking state update
 * the card. Paging through destinations, or toggling the route switch, redraws the map for the
 * selected destination. Routes are fetched with the Directions API on a background thread, and a
 * request counter discards results that arrive after a newer request.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.ActivityPropertyLocationMapBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.bitmapFrom
import com.prisaria.sohoapp.extensions.getMapKey
import com.prisaria.sohoapp.extensions.onPageSelected
import com.prisaria.sohoapp.extensions.showMarkerOrCircle
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.ui.adapter.FavDestinationPageAdapter
import com.prisaria.sohoapp.viewmodel.PropertyLocationMapViewModel
import java.util.ArrayList

/**
 * Implements the map-ready callback and the pager adapter's add-destination callback. The mutable
 * fields below are shared by the pager listeners, the LiveData observers and the map drawing
 * methods, all on the main thread except the directions request.
 */
class PropertyLocationMapActivity : AbsActivity(), OnMapReadyCallback, FavDestinationPageAdapter.OnClickCallback {
    private var mapGoogle: GoogleMap? = null
    /**
     * Assigned only in plotMarker, and only when getLatLng returns coordinates.
     * locationDisplayOnMap, drawMapRoute and centerMapView read it, so they need plotMarker to
     * have assigned it first.
     */
    private lateinit var propertyLocation: LatLng
    /**
     * Replaced by the logged user's travel method in populatePropertyListingCardView, then passed
     * to updateListWithTimeKm and to each new pager adapter.
     */
    private var travelMethod: String? = "DRIVING"
    /**
     * Backs the destination pager. Once populated, the last item is always the ADD_BTN_KEY entry,
     * so index size - 1 is the add page.
     */
    private var favDestinations: MutableList<FavouriteDestination> = arrayListOf()
    private var favDestinationPageAdapter: FavDestinationPageAdapter? = null
    /**
     * Mirrors the pager's current page. Arrow clicks change it before calling setCurrentItem, and
     * onPageSelected then sets it to the page actually shown.
     */
    private var currentItemId = 0
    private var selectedFavLocation: FavouriteDestination? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set after a successful return from the search preferences screen, so the next travel info
     * update rebuilds the adapter and returns to page 0.
     */
    private var isUpdatedFavList = false
    private var isSliderWired = false
    /**
     * Built lazily by directionsContext and shut down in onDestroy. Both lock the activity,
     * because the background route thread can create it.
     */
    private var geoApiContext: GeoApiContext? = null
    /**
     * Each route request takes the next value. A finished request draws only if its id still
     * equals this field, so an older, slower response cannot overwrite a newer route.
     */
    private var routeRequestId = 0

    /**
     * Reads the parcelable extra again on every access, and is null when the extra or its marker
     * info is absent.
     */
    private val propertyListingMarkerInfo: PropertyListingMarkerInfo?
        get() {
            val propertyMapLocationData: PropertyMapLocationData? =
                intent.getParcelableExtra(EXTRA_PROPERTY_LOCATION_MAP_DATA)

            return propertyMapLocationData?.propertyListingMarkerInfo
        }

    /**
     * The factory receives the repository, the interaction helper, this activity and the intent
     * extras, so extras such as EXTRA_PROPERTY_DATA reach the view model through the bundle.
     */
    private val propertyLocationMapViewModel: PropertyLocationMapViewModel by viewModels {
        val propertyRepository = Injection.providePropertyRepository()
        val interactionHelper = Injection.providePropertyInteractionHelper()

        PropertyLocationMapViewModel.Factory(
            propertyRepository,
            interactionHelper, this, intent.extras
        )
    }

    private var _binding: ActivityPropertyLocationMapBinding? = null
    /**
     * Valid only after onCreate inflates the layout. Reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Handles both back and close ids, though initView attaches it only to the close button.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (view.id == R.id.btn_back || view.id == R.id.ib_close) {
            navigator.exitCurrentScreen()
        }
    }

    /**
     * On RESULT_OK with result data, it marks the list as updated and asks the view model to
     * reload time and distance. The resulting travelInfo emission leads to
     * populatePropertyListingCardView.
     */
    private val launchForPropertySearchPref =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getBooleanExtra("edit_save_status", true)
                    isUpdatedFavList = true
                    propertyLocationMapViewModel.loadFavDestinationKmTime()
                }
            }
        }
    /**
     * Read from user preferences on every access. When it is null, the destination list comes out
     * empty and the add-destination button is shown.
     */
    private val loggedUser: User?
        get() {
            return Dependencies.DEPENDENCIES.userPrefs.user
        }

    /**
     * The layout is inflated before initView and the observers touch views. initView reads the
     * current isMasked value synchronously, so masking must already be known when the view model
     * is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (propertyListingMarkerInfo == null) {
            finish()
        }
        _binding = ActivityPropertyLocationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeObservers()
        propertyLocationMapViewModel.recordMapViewEvent()
        setupInteractionView()
    }

    private fun setupInteractionView() {
        val cardView = binding.incCvProperty
        cardView.btnNotInterested.setOnClickListener {
            onInteractionBtnClick(PropertyInteraction.NotInterested)
        }
        cardView.btnMayBe.setOnClickListener {
            onInteractionBtnClick(PropertyInteraction.Maybe)
        }
        cardView.btnShortlist.setOnClickListener {
            onInteractionBtnClick(PropertyInteraction.Followed)
        }
    }

    /**
     * Works as a toggle against the last confirmed interaction. For example, if lastInteraction is
     * Maybe, tapping Maybe deletes it while tapping Shortlist sends Followed as an update.
     * lastInteraction changes only when onInteractionUpdated emits.
     */
    private fun onInteractionBtnClick(interaction: PropertyInteraction) {
        if (propertyLocationMapViewModel.lastInteraction != interaction) {
            propertyLocationMapViewModel.onInteractionUpdate(interaction)
        } else {
            propertyLocationMapViewModel.onInteractionDelete(interaction)
        }
    }

    /**
     * The map is not usable until onMapReady. Until then, mapGoogle is null and the safe calls
     * that draw on it do nothing.
     */
    private fun initView() {
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        supportMapFragment?.getMapAsync(this)
        binding.ibClose.setOnClickListener(onClickListener)
        binding.incCvProperty.root.isClickable = false
        routeSwitchActon()
        contactAgentCardVisibility()
    }

    /**
     * Reads isMasked once at setup, so a later change to it does not show or hide the card here.
     */
    private fun contactAgentCardVisibility(){
        if(propertyLocationMapViewModel.isMasked.value == true){
            binding.contactAgentCard.visibility = View.VISIBLE
        } else {
            binding.contactAgentCard.visibility = View.GONE
        }
    }

    /**
     * Starts the switch from the stored preference. When the property is masked, the switch is
     * forced off, disabled and greyed.
     */
    private fun routeSwitchActon() {
        var isEnabledRoute = Dependencies.DEPENDENCIES.userPrefs.isEnableRoute

        if (propertyLocationMapViewModel.isMasked.value == true) {
            isEnabledRoute = false
            binding.switchRoute.isEnabled = false
            binding.txtShowRoute.setTextColor(Color.parseColor("#99979C"))
        }

        // The checked state is set before the listener is attached, so the initial value does not
        // write back to preferences.
        binding.switchRoute.isChecked = isEnabledRoute
        // Writes the preference and isEnabledRoute only when isMasked is exactly false. The
        // isEnabledRoute observer then redraws the selected destination using the new preference.
        binding.switchRoute.setOnCheckedChangeListener { _, isChecked ->
                if (propertyLocationMapViewModel.isMasked.value == false) {
                    Dependencies.DEPENDENCIES.userPrefs.isEnableRoute = isChecked
                    propertyLocationMapViewModel.isEnabledRoute.value = isChecked
                }
        }
    }

    private fun subscribeObservers() {
        propertyLocationMapViewModel.onPropertyRetrieved.observe(
            this,
            Observer { }
        )

        // Each event is consumed once through contentIfNotHandled, so a configuration change does
        // not replay the progress bar state.
        propertyLocationMapViewModel.toggleOverlay.observe(this, Observer { event ->
            event.contentIfNotHandled?.also {
                if (it) {
                    binding.incCvProperty.progressBar.visibility = View.VISIBLE
                } else {
                    binding.incCvProperty.progressBar.visibility = View.GONE
                }
            }
        })

        // Redraws the map for the selected destination, skipping the add page, which has no
        // coordinates of its own.
        propertyLocationMapViewModel.isEnabledRoute.observe(this, Observer {
            if (selectedFavLocation != null && selectedFavLocation?.name != ADD_BTN_KEY) {
                updateRouteMapLocation(selectedFavLocation!!)
            }
        })

        // Stores the confirmed interaction before restyling, so the next button tap compares
        // against it in onInteractionBtnClick.
        propertyLocationMapViewModel.onInteractionUpdated.observe(this, Observer { event ->
            event?.contentIfNotHandled?.also {
                propertyLocationMapViewModel.lastInteraction = it
                onInteractionUpdated(it)
            }
        })

        propertyLocationMapViewModel.toggleLoading.observe(this, Observer { event ->
            event?.contentIfNotHandled?.also {
                toggleLoadingDialog(it.first, it.second)
            }
        })

        // The emitted value is ignored. Any emission rebuilds the card from the logged user's
        // destinations.
        propertyLocationMapViewModel.travelInfo.observe(this, Observer {
            populatePropertyListingCardView()
        })

        // A null value counts as not empty, so the pager is shown.
        propertyLocationMapViewModel.isEmptyInfo.observe(this, Observer {
            visibilityMainViews(it)
        })
    }

    private fun visibilityMainViews(isEmpty: Boolean?) {
        if (isEmpty == true) {
            hideMainView()
        } else {
            showMainView()
        }
    }


    /**
     * Creates one dialog on first use and reuses it for every later show and dismiss.
     */
    private fun toggleLoadingDialog(show: Boolean, msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        if (show) loadingDialog?.show(msg) else loadingDialog?.dismiss()
    }

    /**
     * For Followed, NotInterested or Maybe, the chosen button fills the row with weight 8 and the
     * other two are hidden. Any other value restores all three buttons, with weights 3, 2 and 3
     * and 10 px margins on each side of the middle button.
     */
    private fun onInteractionUpdated(propertyInteraction: PropertyInteraction) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 8.0f
        with(binding.incCvProperty) {
            when (propertyInteraction) {
                PropertyInteraction.Followed -> {
                    btnNotInterested.visibility = View.GONE
                    btnMayBe.visibility = View.GONE
                    btnShortlist.layoutParams = params
                }
                PropertyInteraction.NotInterested -> {
                    btnNotInterested.layoutParams = params
                    btnMayBe.visibility = View.GONE
                    btnShortlist.visibility = View.GONE
                }
                PropertyInteraction.Maybe -> {
                    btnNotInterested.visibility = View.GONE
                    btnMayBe.layoutParams = params
                    btnShortlist.visibility = View.GONE
                }
                else -> {
                    btnNotInterested.visibility = View.VISIBLE
                    btnMayBe.visibility = View.VISIBLE
                    btnShortlist.visibility = View.VISIBLE
                    val btnNotInterestedParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    btnNotInterestedParams.weight = 3f
                    btnNotInterested.layoutParams = btnNotInterestedParams

                    val btnMayBeParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    btnMayBeParams.weight = 2f
                    btnMayBeParams.marginStart = 10
                    btnMayBeParams.marginEnd = 10
                    btnMayBe.layoutParams = btnMayBeParams

                    val btnShortlistParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    btnShortlistParams.weight = 3f
                    btnShortlist.layoutParams = btnShortlistParams
                }
            }
        }
    }

    /**
     * Takes the user's destinations and annotates them with time and distance for the travel
     * method. It sorts them by id, descending, when there are two or more, then appends the add
     * entry. For example, ids 3, 7 and 5 become 7, 5, 3, add. It selects the first entry and
     * installs a new adapter over the list.
     */
    private fun populatePropertyListingCardView() {
        val incCvProperty = binding.incCvProperty
        travelMethod = loggedUser?.matcherTravelMethod
        favDestinations = loggedUser?.favoriteDestinationsAttributes?.toList()?.toMutableList() ?: arrayListOf()

        if (favDestinations.isNotEmpty()) {
            favDestinations = propertyLocationMapViewModel.updateListWithTimeKm(favDestinations, travelMethod.orEmpty()).toMutableList()

            if (favDestinations.size > 1) {
                favDestinations.sortByDescending { it.id }
            }
            // The add entry goes last, so the final pager page is the add-destination page.
            favDestinations.add(FavouriteDestination(ADD_BTN_KEY))

            getFirstFavDestination(favDestinations)
            showMainView()
            if (isUpdatedFavList) {
                isUpdatedFavList = false
                if (!isSliderWired) sliderViewButtonAction()
                // Clearing the adapter before assigning a fresh one from pagerAdapter makes the
                // pager rebuild its pages from the new list rather than keep pages from the old
                // one.
                incCvProperty.viewPagerDestination.adapter = null
                incCvProperty.viewPagerDestination.adapter = pagerAdapter
                incCvProperty.viewPagerDestination.adapter?.notifyDataSetChanged()
                incCvProperty.viewPagerDestination.setCurrentItem(0)
                currentItemId = incCvProperty.viewPagerDestination.currentItem
                resetArrowButtons()
            } else {
                // The page listener and arrow clicks are wired here; the branch above wires them
                // only when they are not in place yet.
                sliderViewButtonAction()
                incCvProperty.viewPagerDestination.adapter = pagerAdapter
            }
        } else {
            // With no saved destinations, only the add-destination button is shown.
            hideMainView()
        }
    }

    /**
     * Hides the pager and arrows, and shows an add button that opens the search preferences
     * screen.
     */
    private fun hideMainView() {
        val incCvProperty = binding.incCvProperty
        incCvProperty.viewPagerDestination.visibility = View.GONE
        incCvProperty.imgBtnLeftArrow.visibility = View.GONE
        incCvProperty.imgBtnRightArrow.visibility = View.GONE
        incCvProperty.btnAddDestination.visibility = View.VISIBLE

        incCvProperty.btnAddDestination.setOnClickListener {
            openAddDestinationScreen()
        }
    }

    private fun showMainView() {
        val incCvProperty = binding.incCvProperty
        incCvProperty.btnAddDestination.visibility = View.GONE
        incCvProperty.viewPagerDestination.visibility = View.VISIBLE
        incCvProperty.imgBtnLeftArrow.visibility = View.VISIBLE
        incCvProperty.imgBtnRightArrow.visibility = View.VISIBLE
    }

    /**
     * Every read builds a new adapter over the current favDestinations and travelMethod and stores
     * it in favDestinationPageAdapter, so reading it twice creates two adapters.
     */
    private val pagerAdapter: PagerAdapter
        get() {
            favDestinationPageAdapter = FavDestinationPageAdapter(applicationContext, favDestinations, travelMethod, this)
            return favDestinationPageAdapter!!
        }

    /**
     * Selects index 0, which after sorting is the destination with the highest id. With routes
     * enabled, plotMarker may draw the route. Otherwise updateRouteMapLocation shows the
     * destination and property markers without a route.
     */
    private fun getFirstFavDestination(favDestinations: List<FavouriteDestination>?) {
        if (favDestinations != null && favDestinations.isNotEmpty()) {
            selectedFavLocation = favDestinations[0]
            if (Dependencies.DEPENDENCIES.userPrefs.isEnableRoute) {
                plotMarker()
            } else {
                selectedFavLocation?.let { updateRouteMapLocation(it) }
            }
        }
    }

    /**
     * Matches the arrow images to page 0: left off, right on.
     */
    private fun resetArrowButtons() {
        val incCvProperty = binding.incCvProperty
        incCvProperty.imgBtnLeftArrow.setImageResource(R.drawable.slider_left_off)
        incCvProperty.imgBtnRightArrow.setImageResource(R.drawable.slider_right)
    }

    /**
     * Wires the page listener and both arrow clicks. The listener reads the favDestinations field
     * at call time, so it always sees the newest list.
     */
    private fun sliderViewButtonAction() {
        isSliderWired = true
        val incCvProperty = binding.incCvProperty
        with(incCvProperty.viewPagerDestination) {
            // Sets the arrow images from the position. For example, with two destinations plus the
            // add page (size 3), page 0 turns left off and right on, while page 2 turns left on
            // and right off. On the add page, the map shows only the property.
            onPageSelected { position ->
                currentItemId = position

                if (currentItemId == 0) {
                    incCvProperty.imgBtnLeftArrow.setImageResource(R.drawable.slider_left_off)
                    incCvProperty.imgBtnRightArrow.setImageResource(R.drawable.slider_right)
                } else {
                    incCvProperty.imgBtnLeftArrow.setImageResource(R.drawable.slider_left)
                    if (currentItemId == favDestinations.size - 1) {
                        incCvProperty.imgBtnRightArrow.setImageResource(R.drawable.slider_right_off)
                    } else {
                        incCvProperty.imgBtnRightArrow.setImageResource(R.drawable.slider_right)
                    }
                }

                selectedFavLocation = favDestinations[currentItemId]
                if (selectedFavLocation!!.name != ADD_BTN_KEY) {
                    updateRouteMapLocation(selectedFavLocation!!)
                } else {
                    locationDisplayOnMap(propertyLocation, true)
                }
            }
        }

        // The left arrow does nothing on page 0. Otherwise it moves one page back, with animation.
        with(incCvProperty.imgBtnLeftArrow) {
            this.setOnClickListener {
                if (currentItemId != 0) {
                    currentItemId -= 1
                    if (favDestinations.size > currentItemId) {
                        incCvProperty.viewPagerDestination.setCurrentItem(currentItemId, true)
                    }
                }
            }
        }
        // The right arrow does nothing on the last page, which is the add page.
        with(incCvProperty.imgBtnRightArrow) {
            this.setOnClickListener {
                if (currentItemId != favDestinations.size - 1) {
                    currentItemId += 1
                    if (favDestinations.size > currentItemId) {
                        incCvProperty.viewPagerDestination.setCurrentItem(currentItemId, true)
                    }
                }
            }
        }
    }

    /**
     * Applies the raw-resource style, turns off buildings, the toolbar, rotation, tilt and zoom
     * buttons, and keeps pinch zoom.
     */
    private fun configureMap(map: GoogleMap) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style_json))
        map.isBuildingsEnabled = false
        map.uiSettings.apply {
            isMapToolbarEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            isZoomGesturesEnabled = true
        }

        // Keep the map content clear of the property card at the bottom
        val cardView = binding.incCvProperty.root
        with(cardView) {
            // If the card is laid out with no pending layout, its height is already valid.
            // Otherwise, padding waits for the next layout, so the map never takes a height of
            // zero. The bottom padding moves the camera centre and the bounds fit up above the
            // card.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                map.setPadding(0, 0, 0, this.height)
            } else {
                this.doOnNextLayout { map.setPadding(0, 0, 0, it.height) }
            }
        }
    }

    /**
     * Does nothing when getLatLng returns null, so propertyLocation stays unassigned. When a
     * destination is selected and routes are enabled, it draws that route; otherwise it shows only
     * the property.
     */
    private fun plotMarker() {
        getLatLng()?.also {
            propertyLocation = it

            if (selectedFavLocation != null && Dependencies.DEPENDENCIES.userPrefs.isEnableRoute) {
                updateRouteMapLocation(selectedFavLocation!!)
            } else {
                locationDisplayOnMap(propertyLocation, true)
            }
        }
    }

    /**
     * Returns null if the extra, its marker info, its location or either coordinate is missing.
     */
    private fun getLatLng(): LatLng? {
        val propertyMapLocationData: PropertyMapLocationData? =
            intent.getParcelableExtra(EXTRA_PROPERTY_LOCATION_MAP_DATA)

        val location = propertyMapLocationData?.propertyListingMarkerInfo?.location
        val latitude = location?.latitude
        val longitude = location?.longitude
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else null

    }

    /**
     * With routes enabled, it waits 100 ms on the main looper and then, unless the activity is
     * finishing, shows markers only for a masked property or draws the route otherwise. With
     * routes disabled, it shows the destination and property markers at once.
     */
    private fun updateRouteMapLocation(favDestination: FavouriteDestination) {
        val favDestiLatLng = LatLng(favDestination.latitude, favDestination.longitude)
        if (Dependencies.DEPENDENCIES.userPrefs.isEnableRoute) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing) {
                    if (propertyLocationMapViewModel.isMasked.value == true) {
                        locationDisplayOnMap(favDestiLatLng, false)
                    } else {
                        drawMapRoute(favDestiLatLng)
                    }
                }
            }, 100)
        } else {
            locationDisplayOnMap(favDestiLatLng, false)
        }
    }

    /**
     * Clears the map before adding markers, so earlier routes and markers disappear. A masked
     * property goes through showMarkerOrCircle; otherwise the property gets a pin. The camera
     * always centres on the property at MAP_ZOOM, whatever the destination.
     */
    private fun locationDisplayOnMap(favDestiLatLng: LatLng, isOnlyShowProperty: Boolean) {
        mapGoogle?.clear()
        if (!isOnlyShowProperty) {
            mapGoogle?.addMarker(MarkerOptions().position(favDestiLatLng))?.setIcon(BitmapDescriptorFactory.fromBitmap(resources.bitmapFrom(R.drawable.ic_map_current_location)))
        }

        if (propertyLocationMapViewModel.isMasked.value == true) {
            mapGoogle?.showMarkerOrCircle(propertyLocation, true, resources)
        } else {
            mapGoogle?.addMarker(MarkerOptions().position(propertyLocation))?.setIcon(BitmapDescriptorFactory.fromBitmap(resources.bitmapFrom(R.drawable.ic_location_marker)))
        }

        mapGoogle?.animateCamera(CameraUpdateFactory.newLatLngZoom(propertyLocation, MAP_ZOOM))
    }

    /**
     * The map is stored before plotMarker runs, because the drawing methods reach the map only
     * through mapGoogle.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapGoogle = googleMap
        configureMap(googleMap)
        plotMarker()
    }

    override fun onDestroy() {
        // Shares the activity lock with directionsContext, so shutting the context down and
        // building it on the route thread cannot interleave.
        synchronized(this) {
            geoApiContext?.shutdown()
            geoApiContext = null
        }
        super.onDestroy()
    }

    /**
     * Reuses one context across route requests and builds it on first use with the key from
     * getMapKey.
     */
    @Synchronized
    private fun directionsContext(): GeoApiContext =
        geoApiContext ?: GeoApiContext.Builder().apiKey(getMapKey()).build().also { geoApiContext = it }

    /**
     * Clears the map and places both markers on the main thread, then requests directions from the
     * property to the destination on a new thread. Only the first route is used. For each step of
     * each leg, it takes the polylines of the nested steps when there are any, and otherwise the
     * step's own polyline. Any exception is logged and leaves the path empty, so only the markers
     * and the camera fit appear.
     */
    private fun drawMapRoute(favoriteLocation: LatLng) {
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync { gMap: GoogleMap ->
                this.mapGoogle = gMap
                gMap.clear()
                this.mapGoogle?.addMarker(MarkerOptions().position(favoriteLocation)
                        .icon(bitmapFromVector(this@PropertyLocationMapActivity, R.drawable.ic_map_current_location)))
                this.mapGoogle?.addMarker(MarkerOptions().position(propertyLocation)
                        .icon(bitmapFromVector(this@PropertyLocationMapActivity, R.drawable.ic_location_marker)))
                // Incremented on the main thread and captured by this request's thread. For
                // example, if the user pages from A to B, A gets id 1 and B gets id 2, and A's
                // late result is then dropped.
                val requestId = ++routeRequestId
                // The directions request is blocking, so it runs off the main thread.
                Thread {
                val decodedPath: MutableList<LatLng> = ArrayList()
                try {
                    val context = directionsContext()
                    // Origin and destination go to the API as "latitude,longitude" strings, with
                    // the property as the origin.
                    val directionsResult = DirectionsApi.getDirections(context, "${propertyLocation.latitude},${propertyLocation.longitude}",
                            "${favoriteLocation.latitude},${favoriteLocation.longitude}").await()
                    if (!directionsResult.routes.isNullOrEmpty()) {
                        val firstRoute = directionsResult.routes[0]
                        if (!firstRoute.legs.isNullOrEmpty()) {
                            for (leg in firstRoute.legs) {
                                if (!leg.steps.isNullOrEmpty()) {
                                    for (step in leg.steps) {
                                        if (!step.steps.isNullOrEmpty()) {
                                            for (step1 in step.steps) {
                                                step1.polyline?.decodePath()?.forEach {
                                                    decodedPath.add(LatLng(it.lat, it.lng))
                                                }
                                            }
                                        } else {
                                            step.polyline?.decodePath()?.forEach {
                                                decodedPath.add(LatLng(it.lat, it.lng))
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                } catch (e: java.lang.Exception) {
                    Log.e("DirectionsApi", "DirectionsApi exception localizedMessage: ${e.localizedMessage}")
                }

                // Map calls must run on the main thread. The result is ignored if the activity was
                // destroyed or a newer request started.
                runOnUiThread {
                if (isDestroyed || requestId != routeRequestId) return@runOnUiThread
                if (decodedPath.isNotEmpty()) {
                    val options = PolylineOptions().addAll(decodedPath).color(Color.BLUE).width(13f)
                    this.mapGoogle?.addPolyline(options)
                }
                centerMapView(favoriteLocation)
                }
                }.start()
            }
        }
    }

    /**
     * Builds bounds that contain both the destination and the property, then fits the camera to
     * them.
     */
    private fun centerMapView(favoriteLocation: LatLng) {
        val builder = LatLngBounds.Builder()
        builder.include(favoriteLocation)
        builder.include(propertyLocation)

        val bounds = builder.build()
        val width = resources.displayMetrics.widthPixels
        // Padding is 10% of screen width. For example, a width of 1080 px gives 108 px on each
        // edge. The bounds fit the map inside its own padding, above the property card.
        val padding = (width * 0.10).toInt()

        // Handler() binds to the calling thread's looper, which is the main thread here because
        // the caller runs inside runOnUiThread. The camera moves after a 500 ms delay.
        val handler = Handler()
        handler.postDelayed({
            mapGoogle?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }, 500)
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it as a marker
     * icon. A missing resource throws at the non-null assertion.
     */
    private fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight)

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Called by the pager adapter when its add page is used, and goes to the same screen as the
     * empty-state button.
     */
    override fun onAddDestination() {
        openAddDestinationScreen()
    }

    /**
     * Opens search preferences with a fresh buy filter and the PREFERENCE_UPDATE intention. Its
     * result arrives in launchForPropertySearchPref.
     */
    private fun openAddDestinationScreen() {
        val intent = PropertySearchPreferencesActivity.createIntent(
                applicationContext, getNewSearchFilter(), TAG,
                PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE, null, 3
        )
        launchForPropertySearchPref.launch(intent)
    }

    /**
     * Returns a new filter with its sale type set to "buy" and every other field left at the
     * defaults of MarketplaceFilterWithSuburbs.
     */
    private fun getNewSearchFilter(): MarketplaceFilterWithSuburbs {
        val searchFilter = MarketplaceFilterWithSuburbs()
        searchFilter.marketplaceFilter.saleType = "buy"
        return searchFilter
    }

    companion object {
        private val TAG = "PropertyLocationMapActivity"
        /**
         * Name of the add-destination entry appended to the pager list. Code recognises the add
         * page by comparing a destination's name with it.
         */
        const val ADD_BTN_KEY = "add_fev_destination_button"
        const val EXTRA_PROPERTY_CARD_CLICKABLE = "property_card_clickable"
        const val EXTRA_BACK_BTN_LABEL = "back_btn_label"

        private const val MAP_ZOOM = 16F
        private const val MAP_ZOOM_ROUTE = 18F
        const val EXTRA_PROPERTY_LOCATION_MAP_DATA = "property_location_map_data"
        const val EXTRA_PROPERTY_DATA = "property_data"

        /**
         * Puts all four values into the intent. This class reads EXTRA_PROPERTY_LOCATION_MAP_DATA
         * directly; the view model receives the others through the intent extras.
         */
        fun createIntent(context: Context,
                         propertyMapLocationData: PropertyMapLocationData,
                         listing: Listing,
                         propertyCardClickable: Boolean = true,
                         backLabel: String): Intent {
            val intent = Intent(context, PropertyLocationMapActivity::class.java)
            intent.putExtra(EXTRA_PROPERTY_LOCATION_MAP_DATA, propertyMapLocationData)
            intent.putExtra(EXTRA_PROPERTY_DATA, listing)
            intent.putExtra(EXTRA_PROPERTY_CARD_CLICKABLE, propertyCardClickable)
            intent.putExtra(EXTRA_BACK_BTN_LABEL, backLabel)
            return intent
        }
    }
}
