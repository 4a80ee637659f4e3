/*
 * Two string codes for per-unit price measurement: psm and psf.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PerUnitPriceMeasurement {
    public static final String PSM = "psm";
    public static final String PSF = "psf";
}
