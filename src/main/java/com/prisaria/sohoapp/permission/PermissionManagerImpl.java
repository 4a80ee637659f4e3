package com.prisaria.sohoapp.permission;

import androidx.fragment.app.FragmentActivity;

import com.prisaria.sohoapp.permission.eventbus.PermissionEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Checks and requests the camera and storage permissions for an activity. Requests go through
 * RxPermissions, so the activity needs no onRequestPermissionsResult code; each request emits one
 * {@link PermissionEvent} carrying the caller's request code.
 */
public class PermissionManagerImpl implements PermissionManagerInterface {

    private final RxPermissions rxPermissions;

    private PermissionManagerImpl(FragmentActivity activity) {
        this.rxPermissions = new RxPermissions(activity);
    }

    public static PermissionManagerImpl newInstance(FragmentActivity activity) {
        return new PermissionManagerImpl(activity);
    }

    @Override
    public boolean hasCameraPermission() {
        return rxPermissions.isGranted(Permission.CAMERA);
    }

    @Override
    public boolean hasStoragePermission() {
        return rxPermissions.isGranted(Permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the camera permission unless it is already granted; emits once.
     */
    @Override
    public Observable<PermissionEvent> requestCameraPermission(final int requestCode) {
        return request(requestCode, Permission.CAMERA);
    }

    /**
     * Asks for the storage (write) permission unless it is already granted; emits once.
     */
    @Override
    public Observable<PermissionEvent> requestStoragePermission(final int requestCode) {
        return request(requestCode, Permission.WRITE_EXTERNAL_STORAGE);
    }

    private Observable<PermissionEvent> request(final int requestCode, String permission) {
        return rxPermissions.request(permission)
                .map(granted -> new PermissionEvent(requestCode, granted));
    }
}
