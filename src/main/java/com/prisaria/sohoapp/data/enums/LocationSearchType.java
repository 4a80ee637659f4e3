/*
 * String codes for location search sources. As compile-time constants, they are copied into the
 * code that reads them.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationSearchType {
        public static final String PLACE = "google_place";
        public static final String GOOGLE = "google";
        public static final String GOOGLE_ADDRESS = "google_address";
}
