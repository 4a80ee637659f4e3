/*
 * Once started, passes the location and masking flag to the view, and turns back presses into
 * leaving the screen through the navigator.
 */
package com.prisaria.sohoapp.feature.common.map

import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.navigator.NavigatorImpl
import io.reactivex.disposables.CompositeDisposable

class MapPresenter(val view: MapContract.View,
                   val latLng: LatLng?,
                   val isMasked: Boolean,
                   val navigator: NavigatorImpl) : AbsPresenter, MapContract.ViewActionsListener {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun startPresenting(fromConfigChanges: Boolean) {
        // The view gets this presenter as its listener before the map is set up, so the close
        // button works from then on.
        view.setPresentable(this)
        view.setupMap(latLng, isMasked)
    }

    override fun stopPresenting() {
        compositeDisposable.clear()
    }

    override fun onBackPressed() {
        navigator.exitCurrentScreen()
    }
}
