/*
 * String codes for area units. With SOURCE retention, the annotation is dropped from class files,
 * so only the constants remain at runtime.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AreaMeasurement {
    public static final String SQM = "sqm";
    public static final String SQF = "sqf";
    public static final String SQFT = "sqft";
}
