/*
 * Three lowercase string codes for a user's role on a property.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PropertyUserRole {
     public static final String OWNER = "owner";
     public static final String AGENT = "agent";
     public static final String GUEST = "guest";
}
