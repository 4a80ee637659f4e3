/*
 * Callbacks from the photo adapter: the full list after a reorder, and delete requests.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import com.prisaria.sohoapp.data.models.Photo

interface EditListingsPhotoAdapterListener {
    fun photosUpdated(photos: List<Photo>)
    fun onDeletePhotoClicked(photo: Photo)
}
