package com.prisaria.sohoapp.views.video

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.prisaria.sohoapp.R

class FullscreenVideoDialog(context: Context, private val videoView : View, private val listener: FullScreenVideoDialogListener) : Dialog(context, R.style.FullScreenVideoDialogTheme), OrientationManager.OrientationListener {

    private val orientationListener: OrientationManager


    init {
        orientationListener = OrientationManager(context, this)

        // A view may have only one parent, so it is detached first; otherwise setContentView would
        // throw.
        if (videoView.parent != null){
            (videoView.parent as? ViewGroup)?.removeView(videoView)
        }

        setContentView(videoView)

        orientationListener.enable()

        // pass the current orientation into the player
        (videoView as? DacastPlayerView)?.setCorrectOrientation()

        layoutWebviewFirstTime()
    }

    /**
     * Stops the orientation sensor so it no longer calls back into a dismissed dialog.
     */
    override fun dismiss() {
        orientationListener.disable()
        super.dismiss()
    }

    /**
     * notify the listener on back press instead of dismissing directly
     */
    override fun onBackPressed() {
        // Back does not dismiss here; the listener is expected to dismiss and reattach the view.
        listener.onFullScreenDialogDismissed(videoView)
    }

    /**
     * orientation changed on device screen
     */
    override fun onOrientationChanged(orientation: OrientationManager.ScreenOrientation) {
        // Degrees the content is rotated so it reads upright for each device orientation.
        val rotationDegrees = when (orientation){

            OrientationManager.ScreenOrientation.LANDSCAPE -> 90
            OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE -> 270
            OrientationManager.ScreenOrientation.REVERSED_PORTRAIT -> 180
            else -> 0
        }

        // handles rotation of contents so they are read correctly
        videoView.rotation = rotationDegrees.toFloat()

        // handle resizing of webview to new orientation
        adjustPlayerSize(orientation)
    }

    /**
     * adjust the players size in its frame according to the orientation and a scale factor
     */
    private fun adjustPlayerSize(orientation: OrientationManager.ScreenOrientation, scale: Float = 1f) {
        // snap new windows dimensions
        val metrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(metrics)

        val windowHeight = (metrics.heightPixels * scale).toInt()
        val windowWidth = (metrics.widthPixels * scale).toInt()
        val isPortrait = orientation == OrientationManager.ScreenOrientation.PORTRAIT
                || orientation == OrientationManager.ScreenOrientation.REVERSED_PORTRAIT

        // adjust size and center
        val layoutParams = videoView.layoutParams

        // The view is rotated rather than relaid out. On a 1080x1920 display, portrait gives 1080
        // wide by 1920 high and landscape gives 1920 by 1080, so after a 90 degree rotation it
        // still fills the screen.
        layoutParams.width = if (isPortrait) Math.min(windowHeight, windowWidth) else Math.max(windowHeight, windowWidth)
        layoutParams.height = if (isPortrait) Math.max(windowHeight, windowWidth) else Math.min(windowHeight, windowWidth)

        (layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
        videoView.layoutParams = layoutParams

        // adjust rotation as size of view has changed
        (videoView as? DacastPlayerView)?.setCorrectOrientation()

        videoView.requestLayout()
    }

    /**
     * perform first layout of the webview in steps so it is aligned and rendered correctly
     */
    private fun layoutWebviewFirstTime(){
        // the dacast player is left untouched
        if (videoView is DacastPlayerView) return

        // hide webview while switching orientation
        videoView.alpha = 0f

        // reset view state
        Handler().postDelayed({

            // First pass at 90% size, e.g. 972x1728 on a 1080x1920 display, while still hidden.
            adjustPlayerSize(orientationListener.screenOrientation, 0.9f)

            // reveal
            Handler().postDelayed({

                ObjectAnimator.ofFloat(videoView, "alpha", 1f).apply {
                    duration = 100
                    start()
                }

                // Second pass at full size after about 100 ms, which also applies the rotation.
                onOrientationChanged(orientationListener.screenOrientation)

            }, 100)

        }, 10)
    }
}
