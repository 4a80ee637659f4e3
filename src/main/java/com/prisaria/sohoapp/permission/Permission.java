package com.prisaria.sohoapp.permission;

import android.Manifest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Valid permissions which may be used by {@code PermissionManager}.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Permission {
    /**
     * Corresponds to {@link Manifest.permission#CAMERA}.
     */
    String CAMERA = Manifest.permission.CAMERA;

    /**
     * Corresponds to {@link Manifest.permission#WRITE_EXTERNAL_STORAGE}
     */
    String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
}
