// Stand-in for the Google Maps SDK's OnMapReadyCallback (play-services-maps, com.google.android.gms.maps):
// what MapView.getMapAsync and SupportMapFragment.getMapAsync hand the map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
