/*
 * Analytics payload for a gallery view; screen defaults to null.
 */
package com.prisaria.sohoapp.analytics

data class GalleryViewEvent(
    val iconClicked: String,
    val property_id: Int,
    val screen: String? = null,
)
