/*
 * Forwards a list of gallery Uris to presenter.onNewPhotosSelected without changing the list.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.net.Uri

internal class GalleryPhotosSelectedCallback(
    private val activity: EditListingActivity
) : (List<Uri>) -> Unit {

    override fun invoke(it: List<Uri>) {
        activity.presenter.onNewPhotosSelected(it)
    }
}
