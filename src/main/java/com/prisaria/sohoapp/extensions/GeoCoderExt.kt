/*
 * Runs a reverse geocode inside an Observable and reduces the address list to an Optional of its
 * first entry, or empty when nothing matches.
 */
package com.prisaria.sohoapp.extensions

import android.location.Address
import android.location.Geocoder

import com.prisaria.sohoapp.utils.Optional

import io.reactivex.Observable

fun Geocoder.getFromLocationObservable(latitude: Double, longitude: Double, maxResults: Int): Observable<Optional<Address>> {
    // This is a blocking call that runs on the subscribing thread.
    return Observable.fromCallable {
        this.getFromLocation(latitude, longitude, maxResults)
    }.map {
        val finalAddress:Address? = if(it.size > 0){
            it.first()
        }else{
            null
        }
        if (finalAddress != null)
            Optional.of(finalAddress)
        else
            Optional.empty()
    }

}
