package com.prisaria.sohoapp.helper

import com.prisaria.sohoapp.data.models.Photo

/**
 * Receives taps on the photos of an asset pager (AssetPagerAdapter, AssetCarouselView).
 */
interface ImageHeaderOnItemClickListener {
    /**
     * photo is the tapped one; photos are all the photos of the pager, in order, without its
     * videos.
     */
    fun imageOnClick(photo: Photo, photos: List<Photo>)
}
