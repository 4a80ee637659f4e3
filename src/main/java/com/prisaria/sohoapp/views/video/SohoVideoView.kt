/*
 * Shows one video at a time inside a container, either as a YouTube iframe loaded into a WebView
 * or as a DacastPlayerView, and shows a thumbnail until a player appears. populateWith hands the
 * Video to the presenter, which calls back into showYoutubePlayer or showDaCastPlayer. Creating
 * one kind of player destroys the other, so the container only ever holds one. For fullscreen, the
 * player's view is moved into a FullscreenVideoDialog and moved back into the container when the
 * dialog ends. Dacast events are passed on to the listener and the three lambdas, and the host
 * drives onPause, onResume and onDestroy.
 */
package com.prisaria.sohoapp.views.video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.views.ProgressImageView

class SohoVideoView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), SohoVideoViewContract.View, DacastPlayerListener, FullScreenVideoDialogListener {

    companion object {
        const val TAG = "SohoVideoView"
        /**
         * String.format turns each %% into a literal %, so the iframe is 95% high and 100% wide,
         * and the single %s takes the ID. For example, "abc" gives the src
         * ".../embed/abc?html5=1&rel=0...". allowfullscreen lets the page ask for fullscreen, and
         * that request reaches onShowCustomView.
         */
        const val YOUTUBE_IFRAME_TEMPLATE = "<html><body style=\" margin: 0; padding: 0 \"><iframe style=\"position: fixed; top: 0; left: 0; height: 95%%; width: 100%%; border: none; line-height: 0;\" src=\"https://www.youtube.com/embed/%s?html5=1&rel=0&modestbranding=1&fs=1\" frameBorder=\"0\" allowfullscreen></iframe></body></html>"
    }

    @BindView(R.id.fl_video_player_container) lateinit var flVideoPlayerContainer: FrameLayout
    @BindView(R.id.iv_thumbnail) lateinit var ivThumbnail: ProgressImageView

    var listener: VideoViewListener? = null
    var controlsListener: ((Boolean) -> Unit)? = null
    var playStateListener: ((Boolean) -> Unit)? = null
    var durationListener: ((Long, Long) -> Unit)? = null

    var isOverlayShowing = false
    /**
     * Reset to false by every showYoutubePlayer, so pause() reloads the page at most once per
     * loaded video.
     */
    var hasYoutubeBeenPaused = false

    private var youtubeWebView: WebView? = null
    private var daCastPlayerView: DacastPlayerView? = null
    private var fullScreenDialog: FullscreenVideoDialog? = null
    /**
     * Non-null only while the YouTube page's fullscreen view is shown, and
     * onFullScreenDialogDismissed uses this to tell which player is leaving fullscreen.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private val presenter: SohoVideoViewContract.Presenter

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout must be inflated into this view before ButterKnife.bind, or the @BindView
        // fields would have nothing to bind to.
        inflater.inflate(R.layout.view_soho_video, this, true)
        ButterKnife.bind(this)
        presenter = SohoVideoViewPresenter(this)
        tag = ""
    }

    /*
        SohoVideoViewContract.View
    */

    override fun showYoutubePlayer(youtubeId: String) {

        ivThumbnail.visibility = View.GONE

        // The WebView is built once and then reused, so a later call only loads new HTML into it.
        if (youtubeWebView == null) {

            val wv = WebView(context)
            wv.webChromeClient = object : WebChromeClient() {

                // The page's fullscreen view goes into the dialog, and the callback is kept so
                // that closing the dialog can tell the page.
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    customViewCallback = callback
                    showFullScreen(view!!)
                }

                override fun onHideCustomView() {
                    customViewCallback = null
                    // Puts the inline WebView back into the container at this view's size.
                    dismissFullScreen(youtubeWebView!!)
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Log.d("TEST", consoleMessage?.message() ?: "")
                    return true
                }
            }
            wv.webViewClient = object : WebViewClient() {
                // Returning false keeps navigation inside this WebView rather than handing it to
                // another app.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
            }

            flVideoPlayerContainer.removeAllViews()
            wv.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            wv.settings.javaScriptEnabled = true
            wv.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            // Releases any Dacast player, so only the new WebView stays alive.
            daCastPlayerView?.onDestroy()
            daCastPlayerView = null

            flVideoPlayerContainer.addView(wv)
            this.youtubeWebView = wv
        }

