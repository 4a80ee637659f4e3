// Stand-in for the Google Places SDK (com.google.android.libraries.places): see api.Places.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Details of one place. Only the fields named in the FetchPlaceRequest are set; the others are
 * null.
 */
public final class Place {
    private final String id;
    private final String displayName;
    private final String formattedAddress;
    private final LatLng location;

    private Place(Builder builder) {
        id = builder.id;
        displayName = builder.displayName;
        formattedAddress = builder.formattedAddress;
        location = builder.location;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLocation() {
        return location;
    }

    /** The details a FetchPlaceRequest can ask for. */
    public enum Field {
        ID,
        DISPLAY_NAME,
        FORMATTED_ADDRESS,
        LOCATION
    }

    public static final class Builder {
        private String id;
        private String displayName;
        private String formattedAddress;
        private LatLng location;

        private Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        public Builder setLocation(LatLng location) {
            this.location = location;
            return this;
        }

        public Place build() {
            return new Place(this);
        }
    }
}
