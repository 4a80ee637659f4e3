// Stand-in for the Google Places SDK (com.google.android.libraries.places): see api.Places.
package com.google.android.libraries.places.api.model;

/** Type names for FindAutocompletePredictionsRequest.Builder.setTypesFilter. */
public final class PlaceTypes {
    /** Places with an address. */
    public static final String ADDRESS = "address";
    /** Businesses and other points of interest, such as stations. */
    public static final String ESTABLISHMENT = "establishment";
    /** The regions collection: localities (suburbs), postal codes and larger areas. */
    public static final String REGIONS = "(regions)";

    private PlaceTypes() {
    }
}
