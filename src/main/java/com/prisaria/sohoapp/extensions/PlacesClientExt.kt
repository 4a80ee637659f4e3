/*
 * Wraps the Places SDK's task callbacks for autocomplete and place lookup as RxJava sources and
 * suspend functions. Each wrapper builds a request, starts it, and sends success to the emitter or
 * continuation and failure as an error. Place lookups request only ID and LOCATION. The two
 * autocomplete forms take country differently: the Rx form takes a country name that it resolves
 * through a locale, and the suspend form takes a code and passes it through.
 */
package com.prisaria.sohoapp.extensions

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.text.capitalize

fun PlacesClient.getAutocompletePredicitionsObservable(query: String,
                                              country: String,
                                              maxResults: Int = 5,
                                              typeFilter: String? = null) =
 Single.create<List<AutocompletePrediction>> { emitter ->

     val request = FindAutocompletePredictionsRequest.builder()
             .setQuery(query)
             .setCountries(listOfNotNull(getCountryLocale(country.capitalize())?.country))
             .setTypesFilter(listOfNotNull(typeFilter))
             .build()

     // With no executor given, the Task listeners run on the main thread, so the Single emits
     // there.
     findAutocompletePredictions(request)
             .addOnSuccessListener { response -> emitter.onSuccess(response.autocompletePredictions) }
             .addOnFailureListener { exception -> emitter.onError(exception) }
 }

/**
 * Only ID and LOCATION are requested, so other Place fields come back unset.
 */
fun PlacesClient.getPlaceByIdObservable(id: String): Single<Place> =
        Single.create { emitter ->
            fetchPlace(FetchPlaceRequest.builder(id, mutableListOf(Place.Field.ID, Place.Field.LOCATION)).build())
                    .addOnSuccessListener { response -> emitter.onSuccess(response.place) }
                    .addOnFailureListener { exception -> emitter.onError(exception) }
        }

/**
 * Unlike the Single form, this emits the place through onNext and does not complete the stream
 * afterwards.
 */
fun PlacesClient.getPlaceByIdReactive(id: String): Observable<Place> =
        Observable.create { emitter ->
            fetchPlace(FetchPlaceRequest.builder(id, mutableListOf(Place.Field.ID, Place.Field.LOCATION)).build())
                    .addOnSuccessListener { response -> emitter.onNext(response.place) }
                    .addOnFailureListener { exception -> emitter.onError(exception) }
        }



/**
 * Suspends until the fetch task reports back; suspendCoroutine is not cancellable, so cancelling
 * the caller neither ends the wait nor stops the request.
 */
suspend fun PlacesClient.getPlaceById(id: String): Place = suspendCoroutine { cont ->
    fetchPlace(FetchPlaceRequest.builder(id, mutableListOf(Place.Field.ID, Place.Field.LOCATION)).build())
            .addOnSuccessListener { response -> cont.resume(response.place) }
            .addOnFailureListener { exception -> cont.resumeWithException(exception) }
}

/**
 * The country is passed through unchanged, so callers give a region code, not a display name. A
 * null country searches every country.
 */
suspend fun PlacesClient.getAutocompletePredictions(query: String, country: String?, typeFilter: String? = null):
        List<AutocompletePrediction> = suspendCoroutine {cont ->
    findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setCountries(listOfNotNull(country))
            .setTypesFilter(listOfNotNull(typeFilter))
            .build())
            .addOnSuccessListener { response -> cont.resume(response.autocompletePredictions)}
            .addOnFailureListener { exception -> cont.resumeWithException(exception) }
}

/**
 * Returns the first available locale whose country name, shown in the default locale's language,
 * equals the argument exactly, or null if none does.
 */
private fun getCountryLocale(country: String): Locale? {
    return Locale.getAvailableLocales().firstOrNull {l ->
        l.displayCountry == country
    }
}
