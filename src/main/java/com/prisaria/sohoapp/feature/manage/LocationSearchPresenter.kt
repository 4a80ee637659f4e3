/*
 * Presenter for a location search screen: each change to the search text or country rebuilds
 * Places autocomplete queries, one per enabled source, and zips their results into sections for
 * the view. Picking a result or the current location first resolves coordinates and address
 * details through a Places lookup, a Geocoder reverse lookup, or both. It then either posts a
 * draft listing to the backend and opens its editor, or returns the location to the caller. Every
 * subscription sits in one CompositeDisposable that stopPresenting clears, while the live search
 * is also held on its own so each new search replaces the previous one.
 */
package com.prisaria.sohoapp.feature.manage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.enums.SearchResultType
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.extensions.currentLocation
import com.prisaria.sohoapp.extensions.getAutocompletePredicitionsObservable
import com.prisaria.sohoapp.extensions.getFromLocationObservable
import com.prisaria.sohoapp.extensions.getPlaceByIdObservable
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.GoogleApiAvailabilityManager
import com.prisaria.sohoapp.utils.Optional
import com.prisaria.sohoapp.utils.QueryHashMap
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import java.util.ArrayList
import java.util.Locale

/**
 * searchAgainst holds source keys ("google_place", "google", "google_address") that decide which
 * autocomplete queries run, and createPropertyFlow decides whether a chosen location creates a
 * listing or is handed back to the caller.
 */
