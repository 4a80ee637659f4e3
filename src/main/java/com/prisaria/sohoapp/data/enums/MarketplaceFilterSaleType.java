/*
 * String codes for marketplace sale-type filters. PROJECT's value is under_development rather than
 * its own name, so code that matches raw strings must use that value.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MarketplaceFilterSaleType {
    public static final String BUY = "buy";
    public static final String RENT = "rent";
    public static final String LEASED = "leased";
    public static final String SOLD = "sold";
    public static final String PROJECT = "under_development";
    public static final String DISCOVERABLE = "discoverable";
}
