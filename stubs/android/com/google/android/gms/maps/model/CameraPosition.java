// Stand-in for the Google Maps SDK's CameraPosition (play-services-maps, com.google.android.gms.maps.model):
// where the stand-in map's camera points (its target, at the centre of the padded view) and its zoom.
// The map stays north-up and flat, so tilt and bearing are always 0.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
