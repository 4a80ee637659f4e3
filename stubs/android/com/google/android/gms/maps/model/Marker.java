// Stand-in for the Google Maps SDK's Marker (play-services-maps, com.google.android.gms.maps.model):
// a marker on the stand-in map. It keeps the map's own copy of its options, so a new icon or draw order
// shows at the next draw; the tag is the app's.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private final Runnable redraw;
    private Object tag;

    /** Made by the stand-in GoogleMap.addMarker: [options] is the map's copy, [redraw] redraws the map. */
    public Marker(MarkerOptions options, Runnable redraw) {
        this.options = options;
        this.redraw = redraw;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        redraw.run();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        redraw.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
