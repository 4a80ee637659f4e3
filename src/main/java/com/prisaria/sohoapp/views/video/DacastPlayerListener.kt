/*
 * Callbacks a DacastPlayerView sends to its host: play state, fullscreen toggles, controller
 * visibility and playback position, plus the seek events inherited from VideoViewListener.
 */
package com.prisaria.sohoapp.views.video

interface DacastPlayerListener: VideoViewListener {

    fun playStateChanged(playing: Boolean)

    fun onFullScreenToggled(playerView: DacastPlayerView, isFullScreen: Boolean)

    fun controlsVisibilityChanged(visible: Boolean)

    /**
     * Sent every 500 ms while playing, with position and duration as the player reports them; both
     * are 0 when no player is attached.
     */
    fun onCurrentDurationUpdated(current: Long, total: Long)
}
