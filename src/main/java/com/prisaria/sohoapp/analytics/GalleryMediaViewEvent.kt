/*
 * Analytics payload describing one media item viewed in a gallery.
 */
package com.prisaria.sohoapp.analytics

data class GalleryMediaViewEvent(
    val type: String,
    val property_id: Int,
    val order_id: Int,
    val media_url: String,
    val page_type: String,
)
