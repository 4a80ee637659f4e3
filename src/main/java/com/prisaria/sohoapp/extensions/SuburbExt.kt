/*
 * Suburb helpers that fill in missing data: the country comes from Geocoder and the coordinates
 * from the Places SDK. Each lookup is wrapped in an RxJava Observable that emits the same mutated
 * Suburb once or signals an error, and neither observable ever calls onComplete. A separate check
 * treats two suburbs as the same place when they share a place id or exact coordinates.
 */
package com.prisaria.sohoapp.extensions

import android.content.Context
import android.location.Geocoder
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.database.entities.Suburb
import io.reactivex.Observable

/**
 * Get suburb country name, to be able to improve suggestions
 */
fun Suburb.getCountryReactive(geoCoder: Geocoder): Observable<Suburb> {
    return Observable.create {
        // Geocoder blocks, so this lookup runs on whichever scheduler subscribes; it joins name
        // and secondaryText into one query and asks for at most one match.
        val results =
            geoCoder.getFromLocationName("${this.name}, ${this.secondaryText}", 1)
        val firstLocation = results?.firstOrNull()
        if (results != null && firstLocation != null) {
            // The receiver itself is changed before being emitted, so the caller's object gains
            // the country.
            this.country = firstLocation.countryName
            it.onNext(this)
        } else {
            it.onError(Throwable("Couldn't fetch user country"))
        }
    }
}

/**
 * Compare a suburb against another to avoid duplicates
 */
fun Suburb.compareSuburbTo(otherSuburb: Suburb): Boolean {
    // This is true when both place ids are present and equal, or else when both coordinate pairs
    // are fully present and equal; a suburb with neither can never match.
    return (this.placeId != null && otherSuburb.placeId != null && this.placeId!! == otherSuburb.placeId!!)
            ||
            (this.lat != null && this.lng != null && otherSuburb.lat != null && otherSuburb.lng != null &&
                    this.lat == otherSuburb.lat && this.lng == otherSuburb.lng)
}

/**
 * Extract lat and lng values
 */
fun Suburb.toLatLngObservable(context: Context): Observable<Suburb> {
    return Observable.create {
        // Coordinates that are already known are emitted at once, without any network call.
        if (this.lat != null && this.lng != null) {
            it.onNext(this)
        }
        else if (this.placeId != null) {
            // Specify the fields to return.
            val placeFields: List<Place.Field> = mutableListOf(Place.Field.ID, Place.Field.LOCATION)

            // Construct a request object, passing the place ID and fields array.
            val request = FetchPlaceRequest.builder(this.placeId!!, placeFields).build()

            // A new client is created for each subscription, and Places must have been initialized
            // beforehand.
            val placesClient: PlacesClient = Places.createClient(context)
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    val place = response.place

                    // If the place has no location, lat and lng both become null, yet the suburb
                    // is still emitted as a success.
                    this.lng = place.location?.longitude
                    this.lat = place.location?.latitude

                    it.onNext(this)
                }
                .addOnFailureListener { exception ->
                    it.onError(exception)
                }
        } else {
            it.onError(Throwable("Error while retrieving lat lng."))
        }
    }
}
