// Stand-in for the Google Maps SDK's VisibleRegion (play-services-maps, com.google.android.gms.maps.model):
// the part of the stand-in map inside its padding, as bounds (the map stays north-up, so a box).
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
