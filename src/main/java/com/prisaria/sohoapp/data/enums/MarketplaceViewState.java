/*
 * Two string labels that choose between the list view and the map view.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MarketplaceViewState {
    public static final String LIST = "List";
    public static final String MAP = "Map";
}
