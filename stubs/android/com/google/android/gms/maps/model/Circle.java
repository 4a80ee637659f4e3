// Stand-in for the Google Maps SDK's Circle (play-services-maps, com.google.android.gms.maps.model): what
// GoogleMap.addCircle returns. The app keeps none, so it carries nothing; the map draws from the options.
package com.google.android.gms.maps.model;

public final class Circle {
}
