package com.prisaria.sohoapp.views.video

/**
 * Implemented by views that can lose the shared player to another source.
 */
interface SharedPlayerListener {

    /**
     * if a listener loads a request for a new URL into the player, it will notify the previous listener
     * to remove their listener and stop the view from playing
     */
    fun playerRequestedByNewSource()

}
