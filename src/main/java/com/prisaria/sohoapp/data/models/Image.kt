package com.prisaria.sohoapp.data.models

import android.net.Uri
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.ImageResult
import kotlinx.parcelize.Parcelize

/**
 * An image by URL, in the sizes the server renders, or a local picture (filePath or uri) that is
 * still to be uploaded. holder is the placeholder drawable shown while it loads (0 for none).
 */
@Parcelize
class Image @JvmOverloads constructor(
    var imageUrl: String? = null,
    var smallImageUrl: String? = null,
    var mediumImageUrl: String? = null,
    var largeImageUrl: String? = null,
    var mediumLargeUrl: String? = null,
    var mediumSmallUrl: String? = null,
    var thumbnailUrl: String? = null,
    var fullUrl: String? = null,
    var filePath: String? = null,
    var uri: Uri? = null,
    var width: Int? = null,
    var height: Int? = null,
    var holder: Int = 0
) : Parcelable {

    /**
     * Copies the URL of every size the result carries; a null result gives an empty Image.
     */
    constructor(imageResult: ImageResult?) : this(
        imageUrl = imageResult?.url,
        smallImageUrl = imageResult?.small?.url,
        mediumImageUrl = imageResult?.medium?.url,
        largeImageUrl = imageResult?.large?.url,
        mediumLargeUrl = imageResult?.mediumLarge?.url,
        mediumSmallUrl = imageResult?.mediumSmall?.url,
        thumbnailUrl = imageResult?.thumbnail?.url,
        fullUrl = imageResult?.full?.url
    )
}
