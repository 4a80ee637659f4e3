/*
 * Contract for list view holders whose video playback can be paused or released.
 */
package com.prisaria.sohoapp

interface VideoViewHolder {
    fun cancelAutoPlayTimer()
    fun startAutoPlayTimer()
    fun releaseVideo()
    fun pauseVideo()
}
