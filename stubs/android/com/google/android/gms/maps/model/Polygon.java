// Stand-in for the Google Maps SDK's Polygon (play-services-maps, com.google.android.gms.maps.model): what
// GoogleMap.addPolygon returns. The app keeps none, so it carries nothing; the map draws from the options.
package com.google.android.gms.maps.model;

public final class Polygon {
}
