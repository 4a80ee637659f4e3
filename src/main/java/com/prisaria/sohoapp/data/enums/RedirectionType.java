/*
 * Capitalised string codes that name redirection targets. LISTING's value is PropertyListing,
 * which differs from its constant name.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RedirectionType {
        public static final String GROUP = "Group";
        public static final String POST = "Post";
        public static final String LISTING = "PropertyListing";
        public static final String USER = "User";
        public static final String HASHTAG = "Hashtag";
    }
