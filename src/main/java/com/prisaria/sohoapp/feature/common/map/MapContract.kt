/*
 * Pairs the map screen's view, which the presenter drives, with the listener the view calls back
 * on user actions.
 */
package com.prisaria.sohoapp.feature.common.map

import com.google.android.gms.maps.model.LatLng

interface MapContract {

    interface View {
        fun setPresentable(viewActionsListener: ViewActionsListener)
        fun setupMap(latLng: LatLng?, isMasked: Boolean)
    }

    interface ViewActionsListener {
        fun onBackPressed()
    }
}