class LocationSearchPresenter (
    private val view: LocationSearchContract.View,
    activity: Activity,
    private val navigator: NavigatorInterface,
    private val sohoService: SohoService,
    private var currentQuery: String?,
    private var searchAgainst: ArrayList<String>,
    private var allowCurrentLocation: Boolean,
    private var country: String,
    private var createPropertyFlow: Boolean
    ): LocationSearchContract.Presenter {

    private val rxPermissions : RxPermissions = RxPermissions(activity)
    private val context : Context = activity
    private val geoCoder : Geocoder = Geocoder(context)
    private val placesClient : PlacesClient = Places.createClient(context)
    private val fusedLocationProviderClient : FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)
    private val compositeDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * Cleared as soon as a selection starts resolving, and set back to true only when that
     * resolution fails.
     */
    private var shouldCloseIfKeyboardDismissed = true
    /**
     * Kept apart from the composite so the next queryLocations can remove it, which also disposes
     * it, before a newer search subscribes.
     */
    private var queryDisposable : Disposable? = null

    /**
     * The Play Services check runs once, at construction; when it fails, the presenter is still
     * built and only the error is shown.
     */
    init {
        if (GoogleApiAvailabilityManager.getInstance().isPlayServicesAvailable(context).not()) {
            view.showGoogleApiNotAvailableError()
        }
    }

    /**
     * Builds one observable per enabled source. "google" wins over "google_address", so at most
     * one of those two runs. Example: ["google_place", "google_address"] yields an establishment
     * section typed PLACE, then an address section typed AREA.
     */
    private fun queryLocations() {
        var observables : List<Observable<SearchLocationSection>> = listOf()

        if (searchAgainst.contains("google_place")) {
            observables += queryGooglePlaces(currentQuery ?: "", PlaceTypes.ESTABLISHMENT)
        }
        if (searchAgainst.contains("google")) {
            observables += queryGooglePlaces(currentQuery ?: "", null)
        } else if (searchAgainst.contains("google_address")) {
            observables += queryGooglePlaces(currentQuery ?: "", PlaceTypes.ADDRESS)
        }

        // Combine the results of every source into one list of sections
        @Suppress("UNCHECKED_CAST")
        val zipObservable =
            Observable.zip(observables) { it.toMutableList() as MutableList<SearchLocationSection> }
        // Sources with no predictions are dropped, so a blank query, whose sections are all empty,
        // gives the view an empty list.
        val filteredObservable = zipObservable.map { it.filter { it.locations.isNotEmpty() } }
        queryDisposable?.let { compositeDisposable.remove(it) }
        queryDisposable = filteredObservable.subscribe(
            view::populateAdapter,
            view::showError
        )
        compositeDisposable.add(queryDisposable!!)
    }

    /**
     * A PLACE result sends its building name plus address line one, and any other result sends
     * both address lines. Every listing is created with the same defaults: a draft "sale" of a
     * house with one bedroom, bathroom and car spot. Each value becomes a text form part through
     * toString.
     */
    private fun createPropertyWith(location: SearchLocation) {
        val params = QueryHashMap()
        if (location.type == SearchResultType.PLACE) {
            params["property_attributes[building_name]"] = location.buildingName
            params["property_attributes[location_attributes][address_1]"] = location.addressLineOne
        } else {
            params["property_attributes[location_attributes][address_1]"] = location.addressLineOne
            params["property_attributes[location_attributes][address_2]"] = location.addressLineTwo
        }
        params["property_attributes[location_attributes][postcode]"] = location.postCode
        params["property_attributes[location_attributes][country]"] = location.country
        params["property_attributes[location_attributes][latitude]"] = location.latitude
        params["property_attributes[location_attributes][longitude]"] = location.longitude
        params["property_attributes[location_attributes][unit_number]"] = location.unitNumber
        params["listing_type"] = "sale".lowercase()
        params["publication_state"] = PublicationState.DRAFT.toString().lowercase()
        params["property_attributes[type_of_property]"] = "house"
        params["property_attributes[bedrooms]"] = 1
        params["property_attributes[bathrooms]"] = 1
        params["property_attributes[carspots]"] = 1
        val multipartBuilder = MultipartBody.Builder()
        for ((key, value) in params) {
            multipartBuilder.addFormDataPart(key, value.toString())
        }
        // Loading is shown before the request and hidden on both outcomes. On success the new
        // listing's editor opens and this screen closes.
        view.toggleLoading(true)
        compositeDisposable.add(
            sohoService.createListing(multipartBuilder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { PropertyListing(it) }
                .subscribe(
                    {
                        view.toggleLoading(false)
                        navigator.openEditListingActivity(it, true)
                        navigator.exitCurrentScreen()
                    },
                    {
                        view.toggleLoading(false)
                        view.showError(it)
                    }
                )
        )
    }

    /**
     * Both branches pass on the reformatted location, whether it goes to listing creation or back
     * to the caller.
     */
    private fun completeFlowWith(location: SearchLocation) {
        if (createPropertyFlow) {
            createPropertyWith(location.let { it.reformat() })
        } else {
            navigator.exitWithResultCodeOk(location.let { it.reformat() })
        }
    }

    /**
     * fromConfigChanges is not read. This only pushes the stored country, query text and
     * current-location flag into the view, and starts no search.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populateCountryFooter(country)
        view.setSearchText(currentQuery)
        view.toggleCurrentLocation(allowCurrentLocation)
    }

    /**
     * clear disposes every held subscription but leaves the composite usable, so presenting can
     * start again later.
     */
    override fun stopPresenting() {
        compositeDisposable.clear()
    }

    /**
     * Searches again because autocomplete predictions are restricted to the selected country.
     */
    override fun onCountryChanged(country: String) {
        this.country = country
        this.view.populateCountryFooter(country)
        queryLocations()
    }


    override fun onSearchTextChanged(text: String?) {
        currentQuery = text
        queryLocations()
    }

    override fun onCancelClicked() {
        this.navigator.exitCurrentScreen()
    }

    /**
     * The chain runs a permission request, then a location fix, then a reverse geocode of that
     * fix, asking for one result. A denied permission or a missing fix flows on as an empty
     * Optional rather than an error. switchMap drops a pending lookup if an upstream step emits
     * again.
     */
    override fun onCurrentLocationSelected() {
        shouldCloseIfKeyboardDismissed = false
        view.toggleLoading(true)
        compositeDisposable.add(
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    if (it) {
                        fusedLocationProviderClient.currentLocation()
                    } else {
                        Observable.just(Optional.empty())
                    }
                }
                .switchMap {
                    if (it.isPresent) {
                        geoCoder.getFromLocationObservable(
                            it.get().latitude,
                            it.get().longitude,
                            1
                        )
                    } else {
                        Observable.just(Optional.empty())
                    }
                }
                .subscribe(
                    {
                        view.toggleLoading(false)
                        completeFlowWith(location = SearchLocation(it.get()))
                    },
                    {
                        shouldCloseIfKeyboardDismissed = true
                        view.toggleLoading(false)
                        view.showError(it)
                    }
                )
        )
    }

    /**
     * A location that already has coordinates completes at once. Otherwise a place id triggers a
     * details fetch, then a reverse geocode of the place's LatLng. With neither, the method only
     * clears the close flag.
     */
    override fun onLocationSelected(location: SearchLocation) {
        shouldCloseIfKeyboardDismissed = false
        if (location.latitude != null && location.longitude != null) {
            completeFlowWith(location)
        } else if (location.placeId != null) {
            view.toggleLoading(true)
            compositeDisposable.add(
                placesClient.getPlaceByIdObservable(location.placeId!!)
                    .toObservable()
                    .switchMap {
                        if (it.location != null) {
                            geoCoder.getFromLocationObservable(
                                it.location!!.latitude, it.location!!.longitude,
                                1
                            )
                        } else {
                            // A place returned without a LatLng is sent to the error handler,
                            // which hides loading and re-arms the close flag.
                            Observable.error(Throwable("LatLng of place should not be null."))
                        }
                    }.subscribe(
                        {
                            view.toggleLoading(false)
                            // The selected SearchLocation is changed in place, filling
                            // coordinates, postcode, suburb and a country lowercased in the
                            // default locale, before it completes the flow.
                            location.longitude = it.get().longitude
                            location.latitude = it.get().latitude
                            location.postCode = it.get().postalCode
                            location.country = it.get().countryName.lowercase(Locale.getDefault())
                            location.suburb = it.get().locality

                            completeFlowWith(location = location)
                        },
                        {
                            view.toggleLoading(false)
                            shouldCloseIfKeyboardDismissed = true
                            view.showError(it)
                        }
                    )
            )
        }
    }

    override fun onChangeCountrySelected() {
        view.showChangeCountryDialog(country)
    }

    /**
     * A blank query returns an empty AREA section without calling Places, which keeps the zip in
     * queryLocations supplied. ESTABLISHMENT results are typed PLACE, and any other filter, null
     * included, gives AREA. The Single becomes an Observable so it can be zipped with the other
     * sources.
     */
    private fun queryGooglePlaces(
        location: String,
        locationType: String?
    ): Observable<SearchLocationSection> {
        if (location.isEmpty()) return Observable.just(SearchLocationSection(SearchResultType.AREA, emptyList()))
        val type = if (locationType == PlaceTypes.ESTABLISHMENT) SearchResultType.PLACE else SearchResultType.AREA
        return placesClient.getAutocompletePredicitionsObservable(
            query = location,
            country = country,
            typeFilter = locationType
        ).map {
            SearchLocationSection(type, it.map { SearchLocation(it, type) })
        }.toObservable()
    }
}
