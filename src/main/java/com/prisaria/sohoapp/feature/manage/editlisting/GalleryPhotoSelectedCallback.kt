/*
 * Forwards one gallery Uri to presenter.onNewPhotosSelected as a one-item list.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.net.Uri

internal class GalleryPhotoSelectedCallback(
    private val activity: EditListingActivity
) : (Uri) -> Unit {

    override fun invoke(it: Uri) {
        activity.presenter.onNewPhotosSelected(listOf(it))
    }
}
