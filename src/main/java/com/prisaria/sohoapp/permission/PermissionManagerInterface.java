/*
 * Declares checks for camera and storage permission, and requests for each that return an
 * Observable of PermissionEvent tagged with a caller-chosen request code.
 */
package com.prisaria.sohoapp.permission;

import com.prisaria.sohoapp.permission.eventbus.PermissionEvent;

import io.reactivex.Observable;

/**
 * Interface for {@link PermissionManager}
 */

public interface PermissionManagerInterface {
    boolean hasCameraPermission();
    boolean hasStoragePermission();

    Observable<PermissionEvent> requestCameraPermission(int requestCode);
    Observable<PermissionEvent> requestStoragePermission(int requestCode);
}
