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
    final LatLngBounds bounds;
    /** The size [bounds] must fit, or 0 for the map view's size inside its padding. */
    final int width;
    final int height;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
