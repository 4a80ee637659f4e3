// Stand-in for the Google Maps SDK's BitmapDescriptorFactory (play-services-maps,
// com.google.android.gms.maps.model): marker icons from the app's bitmaps.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
