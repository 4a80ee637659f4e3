/*
 * Owns a single ExoPlayer that several views take turns using. Each loadPlayerInto call notifies
 * the previous listener, stops and resets the player, prepares the new source, starts playback and
 * attaches the player to the given view. Remote urls play as HLS through a 100 MB
 * least-recently-used disk cache, while local uris play progressively without it. Mute state lives
 * here, so it carries across views.
 */
package com.prisaria.sohoapp.views.video

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

class SharedPlayer(context: Context) {

    private val loadControl : DefaultLoadControl = DefaultLoadControl()
    private val bandwidthMeter = DefaultBandwidthMeter()
    var isMuted = false

    private val trackSelectorFactory : AdaptiveTrackSelection.Factory = AdaptiveTrackSelection.Factory()
    private val trackSelector : DefaultTrackSelector = DefaultTrackSelector(trackSelectorFactory)
    var cache : SimpleCache
    var player : ExoPlayer
    /**
     * Only this listener is told when another source takes the player, and only it can release the
     * player through removeListener.
     */
    var listener : SharedPlayerListener? = null // the source currently using the player

    init {
        // Evicts the least recently used data once the cache passes 100 × 1024 × 1024 =
        // 104,857,600 bytes.
        cache = SimpleCache(context.cacheDir, LeastRecentlyUsedCacheEvictor(100L * 1024L * 1024L))
        player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
    }

    fun loadPlayerInto(playerView : PlayerView, url: String, context: Context, listener: SharedPlayerListener) {

        // duck out of any previous player
        this.listener?.playerRequestedByNewSource()
        this.listener = listener

        // clear the current player
        player.stop(true)

        val bandwidthMeter = DefaultBandwidthMeter()

        // Reads check the cache before the network, so segments already fetched replay from disk.
        val dataSourceFactory = CacheDataSourceFactory(
            cache,
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"), bandwidthMeter)
        )

        val videoSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse("https:${url}"))

        // Preparing after the reset done by stop(true) starts a clean load, and playWhenReady
        // starts playback once enough is buffered.
        player.prepare(videoSource)
        player.playWhenReady = true

        // load into the playerView
        playerView.player = player
        playerView.requestFocus()

        // hide the controller once attached
        playerView.hideController()
    }

    fun loadPlayerInto(playerView : PlayerView, uri: Uri, context: Context, listener: SharedPlayerListener) {

        // duck out of any previous player
        this.listener?.playerRequestedByNewSource()
        this.listener = listener

        // clear the current player
        player.stop(true)

        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"))

        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)

        player.prepare(videoSource)
        player.playWhenReady = true

        // load into the playerView
        playerView.player = player
        playerView.requestFocus()

        // hide the controller once attached
        playerView.hideController()
    }

    /**
     * Returns the new state, so false becomes true with volume 0. If the player has no audio
     * component, isMuted still flips but the volume stays as it was.
     */
    fun toggleMute() : Boolean {
        isMuted = !isMuted
        val volume = if (isMuted) 0f else 1f
        player.audioComponent?.volume = volume

        return isMuted
    }

    fun mutePlayer(mute : Boolean){
        isMuted = mute
        val volume = if (isMuted) 0f else 1f
        player.audioComponent?.volume = volume
    }

    fun removeListener(listener: SharedPlayerListener){
        // A listener that has already lost the player to a newer source matches nothing here, so
        // it cannot stop the new owner's playback.
        if (this.listener == listener){
            this.listener = null
            player.stop(true)
        }
    }

}
