/*
 * Wraps the fused location client in RxJava observables that emit an optional location.
 * currentLocation first fetches the last known fix. Through switchMap it then either re-emits that
 * fix, when differenceInMinutes between its time and now is below 5, or switches to a one-shot
 * high-accuracy update request. Neither source calls onComplete, and a SecurityException reaches
 * subscribers as onError.
 */
package com.prisaria.sohoapp.extensions

import android.location.Location
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.prisaria.sohoapp.utils.Optional

import io.reactivex.Observable

import java.util.Date

fun FusedLocationProviderClient.currentLocation(): Observable<Optional<Location>> {
    return this.lastKnownLocationObservable().switchMap {
        // A missing last location also falls through to a fresh request.
        if (it.isPresent && Date(it.get().time).differenceInMinutes(Date()) < 5) {
            Observable.just(it)
        } else {
            this.locationUpdateObservable()
        }
    }
}

fun FusedLocationProviderClient.lastKnownLocationObservable(): Observable<Optional<Location>> {
    return Observable.create<Optional<Location>> { emitter ->
        try {
            this.lastLocation.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed task with a null exception emits nothing, leaving the stream
                    // silent.
                    task.exception?.let { emitter.onError(it) }
                    return@addOnCompleteListener
                }
                // A successful task with no fix emits an empty Optional rather than an error.
                emitter.onNext(if (task.result == null) Optional.empty() else Optional.of(task.result))
            }
        } catch (error: SecurityException) {
            emitter.onError(error)
        }
    }
}

fun FusedLocationProviderClient.locationUpdateObservable(): Observable<Optional<Location>> {
    return Observable.create<Optional<Location>> { emitter ->
        try {
            // Asks for updates every 500 ms and accepts them as often as every 200 ms, but only
            // the first result is used.
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(500)
                .setFastestInterval(200)

            val callback =
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // Unregistering on the first result limits each subscription to one
                        // emission.
                        this@locationUpdateObservable.removeLocationUpdates(this)

                        emitter.onNext(
                            locationResult.locations.firstOrNull()?.let {
                                Optional.of(it)
                            } ?: Optional.empty()
                        )
                    }
                }
            // Disposing before a result arrives also unregisters the callback.
            emitter.setCancellable { this@locationUpdateObservable.removeLocationUpdates(callback) }
            // Results are delivered on the main thread's looper.
            this.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper()
            )
        } catch (error: SecurityException) {
            emitter.onError(error)
        }
    }
}
