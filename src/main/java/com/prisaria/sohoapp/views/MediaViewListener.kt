/*
 * Callback interface that receives a media position and URL through onMediaViewed.
 */
package com.prisaria.sohoapp.views

interface MediaViewListener {
    fun onMediaViewed(position: Int, mediaUrl: String)
}
