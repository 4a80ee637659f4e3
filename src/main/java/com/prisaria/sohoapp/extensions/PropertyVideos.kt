/*
 * Holder for one property video, where the size, file id and rotate flag default to zero or false
 * instead of null.
 */
package com.prisaria.sohoapp.extensions

data class PropertyVideos(
    val url: String? = null,
    val source: String? = null,
    val should_rotate: Boolean = false,
    val thumbnail: String? = null,
    val height: Int = 0,
    val width: Int = 0,
    val file_id: Int = 0,
    val duration: String? = null
)
