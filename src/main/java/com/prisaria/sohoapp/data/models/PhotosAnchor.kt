/*
 * Pairs a photo with the anchor string it is associated with.
 */
package com.prisaria.sohoapp.data.models

data class PhotosAnchor(val photo: Photo, val anchor: String)
