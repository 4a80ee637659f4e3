/*
 * Holds one gallery page, which may carry a photo, a video and a VR video string, and picks the
 * URL to display for it.
 */
package com.prisaria.sohoapp.feature.gallery

import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Video

class GalleryPagerItem(
    var photo: Photo?,
    var video: Video?,
    var vrVideo: String?,
    var scaleFactor: Float = 1f,
    var category: PhotoCategory
) {

    val isVideo: Boolean
        get() = video != null

    val isVrVideo: Boolean
        get() = vrVideo != null

    val imageUrl: String
        get() {
            // Videos use their thumbnail. Photos take the first non-null of the image, large,
            // medium and small URLs, and a null result becomes "". For example, a photo with only
            // mediumImageUrl yields that URL.
            return (if (isVideo) video?.thumbnailUrl
            else when {
                photo?.image?.imageUrl != null -> photo?.image?.imageUrl
                photo?.image?.largeImageUrl != null -> photo?.image?.largeImageUrl
                photo?.image?.mediumImageUrl != null -> photo?.image?.mediumImageUrl
                photo?.image?.smallImageUrl != null -> photo?.image?.smallImageUrl
                else -> ""
            }) ?: ""
        }
}
