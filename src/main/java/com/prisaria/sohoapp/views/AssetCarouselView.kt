/*
 * Shows a property's photos in a swipeable pager with a page indicator, plus an optional video
 * that stays hidden behind a compact overlay until it is played. Each populateWith call loads the
 * photos and the first video, resets the pager to page 0 and rebuilds the overlay through
 * populateCompactVideoControls. The play and view-photos buttons switch the view between video
 * mode and photo mode. startAutoPlayTimer runs a countdown, drawn as a donut, that presses play
 * itself when it ends; a swipe, a manual play or onPause cancels it. The host forwards lifecycle
 * calls, which reach the embedded video view.
 */
package com.prisaria.sohoapp.views

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.github.lzyzsd.circleprogress.DonutProgress
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.extensions.addListeners
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.helper.AssetPagerAdapter
import com.prisaria.sohoapp.helper.ImageHeaderOnItemClickListener
import com.prisaria.sohoapp.views.video.SohoVideoView
import kotlin.math.abs

class AssetCarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Milliseconds the autoplay countdown waits. It is also the donut's maximum and the
         * animation's duration, so the ring fills just as the runnable fires.
         */
        const val AUTOPLAY_TIMER: Long = 5000
        /**
         * Number of pages the pager keeps alive on each side of the current one.
         */
        private const val PAGE_LIMIT = 2
    }

    @BindView(R.id.vp_carousel) lateinit var vpCarousel: CustomViewPager
    @BindView(R.id.piv_pages) lateinit var pivPages: PageIndicatorView
    @BindView(R.id.svv_video) lateinit var svvVideo: SohoVideoView
    @BindView(R.id.ll_compact_overlay) lateinit var llCompactOverlay: LinearLayout
    @BindView(R.id.ll_photos_indicator) lateinit var llPhotosIndicator: LinearLayout
    @BindView(R.id.btn_play_pause) lateinit var btnPlayPause: Button
    @BindView(R.id.btn_view_photos) lateinit var btnViewPhotos: Button
    @BindView(R.id.tv_duration) lateinit var tvDuration: TextView
    @BindView(R.id.tv_photos) lateinit var tvPhotos: TextView
    @BindView(R.id.iv_play_state) lateinit var ivPlayState: ImageView
    @BindView(R.id.pb_autoplay) lateinit var pbAutoplay: DonutProgress

    private lateinit var pagerAdapter: AssetPagerAdapter
    private var video: Video? = null
    /**
     * Together with isCompact, decides whether the view-photos indicator may appear.
     */
    private var hasPhotos = false
    private var isCompact = false
    /**
     * True only from startAutoPlayTimer until the timer is cancelled or expires. It guards against
     * posting the runnable twice.
     */
    private var isAutoPlayActive = false
    /**
     * Reset on every populateWith (true only for "dacast" videos) and cleared by a swipe or a
     * manual play, so autoplay can fire at most once per populate.
     */
    private var shouldAutoPlay = true
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the runnable runs
     * on that thread.
     */
    private var autoPlayHandler: Handler = Handler()
    /**
     * Posted with AUTOPLAY_TIMER delay and removed on cancel; it must stay the same instance for
     * removeCallbacks to match it.
     */
    private val autoPlayRunnable: Runnable = Runnable { updateAutoPlayTimer() }


    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_asset_carousel, this, true)
        // Binding must follow inflation, because every @BindView field is read from the inflated
        // layout.
        ButterKnife.bind(this)

        pagerAdapter = AssetPagerAdapter(context)
        vpCarousel.apply {
            offscreenPageLimit = PAGE_LIMIT
            adapter = pagerAdapter
            addOnPageChangeListener(this@AssetCarouselView)
        }

        // While the video's own controls are shown, the overlay and the photos indicator hide so
        // they don't overlap them; each button copies its container's visibility.
        svvVideo.setControlsListener {  isControlled ->
            llCompactOverlay.visibility = if (isControlled) View.GONE else View.VISIBLE
            llPhotosIndicator.visibility = if (!isControlled && hasPhotos && !isCompact) View.VISIBLE else View.GONE
            btnPlayPause.visibility = llCompactOverlay.visibility
            btnViewPhotos.visibility = llPhotosIndicator.visibility
        }

        svvVideo.setPlayStateListener {  isPlaying ->
            ivPlayState.setImageDrawable(AppCompatResources.getDrawable(context, if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play))
        }

        // Formats the time left as H:M:S, dropping a zero hour. Example: a difference of 3,725,000
        // gives 3725 s, which becomes 1 h, 125 s, then 2 min 5 s, shown as "01:02:05". A
        // difference of 125,000 gives "00:02:05", which becomes "02:05". abs keeps the value
        // non-negative if timestamp passes duration.
        svvVideo.setDurationListener {  timestamp, duration ->
            val remainingTimestamp = abs(duration - timestamp) / 1000
            val remainingHours = Math.floor((remainingTimestamp / 3600f).toDouble()).toInt()
            val secondsAfterHours = remainingTimestamp - remainingHours * 3600
            val remainingMinutes = Math.floor((secondsAfterHours / 60.toFloat()).toDouble()).toInt()
            val remainingSeconds = (secondsAfterHours - remainingMinutes * 60).toInt()
            var remainingTime = String.format("%02d:%02d:%02d", remainingHours, remainingMinutes, remainingSeconds)
            // Drop the hours part when it is zero
            if (remainingTime.substring(0..1) == "00") {
                remainingTime = remainingTime.drop(3)
            }

            tvDuration.text = remainingTime
        }

        // On a page change, stops any pending autoplay, disables it until the next populate, and
        // moves the indicator to the new index.
        vpCarousel.addListeners({ index ->
            cancelAutoPlayTimer()
            shouldAutoPlay = false
            pivPages.currentPage = index
        })
    }

    /**
     * Fires on every scroll frame. It pauses the first view tagged "VIDEO_ITEM_TAG" inside the
     * pager, if that view is a SohoVideoView.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        (vpCarousel.findViewWithTag<View>("VIDEO_ITEM_TAG") as? SohoVideoView)?.onPause()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Resumes the same tagged video once a page settles.
     */
    override fun onPageSelected(position: Int) {
        (vpCarousel.findViewWithTag<View>("VIDEO_ITEM_TAG") as? SohoVideoView)?.onResume()
    }

    fun pauseVideo() {
        svvVideo.pause()
    }

    fun playVideo() {
        svvVideo.play()
    }

    fun onPause() {
        svvVideo.onPause()
        // Cancels the countdown so that autoplay cannot press play while the host is paused.
        cancelAutoPlayTimer()
    }

    fun onResume() {
        svvVideo.onResume()
    }

    fun onDestroy() {
        svvVideo.onDestroy()
    }

    fun setListener(listner: ImageHeaderOnItemClickListener) {
        pagerAdapter.setOnItemClickListener(listner)
    }

    /**
     * Same steps as the list overload. Note that hasPhotos comes from property.photos, while the
     * pager and indicator count come from photosForViewPager.
     */
    fun populateWith(property: Property) {
        pagerAdapter.setData(property.photosForViewPager)
        video = property.firstVideo
        hasPhotos = property.photos?.isNotEmpty() == true
        populateCompactVideoControls()

        pivPages.setNumberOfPages(pagerAdapter.getDataSet().size)
        pivPages.setCurrentPage(0)
        // The indicator shows only when there is more than one page.
        pivPages.visibility = if (pagerAdapter.getDataSet().size > 1) View.VISIBLE else View.GONE
        vpCarousel.currentItem = 0

        // The cast requires llPhotosIndicator's parent to be a RelativeLayout.
        val params = (llPhotosIndicator.layoutParams as RelativeLayout.LayoutParams)
        // Lifts the photos indicator to 64dp above the bottom for "external_url" videos and to 8dp
        // otherwise.
        params.bottomMargin = if (video?.sourceType == "external_url") {
            64.dpToPx(resources)
        } else {
            8.dpToPx(resources)
        }
        llPhotosIndicator.layoutParams = params

        // A null video yields false, so autoplay is armed only for "dacast" videos.
        shouldAutoPlay = video?.sourceType == "dacast"
    }

    fun populateWith(photos: List<Photo>, firstVideo: Video?) {
        pagerAdapter.setData(photos)
        this.video = firstVideo
        hasPhotos = photos.isNotEmpty()
        populateCompactVideoControls()

        pivPages.setNumberOfPages(pagerAdapter.getDataSet().size)
        pivPages.setCurrentPage(0)
        pivPages.visibility = if (pagerAdapter.getDataSet().size > 1) View.VISIBLE else View.GONE
        vpCarousel.currentItem = 0

        val params = (llPhotosIndicator.layoutParams as RelativeLayout.LayoutParams)
        params.bottomMargin = if (video?.sourceType == "external_url") {
            64.dpToPx(resources)
        } else {
            8.dpToPx(resources)
        }
        llPhotosIndicator.layoutParams = params

        shouldAutoPlay = video?.sourceType == "dacast"
    }

    /**
     * Runs when the countdown expires. If it is still active, it clears the timer and triggers the
     * same path as tapping play, which also turns shouldAutoPlay off.
     */
    private fun updateAutoPlayTimer() {
        if (isAutoPlayActive) {
            cancelAutoPlayTimer()
            onClickPlayPause(btnPlayPause)
        } else {
            autoPlayHandler.removeCallbacks(autoPlayRunnable)
        }
    }

    fun startAutoPlayTimer() {
        // This reset happens on every call, even when no countdown starts.
        svvVideo.setHasYoutubeBeenPaused(false)
        if (shouldAutoPlay && !isAutoPlayActive) {
            isAutoPlayActive = true
            pbAutoplay.visibility = View.VISIBLE
            ivPlayState.visibility = View.GONE

            pbAutoplay.max = AUTOPLAY_TIMER.toInt()
            pbAutoplay.progress = 0
            // Animates the donut from 0 to 5000 over 5000 ms and slows toward the end.
            val progressAnimator = ObjectAnimator.ofInt(pbAutoplay, "progress", 0, AUTOPLAY_TIMER.toInt())
            progressAnimator.interpolator = DecelerateInterpolator()
            progressAnimator.duration = AUTOPLAY_TIMER
            progressAnimator.start()

            autoPlayHandler.postDelayed(autoPlayRunnable, AUTOPLAY_TIMER)
        }
    }

    fun cancelAutoPlayTimer() {
        // removeCallbacks does nothing if the runnable isn't queued, so repeated calls are
        // harmless.
        autoPlayHandler.removeCallbacks(autoPlayRunnable)
        isAutoPlayActive = false
        ivPlayState.visibility = View.VISIBLE
        pbAutoplay.visibility = View.GONE
    }

    /**
     * Also changes later decisions: while compact, the photos indicator stays hidden in every
     * visibility update.
     */
    fun setIsCompact(isCompact: Boolean) {
        this.isCompact = isCompact
        pivPages.visibility = if (isCompact) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun disableSwipe() {
        vpCarousel.setSwipeEnabled(false)
        pivPages.visibility = View.GONE
    }

    /**
     * Returns the view to photo mode: it hides the video, shows the overlay only when a video
     * exists, and fills in the duration and photo-count labels. A null video destroys the video
     * view's current content.
     */
    private fun populateCompactVideoControls() {
        video?.let {
            svvVideo.populateWith(it)
        } ?: run {
            svvVideo.onDestroy()
        }

        svvVideo.visibility = View.GONE
        llCompactOverlay.visibility = if (video == null) View.GONE else View.VISIBLE
        llPhotosIndicator.visibility = View.GONE

        ivPlayState.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (video?.sourceType == "external_url") R.drawable.ic_youtube else R.drawable.ic_play
            )
        )

        // Shows the "play" label for a missing duration, the literal "null" or all zeros.
        // Otherwise it drops a leading zero hour, so "00:03:12" becomes "03:12". This branch
        // expects at least two characters.
        when (val assetDuration = video?.duration) {
            null -> tvDuration.text = resources.getString(R.string.play)
            "null" -> tvDuration.text = resources.getString(R.string.play)
            "00:00:00" -> tvDuration.text = resources.getString(R.string.play)
            else -> {
                var splitAssetDuration = assetDuration
                if (assetDuration.substring(0..1) == "00") {
                    splitAssetDuration = splitAssetDuration.drop(3)
                }
                tvDuration.text = splitAssetDuration
            }
        }

        // The count comes from the adapter's data set, not from hasPhotos' source.
        tvPhotos.text = resources.getString(R.string.plus_x_photos, pagerAdapter.getDataSet().size)

        btnPlayPause.visibility = llCompactOverlay.visibility
        btnViewPhotos.visibility = llPhotosIndicator.visibility
    }

    /**
     * Reached both by a tap and by autoplay expiry. It cancels autoplay for good and toggles
     * playback. The overlay stays visible only for "dacast" videos.
     */
    @OnClick(R.id.btn_play_pause)
    fun onClickPlayPause(view: View) {
        shouldAutoPlay = false
        cancelAutoPlayTimer()
        svvVideo.visibility = View.VISIBLE
        svvVideo.togglePlay()
        pivPages.visibility = View.GONE
        llCompactOverlay.visibility = if (video?.sourceType == "dacast") View.VISIBLE else View.GONE
        llPhotosIndicator.visibility = if (hasPhotos && !isCompact) View.VISIBLE else View.GONE
        btnPlayPause.visibility = llCompactOverlay.visibility
        btnViewPhotos.visibility = llPhotosIndicator.visibility
    }

    @OnClick(R.id.btn_view_photos)
    fun onClickViewPhotos(view: View) {
        // Switches back to photos. populateCompactVideoControls hands the video to svvVideo again,
        // and the indicator reappears only for more than one page.
        svvVideo.visibility = View.GONE
        populateCompactVideoControls()
        pivPages.visibility = if (pagerAdapter.getDataSet().size > 1) View.VISIBLE else View.GONE
    }

}
