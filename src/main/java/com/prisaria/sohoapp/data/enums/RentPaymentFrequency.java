/*
 * Three lowercase string codes that say how often rent is paid.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RentPaymentFrequency {
    public static final String MONTHLY = "monthly";
    public static final String WEEKLY = "weekly";
    public static final String FORTNIGHTLY = "fortnightly";
}
