package com.prisaria.sohoapp.feature.listing

import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.views.video.DacastPlayerView
import com.prisaria.sohoapp.views.video.FullScreenVideoDialogListener
import com.prisaria.sohoapp.views.video.FullscreenVideoDialog

import java.util.regex.Pattern

class PlayVideoHelper(val context: Context) {

    companion object {
        /**
         * Group 1 captures the 11-character id after youtu.be/, /v/, /e/ or /embed/, or from a v=
         * query parameter.
         */
        private const val YOUTUBE_ID_PATTERN =
            """(?:youtube\.com\/(?:[^\/]+\/.+\/|(?:v|e(?:mbed)?)\/|.*[?&]v=)|youtu\.be\/)([^"&?\/ ]{11})"""
    }

    private var fullScreenDialog: FullscreenVideoDialog? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    // The player's own dialog while YouTube's fullscreen view covers it.
    private var playerDialog: FullscreenVideoDialog? = null

    /**
     * An "external_url" source is treated as YouTube, and a URL with no matching id yields an
     * empty id. Source types not listed do nothing.
     */
    fun showVideo(video: Video, autoPlay: Boolean = false) {
        when (video.sourceType) {
            "external_url" -> showYoutubePlayer(
                extractYTId(video.url ?: "") ?: ""
            )
            "local", "dacast" -> showDaCastPlayer(video, autoPlay)
            else -> return
        }
    }

    /**
     * Keeps the dialog so dismissFullScreen can close it. The listener runs that same path when
     * the dialog is dismissed.
     */
    private fun showFullScreen(videoView: View) {
        fullScreenDialog = FullscreenVideoDialog(
            context,
            videoView,
            object : FullScreenVideoDialogListener {
                override fun onFullScreenDialogDismissed(videoView: View) {
                    dismissFullScreen(videoView)
                }
            }
        )
        fullScreenDialog!!.show()
    }

    /**
     * A DacastPlayerView is told it left full screen before the dialog closes. Any other view is
     * dismissed, and a pending custom view callback is told its view is hidden. Closing YouTube's
     * fullscreen dialog leaves the player's dialog open, to be closed next.
     */
    private fun dismissFullScreen(videoView: View) {
        (videoView as? DacastPlayerView)?.fullScreenExited()
        fullScreenDialog?.dismiss()
        fullScreenDialog = playerDialog
        playerDialog = null
        val callback = customViewCallback
        customViewCallback = null
        callback?.onCustomViewHidden()
    }

    private fun showDaCastPlayer(video: Video, autoPlay: Boolean = false) {
        val exoPlayerView = DacastPlayerView(context, null)
        exoPlayerView.updateVideo(video)
        showFullScreen(exoPlayerView)
        // Playback starts only after the player is inside the shown dialog.
        if (autoPlay) {
            exoPlayerView.play()
        }
    }

    private fun showYoutubePlayer(youtubeId: String) {
        val youtubeWebView = WebView(context)
        youtubeWebView.webChromeClient = object : WebChromeClient() {
            // The iframe's fullscreen button supplies its own view. That view is shown in a second
            // dialog over the player's, which back or onHideCustomView then dismisses.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                customViewCallback = callback
                playerDialog = fullScreenDialog
                this@PlayVideoHelper.showFullScreen(view!!)
            }

            // The page left fullscreen itself, so it isn't told again. After back has closed the
            // fullscreen dialog, the page's own call finds none and the player's dialog stays open.
            override fun onHideCustomView() {
                playerDialog ?: return
                customViewCallback = null
                dismissFullScreen(youtubeWebView)
            }

            // Returning true marks console messages as handled once they are logged.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("TEST", consoleMessage?.message() ?: "")
                return true
            }
        }
        youtubeWebView.webViewClient = object : WebViewClient() {
            // Returning false keeps navigations inside this WebView instead of handing them to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }

        youtubeWebView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )

        val webSettings = youtubeWebView.settings
        // The embedded player needs JavaScript to run.
        webSettings?.javaScriptEnabled = true
        youtubeWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))

        // fs=1 and allowfullscreen enable the full-screen path handled by onShowCustomView.
        val videoContent = """<html><body style=" margin: 0; padding: 0 "><iframe style="position: fixed; top: 0; left: 0; height: 95%; width: 100%; border: none; line-height: 0;" src="https://www.youtube.com/embed/$youtubeId?html5=1&rel=0&modestbranding=1&fs=1" frameBorder="0" allowfullscreen></iframe></body></html>"""
        youtubeWebView.loadData(videoContent, "text/html", "UTF-8")

        showFullScreen(youtubeWebView)
    }


    /**
     * Extract youtube video id from link
     * @return youtube video tag
     */
    private fun extractYTId(ytUrl: String): String? {
        // Stays null when nothing matches; showVideo turns that into an empty id.
        var vId: String? = null
        val pattern = Pattern.compile(YOUTUBE_ID_PATTERN, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(ytUrl)
        if (matcher.find()) {
            vId = matcher.group(1)
        }
        return vId
    }
}
