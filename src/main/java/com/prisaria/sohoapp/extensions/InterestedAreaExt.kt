/*
 * Extensions on InterestedArea that fill in its coordinates from the Places API and turn it into
 * QueryHashMap payloads for adding or deleting an area. getPlaceAsync writes latitude and
 * longitude onto the receiver, so those values reach a payload only when the fetch has finished
 * before the payload is built.
 */
package com.prisaria.sohoapp.extensions

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.utils.QueryHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Fetches the place for this area's place id and copies its coordinates onto the area; yields null without a place id
suspend inline fun InterestedArea.getPlaceAsync(placesClient: PlacesClient) = withContext(Dispatchers.IO) {
    // withContext waits for this child coroutine, so callers get an already completed Deferred,
    // and a fetch failure also propagates out of withContext itself.
    return@withContext async {
        if (placeId.isNullOrBlank()) return@async null

        // suspendCoroutine turns the success and failure listeners into a single resumption; the
        // request asks only for the id and location fields.
        return@async suspendCoroutine<Place> { cont ->
            placesClient.fetchPlace(
                FetchPlaceRequest.builder(placeId!!, mutableListOf(Place.Field.ID, Place.Field.LOCATION)).build()
            ).addOnSuccessListener {
                // A place without a location sets both coordinates to null, replacing any values
                // the area held before.
                latitude = it.place.location?.latitude
                longitude = it.place.location?.longitude
                cont.resume(it.place)
            }.addOnFailureListener {
                cont.resumeWithException(it)
            }
        }
    }
}

fun InterestedArea.toAddRequestPayload(): QueryHashMap {
    val payload: QueryHashMap = QueryHashMap()
    // Only non-null fields become keys, so absent fields are omitted rather than sent as null;
    // coordinates are sent as strings, so 51.5 becomes "51.5".
    this.area_id?.let { payload.put("area_id", it) }
    this.name?.let { payload.put("name", it) }
    this.country?.let { payload.put("country", it) }
    this.latitude?.let { payload.put("latitude", it.toString()) }
    this.longitude?.let { payload.put("longitude", it.toString()) }
    this.placeId?.let { payload.put("place_id", it) }
    this.suburb?.let { payload.put("suburb", it) }
    this.postcode?.let { payload.put("postcode", it) }
    this.state?.let { payload.put("state", it) }

    return payload
}

fun InterestedArea.toDeleteRequestPayload(): QueryHashMap {
    val payload = QueryHashMap()
    this.id?.let { payload.put("id", it) }
    this.name?.let { payload.put("name", it) }
    this.country?.let { payload.put("country", it) }
    this.latitude?.let { payload.put("latitude", it.toString()) }
    this.longitude?.let { payload.put("longitude", it.toString()) }
    this.placeId?.let { payload.put("place_id", it) }
    // Always added, even when id is null.
    payload.put("_destroy", true)
    return payload
}
