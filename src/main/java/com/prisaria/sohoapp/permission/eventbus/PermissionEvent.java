package com.prisaria.sohoapp.permission.eventbus;

/**
 * Outcome of a permission request made through {@code PermissionManagerInterface}: the request
 * code the caller passed and whether every permission asked for was granted.
 */
public class PermissionEvent {

    private final int requestCode;
    private final boolean permissionGranted;

    public PermissionEvent(int requestCode, boolean permissionGranted) {
        this.requestCode = requestCode;
        this.permissionGranted = permissionGranted;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }
}
