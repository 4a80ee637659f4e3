/*
 * Wraps one gallery entry (a photo, a video or a VR video) and works out its type flags and
 * thumbnail URL from whichever fields are non-null.
 */
package com.prisaria.sohoapp.feature.gallery

import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Video

class ThumbnailItem(var photo: Photo?,
                    var video: Video?,
                    var vrVideo: String?,
                    var category: PhotoCategory) {

    val isVideo get() = video != null

    val isVrVideo get() = vrVideo != null

    val thumbnailUrl: String
        get() {
            if (isVideo) return video?.thumbnailUrl ?: ""

            val image = photo?.image
            // Takes the smallest photo size that is present. For example, with no small URL but a
            // medium one, it returns the medium one, and it returns "" when none are set.
            return image?.smallImageUrl ?: image?.mediumImageUrl ?: image?.largeImageUrl
            ?: image?.imageUrl
            ?: ""
        }
}
