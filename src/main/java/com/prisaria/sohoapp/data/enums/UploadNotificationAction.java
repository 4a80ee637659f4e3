/*
 * Two uppercase string codes for upload notification actions: cancel and retry.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadNotificationAction {
    public static final String CANCEL = "CANCEL";
    public static final String RETRY = "RETRY";
}
