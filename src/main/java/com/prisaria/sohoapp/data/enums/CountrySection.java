/*
 * Section titles for a country list. Each value ends with a newline, so any string compared with
 * these must include it.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CountrySection {
        public static final String RECENT = "Recent\n";
        public static final String ALL = "All Countries\n";
}
