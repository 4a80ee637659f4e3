// Stand-in for the Google Maps SDK's CameraUpdate (play-services-maps, com.google.android.gms.maps): a camera
// move made by CameraUpdateFactory, which the stand-in GoogleMap applies (see GoogleMap.moveCamera).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /** The new target, or null when [bounds] decide it. */
    final LatLng target;
    /** The new zoom, or NaN to keep the current one (or to fit [bounds]). */
    final float zoom;
    /** Fitted, with [padding] pixels on each side, into the map view inside the map's padding. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
