/*
 * Hosts an ExoPlayer PlayerView that shows a thumbnail and play button until the presenter has it
 * load a URL or URI into the shared player from Dependencies. The presenter drives it through the
 * contract: populate resets to the idle state, toggleLoading shows progress, and loadVideo
 * attaches the player and subscribes to its events. Player events update isPlaying, reach the
 * DacastPlayerListener, and start a Handler loop that reports the position. When another source
 * claims the shared player, the SharedPlayerListener callback hands control back to the presenter.
 */
package com.prisaria.sohoapp.views.video

import android.content.Context
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.imageloader.ImageLoader
import com.prisaria.sohoapp.network.DaCastClient

class DacastPlayerView(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs), DacastPlayerViewContract.View, SharedPlayerListener, Player.EventListener {

    companion object {
        /**
         * Milliseconds between position reports; the first report also comes this long after
         * playback starts.
         */
        const val DURATION_UPDATE_RATE = 500L
    }

    /**
     * When null, play state, fullscreen, controller visibility, position and seek events are
     * dropped.
     */
    var listener: DacastPlayerListener? = null

    // Exists beside the property it sets, so its JVM name differs from the property's own setter.
    @JvmName("applyListener")
    fun setListener(listener: DacastPlayerListener?) {
        this.listener = listener
    }

    @BindView(R.id.pv_player) lateinit var pvPlayer: PlayerView
    @BindView(R.id.iv_thumbnail) lateinit var ivThumbnail: ImageView
    @BindView(R.id.btn_play) lateinit var btnPlay: ImageButton
    @BindView(R.id.pb_progress) lateinit var pbProgress: ProgressBar
    @BindView(R.id.tv_video_error) lateinit var tvVideoError: TextView

    @BindView(R.id.btn_volume_toggle) lateinit var btnVolumeToggle: ImageButton
    @BindView(R.id.btn_fullscreen_toggle) lateinit var btnFullscreenToggle: ImageButton

    /**
     * Seek bar inside the controller layout; scrub start and stop become onVideoSeekEvent(true)
     * and onVideoSeekEvent(false).
     */
    @BindView(R.id.exo_progress) lateinit var tbSeekBar: DefaultTimeBar

    private val imageLoader: ImageLoader = ImageLoader(context)

    private lateinit var presenter: DacastPlayerViewContract.Presenter

    private var isFullScreen = false

    private var isPlaying = false

    private var isVertical = false
    private var isUpsideDown = false

    /**
     * Created without a looper, so it posts to the thread that built the view, where the runnable
     * can touch views.
     */
    private var playerHandler: Handler = Handler()

    /**
     * Keeps onPlayerStateChanged, which fires repeatedly while playing, from posting a second copy
     * of the runnable; the loop clears it once playback stops.
     */
    private var isDurationUpdateRunning = false
    private lateinit var durationProgressRunnable: Runnable

    init {
        durationProgressRunnable = Runnable {
            updateDurationProgressIfNeeded()
        }

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_dacast_player, this, true)
        // Binding runs after inflation so the @BindView fields and @OnClick methods find their
        // views, and before the presenter starts, so view methods it calls find those fields set.
        ButterKnife.bind(this)

        presenter = DacastPlayerViewPresenter(this, DaCastClient.service, resources)
        presenter.startPresenting()

        tbSeekBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                listener?.onVideoSeekEvent(true)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                listener?.onVideoSeekEvent(false)
            }
        })

        // The spinner appears only while playback is requested, and the controller stays hidden
        // until a tap or the end of playback.
        pvPlayer.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
        pvPlayer.setControllerAutoShow(false)
    }


    /**
     * Fired when another source takes the shared player; the presenter decides how this view
     * resets.
     */
    override fun playerRequestedByNewSource() {
        presenter.videoPlayerOvertaken()
    }

    override fun showError(throwable: Throwable) {
        tvVideoError.visibility = View.VISIBLE
        // Shows the throwable's toString, meaning its class name and message, not localized text.
        tvVideoError.text = throwable.toString()
    }

    override fun showError(errorResId: Int) {
        tvVideoError.visibility = View.VISIBLE
        tvVideoError.text = resources.getString(errorResId)
    }

    /**
     * true hides the thumbnail, play button, error and controller; false hides only the progress
     * bar and leaves the rest as they are.
     */
    override fun toggleLoading(loading: Boolean) {
        if (loading) {
            ivThumbnail.visibility = View.GONE
            btnPlay.visibility = View.GONE
            tvVideoError.visibility = View.GONE

            pvPlayer.hideController()
        }

        pbProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Returns the view to its idle state. The event listener is removed before the player is
     * cleared so events from the player just left stop arriving.
     */
    override fun populate(thumbnail: String?, videoUri: Uri?) {
        isPlaying = false

        pvPlayer.player?.removeListener(this)
        pvPlayer.player = null

        thumbnail?.let {
            imageLoader.load(ImageLoader.ImageLoaderBuilder.create(ivThumbnail, thumbnail))
        }

        // A frame is read from the video itself on the calling thread and set as the thumbnail;
        // the retriever is released right after.
        videoUri?.let {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(context, it)

            ivThumbnail.setImageBitmap( mmr.frameAtTime )
            mmr.release()
        }

        ivThumbnail.visibility = View.VISIBLE
        btnPlay.visibility = View.VISIBLE
        pbProgress.visibility = View.GONE
        tvVideoError.visibility = View.GONE

        // The controller's visibility int becomes a boolean for the host.
        pvPlayer.setControllerVisibilityListener {
            listener?.controlsVisibilityChanged(it == View.VISIBLE)
        }

        pvPlayer.hideController()

        // Stops SharedPlayerListener callbacks for this view while it is idle.
        Dependencies.DEPENDENCIES.videoPlayer.removeListener(this)
    }

    override fun loadVideo(url: String) {
        ivThumbnail.visibility = View.GONE
        pbProgress.visibility = View.GONE
        tvVideoError.visibility = View.GONE

        // Attaches the shared player to pvPlayer, passing this view as its SharedPlayerListener;
        // the !! below relies on pvPlayer.player being set afterwards.
        Dependencies.DEPENDENCIES.videoPlayer.loadPlayerInto(pvPlayer, url, context, this)
        // Every load starts muted, and the icon is then chosen from isMuted as the player reports
        // it.
        Dependencies.DEPENDENCIES.videoPlayer.mutePlayer(true)

        val isMuted = Dependencies.DEPENDENCIES.videoPlayer.isMuted
        btnVolumeToggle.setImageDrawable(resources.getDrawable(if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on, null))

        // From here on, onPlayerStateChanged and onPlayerError reach this view, until populate
        // removes it.
        pvPlayer.player!!.addListener(this)
    }

    /**
     * Same steps as the URL overload, for a Uri source.
     */
    override fun loadVideo(uri: Uri) {
        ivThumbnail.visibility = View.GONE
        pbProgress.visibility = View.GONE
        tvVideoError.visibility = View.GONE

        Dependencies.DEPENDENCIES.videoPlayer.loadPlayerInto(pvPlayer, uri, context, this)
        Dependencies.DEPENDENCIES.videoPlayer.mutePlayer(true)

        val isMuted = Dependencies.DEPENDENCIES.videoPlayer.isMuted
        btnVolumeToggle.setImageDrawable(resources.getDrawable(if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on, null))

        pvPlayer.player!!.addListener(this)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        error?.printStackTrace()
        // With isPlaying cleared, the next duration tick ends the update loop.
        isPlaying = false
        pbProgress.visibility = View.GONE
        showError(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Example: playWhenReady true in STATE_BUFFERING gives true, while STATE_ENDED or
        // STATE_IDLE gives false whatever playWhenReady is.
        isPlaying = playWhenReady && playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE

        listener?.playStateChanged(isPlaying)

        // Shows the controller at the end so the user can seek or replay.
        if (playbackState == Player.STATE_ENDED) {
            pvPlayer.showController()
        }

        // Start the periodic duration updates only once while playing
        if (!isPlaying || isDurationUpdateRunning) { return }

        // The flag is set before posting so a state change arriving before the first tick does not
        // post a second loop.
        isDurationUpdateRunning = true
        playerHandler.postDelayed(durationProgressRunnable, DURATION_UPDATE_RATE)
    }

    /**
     * Each tick either reports and re-posts itself or, once not playing, clears the flag and
     * removes pending posts; the next playing state change restarts it.
     */
    private fun updateDurationProgressIfNeeded() {
        if (!isPlaying) {
            isDurationUpdateRunning = false
            playerHandler.removeCallbacks(durationProgressRunnable)

            return
        }

        listener?.onCurrentDurationUpdated(pvPlayer.player?.currentPosition ?: 0, pvPlayer.player?.duration ?: 0)

        playerHandler.postDelayed(durationProgressRunnable, DURATION_UPDATE_RATE)
    }

    /**
     * Stores the orientation flags and applies them now, again whenever the player reports a new
     * aspect ratio, and then passes the video to the presenter.
     */
    fun updateVideo(video: Video) {
        isVertical = video.shouldRotate
        isUpsideDown = video.upsideDown
        setCorrectOrientation()

        pvPlayer.setAspectRatioListener { targetAspectRatio, naturalAspectRatio, aspectRatioMismatch ->
            val contentFrame = pvPlayer.videoSurfaceView!!.parent as AspectRatioFrameLayout
            // The ratio comes from the Video's stored size, not the decoder's natural ratio; for
            // example, 1920x1080 gives 1.778.
            contentFrame.setAspectRatio(video.width.toFloat() / video.height.toFloat())

            // Reapplied because the transform is computed from the surface's size, which the new
            // ratio changes.
            setCorrectOrientation()

            // Force a re-layout
            pvPlayer.videoSurfaceView!!.forceLayout()
        }

        presenter.updateVideo(video)
    }

    /**
     * Rotates (and for vertical videos rescales) the video texture according to
     * the video's orientation flags.
     */
    fun setCorrectOrientation() {
        // Vertical example: for a 1080x608 surface the matrix rotates 90° about (540, 304), then
        // scales x by 1080/608 ≈ 1.776 and y by 608/1080 ≈ 0.563 so the turned content fills the
        // same box.
        if (isVertical) {
            val myMatrix = Matrix()
            val w = pvPlayer.videoSurfaceView!!.width.toFloat()
            val h = pvPlayer.videoSurfaceView!!.height.toFloat()

            // 90° for vertical videos, 270° when they are also upside down.
            val rotation = if (isUpsideDown) 270f else 90f

            val cx = w / 2
            val cy = h / 2

            myMatrix.setRotate(rotation, cx, cy)
            myMatrix.postScale(w / h, h / w, cx, cy)
            (pvPlayer.videoSurfaceView as? TextureView)?.setTransform(myMatrix)

        } else {
            val myMatrix = Matrix()
            val w = pvPlayer.videoSurfaceView!!.width.toFloat()
            val h = pvPlayer.videoSurfaceView!!.height.toFloat()

            // 180° when upside down; otherwise 0° gives an identity matrix that replaces any
            // earlier rotation.
            val rotation = if (isUpsideDown) 180f else 0f

            val cx = w / 2
            val cy = h / 2
            myMatrix.setRotate(rotation, cx, cy)

            (pvPlayer.videoSurfaceView as? TextureView)?.setTransform(myMatrix)
        }
    }

    /**
     * Stops playback and clears isPlaying so the position loop ends at its next tick.
     */
    fun onPause() {
        pvPlayer.onPause()
        pvPlayer.player?.playWhenReady = false
        isPlaying = false
    }

    fun onResume() = pvPlayer.onResume()

    fun onDestroy() {
        isPlaying = false
        pvPlayer.player = null

        // Stops shared-player callbacks after the player is detached.
        Dependencies.DEPENDENCIES.videoPlayer.removeListener(this)
    }

    /**
     * With a player attached this only resumes it; otherwise it takes the same presenter path as
     * the play button.
     */
    fun play() {
        if (pvPlayer.player != null) {
            pvPlayer.player!!.playWhenReady = true

        } else {
            presenter.onPlayClicked()

        }
    }

    fun pause() {
        pvPlayer.player?.playWhenReady = false
    }

    /**
     * A null player or a false playWhenReady leads to play.
     */
    fun togglePlay() {
        if (pvPlayer.player?.playWhenReady == true) {
            pause()
        } else {
            play()
        }
    }

    /**
     * Resets the fullscreen state and icon without calling onFullScreenToggled, so the host is not
     * notified again.
     */
    fun fullScreenExited() {
        isFullScreen = false

        // Just resetting the icon
        btnFullscreenToggle.setImageResource(if (isFullScreen) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen)
    }

    ////////////////////////////////////
    /// ~~~~~~ Button Listeners ~~~~ ///
    ////////////////////////////////////

    @OnClick(R.id.btn_play)
    fun onClickPlay(view: View) {
        presenter.onPlayClicked()
    }

    @OnClick(R.id.btn_volume_toggle)
    fun onClickToggleVolume(view: View) {
        // toggleMute returns the new muted state, which picks the icon.
        val mute = Dependencies.DEPENDENCIES.videoPlayer.toggleMute()

        btnVolumeToggle.setImageDrawable(resources.getDrawable(if (mute) R.drawable.ic_volume_off else R.drawable.ic_volume_on, null))
    }

    @OnClick(R.id.btn_fullscreen_toggle)
    fun onClickFullScreenToggle(view: View) {
        isFullScreen = !isFullScreen

        // Entering fullscreen unmutes; leaving it keeps the volume as it is.
        if (isFullScreen) {
            // Unmuting when going fullscreen
            Dependencies.DEPENDENCIES.videoPlayer.mutePlayer(false)
            btnVolumeToggle.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_on, null))
        }

        btnFullscreenToggle.setImageResource(if (isFullScreen) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen)

        // The host receives this view along with the new state.
        listener?.onFullScreenToggled(this, isFullScreen)
    }
}
