/*
 * Takes a permission result and, when it is granted, opens activity.galleryPicker with callbacks
 * for a single chosen photo and for several chosen photos.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

internal class GalleryPermissionCallback(
    private val activity: EditListingActivity
) : (Boolean) -> Unit {

    override fun invoke(isPermissionGranted: Boolean) {

        if (isPermissionGranted) {
            activity.galleryPicker.choosePhoto(GalleryPhotoSelectedCallback(activity), GalleryPhotosSelectedCallback(activity))
        }
    }

}
