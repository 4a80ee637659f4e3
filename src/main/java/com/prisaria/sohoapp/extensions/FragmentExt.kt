/*
 * Colours the host activity's status bar from a colour resource and matches the icon style to that
 * colour. Window access is null-safe, so a detached fragment changes nothing.
 */
package com.prisaria.sohoapp.extensions

import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

// Sets the status bar colour and picks light or dark status bar icons from the colour's luminance
fun Fragment.setStatusColour(colorResId: Int) {
    this.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    context?.apply {
        // Luminance runs from 0 to 1. At 0.65 or above the colour counts as light, so white (1.0)
        // gets the light-status-bar flag, which gives dark icons.
        val isColourLight = ColorUtils.calculateLuminance(ContextCompat.getColor(this, colorResId)) >= 0.65

        if (isColourLight) {
            // Below API 23 that flag does not exist, so the existing visibility flags are left as
            // they are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@setStatusColour.activity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // Assigning 0 clears every system UI visibility flag, not just the light-status-bar
            // one.
            this@setStatusColour.activity?.window?.decorView?.systemUiVisibility =
                0
        }

        this@setStatusColour.activity?.window?.statusBarColor = ContextCompat.getColor(this, colorResId)
    }
}
