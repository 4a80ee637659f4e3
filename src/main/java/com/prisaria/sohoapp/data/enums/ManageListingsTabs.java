/*
 * Tab titles for sale and rent listings, stored as readable display strings.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ManageListingsTabs {
    public static final String SALE = "For Sale";
    public static final String RENT = "For Rent";
}
