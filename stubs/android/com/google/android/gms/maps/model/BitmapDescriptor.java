// Stand-in for the Google Maps SDK's BitmapDescriptor (play-services-maps, com.google.android.gms.maps.model):
// the image of a marker's icon, drawn by the stand-in MapView.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The stand-in's own accessor: the image the MapView draws. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
