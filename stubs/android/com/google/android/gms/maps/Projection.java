// Stand-in for the Google Maps SDK's Projection (play-services-maps, com.google.android.gms.maps): between
// points on the earth and pixels on the stand-in map, for the camera when it was asked for. Web Mercator:
// the world is a square of 256 dp at zoom 0 that doubles with each zoom level; the camera's target sits at
// the centre of the view inside the map's padding, north up.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    static final double TILE_DP = 256.0;
    private static final double EARTH_RADIUS_M = 6378137.0;

    private final double targetX;
    private final double targetY;
    /** Pixels across the whole world at the camera's zoom. */
    private final double scale;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    Projection(LatLng target, float zoom, float density, int width, int height, int[] padding) {
        targetX = x(target.longitude);
        targetY = y(target.latitude);
        scale = worldPixels(density, zoom);
        left = padding[0];
        top = padding[1];
        right = width - padding[2];
        bottom = height - padding[3];
    }

    static double worldPixels(float density, double zoom) {
        return TILE_DP * density * Math.pow(2.0, zoom);
    }

    /** A longitude as a share of the world's width, 0 at 180° W. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** A latitude as a share of the world's height, 0 at the top (about 85° N). */
    static double y(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    float screenX(LatLng point) {
        return (float) ((left + right) / 2.0 + (x(point.longitude) - targetX) * scale);
    }

    float screenY(LatLng point) {
        return (float) ((top + bottom) / 2.0 + (y(point.latitude) - targetY) * scale);
    }

    LatLng at(double screenX, double screenY) {
        return latLng(targetX + (screenX - (left + right) / 2.0) / scale,
                targetY + (screenY - (top + bottom) / 2.0) / scale);
    }

    /** [metres] on the ground at [latitude], in pixels. */
    float pixels(double metres, double latitude) {
        return (float) (metres * scale / (Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * EARTH_RADIUS_M));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point(Math.round(screenX(location)), Math.round(screenY(location)));
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(at(left, bottom), at(right, top)));
    }
}
