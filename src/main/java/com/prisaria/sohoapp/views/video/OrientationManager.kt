/*
 * Turns raw device tilt angles into one of four screen orientations and tells its listener only
 * when that orientation changes. The owner switches sensing on and off with enable and disable.
 */
package com.prisaria.sohoapp.views.video

import android.content.Context
import android.view.OrientationEventListener

class OrientationManager(context: Context, listener: OrientationListener) : OrientationEventListener(context) {

    /**
     * Starts as PORTRAIT, so a first reading in the portrait range fires no callback.
     */
    var screenOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT

    val listener: OrientationListener

    interface OrientationListener {
        fun onOrientationChanged(orientation: ScreenOrientation)
    }

    enum class ScreenOrientation {
        REVERSED_LANDSCAPE,
        LANDSCAPE,
        PORTRAIT,
        REVERSED_PORTRAIT
    }

    init {
        this.listener = listener
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return // orientation cannot be determined, e.g. device lying flat
        }
        // Branches are tried in order, so a shared boundary goes to the earlier one: 140 is
        // REVERSED_LANDSCAPE, 220 is REVERSED_PORTRAIT, and 0 to 59 or anything above 300 is
        // PORTRAIT.
        val newOrientation : ScreenOrientation = when (orientation) {

            in 60..140 -> ScreenOrientation.REVERSED_LANDSCAPE
            in 140..220 -> ScreenOrientation.REVERSED_PORTRAIT
            in 220..300 -> ScreenOrientation.LANDSCAPE
            else -> ScreenOrientation.PORTRAIT

        }

        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation
            listener.onOrientationChanged(newOrientation)
        }


    }
}
