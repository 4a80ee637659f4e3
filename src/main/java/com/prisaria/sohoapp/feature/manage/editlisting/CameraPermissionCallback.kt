/*
 * Takes a permission result and, when it is granted, captures a photo with activity.cameraPicker
 * and forwards the result to presenter.onNewPhotoSelected.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

internal class CameraPermissionCallback(
    private val activity: EditListingActivity
) : (Boolean) -> Unit {

    override fun invoke(isPermissionGranted: Boolean) {

        if (isPermissionGranted)
            activity.cameraPicker.takePhoto { activity.presenter.onNewPhotoSelected(it) }

    }

}
