/*
 * String codes for a media source. EXTERNAL's value is external_url, not its constant name.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceType {
    public static final String LOCAL = "local";
    public static final String DACAST = "dacast";
    public static final String EXTERNAL = "external_url";
}
