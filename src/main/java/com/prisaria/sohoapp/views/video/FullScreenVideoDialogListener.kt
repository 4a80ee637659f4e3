/*
 * Callback the fullscreen video dialog calls on back press, handing back the video view it hosted.
 */
package com.prisaria.sohoapp.views.video

import android.view.View

interface FullScreenVideoDialogListener {
    fun onFullScreenDialogDismissed(videoView: View)
}
