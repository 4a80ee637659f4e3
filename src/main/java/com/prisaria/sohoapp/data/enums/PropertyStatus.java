/*
 * Ten lowercase string codes for a property's status. SOURCE retention drops the annotation after
 * compiling. The constants are compile-time strings, so they are copied into callers, and changing
 * a value means rebuilding the code that uses it.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PropertyStatus {
    public static final String PRIVATE = "private";
    public static final String DISCOVERABLE = "discoverable";
    public static final String RENT = "rent";
    public static final String LEASED = "leased";
    public static final String SALE = "sale";
    public static final String AUCTION = "auction";
    public static final String PASSED_IN = "passed_in";
    public static final String SOLD = "sold";
    public static final String WITHDRAWN = "withdrawn";
    public static final String ARCHIVED = "archived";
}