        youtubeWebView?.let {
            val data = String.format(YOUTUBE_IFRAME_TEMPLATE, youtubeId)
            // Runs on every call, so even the same ID reloads the page.
            it.loadData(data, "text/html", "UTF-8")
        }
        hasYoutubeBeenPaused = false
    }

    override fun showDaCastPlayer(video: Video) {

        ivThumbnail.visibility = View.GONE

        // Mirrors the YouTube branch: the Dacast view is created once, and any WebView is
        // destroyed and dropped.
        if (daCastPlayerView == null) {
            daCastPlayerView = DacastPlayerView(context, null)
            daCastPlayerView?.setListener(this)
            flVideoPlayerContainer.removeAllViews()
            youtubeWebView?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            youtubeWebView?.destroy()
            youtubeWebView = null

            flVideoPlayerContainer.addView(daCastPlayerView!!)
        }

        // Runs on every call, so a reused Dacast view switches to the new video.
        daCastPlayerView?.updateVideo(video)
    }

    override fun setThumbnail(thumbnailUrl: String?, videoUri: Uri?) {

        // The thumbnail shows again until a player method hides it. Both sources can apply in one
        // call, with the local frame set directly on the inner image view.
        ivThumbnail.visibility = View.VISIBLE

        thumbnailUrl?.let {

            ivThumbnail.loadImage(it)
        }

        videoUri?.let {

            // Reads a frame from the local file on the calling thread, then releases the
            // retriever.
            val m = MediaMetadataRetriever()
            m.setDataSource(context, it)
            ivThumbnail.ivImage.setImageBitmap(m.frameAtTime)
            m.release()
        }

    }

    override fun showError(throwable: Throwable) {
    }

    /*
    Public
*/

    fun populateWith(video: Video) {

        presenter.populateWithVideo(video)
    }

    fun onPause() {
        daCastPlayerView?.onPause()
    }

    fun onResume(startPlaying: Boolean = false) {
        daCastPlayerView?.onResume()
        if (startPlaying) {
            // Only the Dacast player is started here; a YouTube page is not affected.
            daCastPlayerView?.pvPlayer?.player?.playWhenReady = true
        }
    }

    fun onDestroy() {
        daCastPlayerView?.onDestroy()
        youtubeWebView?.let {
            // The WebView is detached before it is destroyed. Clearing the field makes the next
            // showYoutubePlayer build a new one.
            flVideoPlayerContainer.removeView(it)
            it.destroy()
        }
        youtubeWebView = null
    }

    fun play() {
        daCastPlayerView?.play()
    }

    fun pause() {
        // This only reaches the Dacast player if one exists.
        daCastPlayerView?.pause()

        if (!hasYoutubeBeenPaused){
            // The iframe is stopped by reloading its page. The flag prevents further reloads until
            // a new video or setHasYoutubeBeenPaused(false) re-arms it.
            hasYoutubeBeenPaused = true
            youtubeWebView?.reload()
        }
    }

    fun togglePlay() {
        daCastPlayerView?.togglePlay()
    }

    // These setters exist beside the properties they set, so their JVM names differ from the
    // properties' own setters.
    @JvmName("applyControlsListener")
    fun setControlsListener(listener: ((Boolean) -> Unit)?) {
        controlsListener = listener
    }

    @JvmName("applyPlayStateListener")
    fun setPlayStateListener(listener: ((Boolean) -> Unit)?) {
        playStateListener = listener
    }

    @JvmName("applyDurationListener")
    fun setDurationListener(listener: ((Long, Long) -> Unit)?) {
        durationListener = listener
    }

    @JvmName("applyHasYoutubeBeenPaused")
    fun setHasYoutubeBeenPaused(paused: Boolean) {
        // Passing false lets the next pause() reload the YouTube page again.
        hasYoutubeBeenPaused = paused
    }

    /*
    DacastPlayerListener
 */

    override fun onFullScreenToggled(playerView: DacastPlayerView, isFullScreen: Boolean) {
        // The Dacast player's own fullscreen toggle moves its view into the dialog or back out of
        // it.
        if (isFullScreen) {
            showFullScreen(playerView)
        } else {
            dismissFullScreen(playerView)
        }

    }

    override fun controlsVisibilityChanged(visible: Boolean) {
        controlsListener?.invoke(visible)
        // Records the last visibility the Dacast controls reported.
        isOverlayShowing = visible
    }

    override fun onVideoSeekEvent(isSeeking: Boolean) {
        listener?.onVideoSeekEvent(isSeeking)
    }

    override fun playStateChanged(playing: Boolean) {
        playStateListener?.invoke(playing)
    }

    override fun onCurrentDurationUpdated(current: Long, total: Long) {
        durationListener?.invoke(current, total)
    }

    /*
    Private
 */

    private fun showFullScreen(videoView: View) {
        // This view is passed as the dialog's listener, so closing the dialog comes back to
        // onFullScreenDialogDismissed.
        fullScreenDialog = FullscreenVideoDialog(context, videoView, this@SohoVideoView)
        fullScreenDialog?.show()
    }

    private fun dismissFullScreen(videoView: View) {
        (videoView.parent as ViewGroup).removeView(videoView)
        fullScreenDialog?.dismiss()
        fullScreenDialog = null

        // addView fails if the view still has a parent, which is why it is detached from the
        // dialog's layout first.
        flVideoPlayerContainer.addView(videoView)
        // Clears any rotation from fullscreen and sizes the player to this view's current pixel
        // size, centred. For example, a 1080x608 view gives the player exactly 1080x608.
        videoView.rotation = 0F
        val params = videoView.layoutParams
        params.width = this@SohoVideoView.width
        params.height = this@SohoVideoView.height

        (params as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
        videoView.layoutParams = params
    }

    /*
    FullScreenVideoDialogListener
 */

    override fun onFullScreenDialogDismissed(videoView: View) {
        // YouTube's own fullscreen view is dropped and the page told; the WebView stays inline.
        customViewCallback?.let {
            // The reference is dropped before the page is told, and the return skips the Dacast
            // handling below.
            customViewCallback = null
            fullScreenDialog?.dismiss()
            fullScreenDialog = null
            it.onCustomViewHidden()
            return
        }
        // Otherwise it is a Dacast fullscreen: the player is told it has left fullscreen, and its
        // view goes back into the container.
        daCastPlayerView?.fullScreenExited()
        dismissFullScreen(videoView)
    }
}
