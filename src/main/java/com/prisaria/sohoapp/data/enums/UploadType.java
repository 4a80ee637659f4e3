/*
 * String codes for upload kinds. MARKETPLACE_VIDEO's value is only Video.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadType {
    public static final String POST = "Post";
    public static final String MARKETPLACE_VIDEO = "Video";
}
