/*
 * Nullable holder for one property photo, its display order and floorplan flag.
 */
package com.prisaria.sohoapp.extensions

data class PropertyPhotos(
    val url: String? = null,
    val display_order: Int? = null,
    val floorplan: Boolean? = null
)
