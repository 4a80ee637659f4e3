/*
 * String codes for the kinds of entity that can be followed, written in lowercase with
 * underscores.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FollowableEntity {
    public static final String USER = "user";
    public static final String PROPERTY_LISTING = "property_listing";
    public static final String HASHTAG = "hashtag";
}
