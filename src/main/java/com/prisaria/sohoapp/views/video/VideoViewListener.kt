/*
 * A callback through which SohoVideoView passes on the Dacast player's seek start and end.
 */
package com.prisaria.sohoapp.views.video

interface VideoViewListener {
    fun onVideoSeekEvent(isSeeking: Boolean)
}
