/*
 * Shows a property's media full screen: a ViewPager2 of pages, a row of thumbnails, and one tab
 * per non-empty media category, all built from lists held by GalleryViewModel. Pager and thumbnail
 * indexes differ in circular mode, where the pager has one extra page at each end, so
 * toThumbnailPosition and toPagerPosition convert between them. Page changes select the matching
 * tab, scroll the thumbnails and update the view model. They are also debounced into a
 * media-viewed analytics event. Touch events drive two timers that slide the thumbnail container
 * in when a touch starts and out again after release.
 */
package com.prisaria.sohoapp.feature.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.databinding.ActivityAdvancedGalleryViewBinding
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.onTabSelected
import com.prisaria.sohoapp.feature.listing.PlayVideoHelper
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Receives page callbacks from PhotoViewAdapter (zoom, drag, video, VR, long press) and clicks
 * from the close and share buttons.
 */
class AdvancedGalleryViewActivity : AppCompatActivity(), PhotoViewAdapter.PhotoViewListener, View.OnClickListener {

    /**
     * The factory receives the whole intent extras bundle, including the gallery data stored by
     * createIntent.
     */
    private val galleryViewModel by viewModels<GalleryViewModel> {
        GalleryViewModelFactory(
                this,
                intent.extras
        )
    }
    /**
     * The anchor wins when it is set (anything but -1); otherwise the last selected thumbnail
     * index is used.
     */
    private val selectedId: Int
        get() {
            return if (galleryViewModel.selectedPhotoAnchor != -1) {
                galleryViewModel.selectedPhotoAnchor
            } else {
                galleryViewModel.selectedPhotoItem
            }
        }

    /**
     * Holds the analytics subscription created in initView and is disposed in onDestroy.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val navigator by lazy { NavigatorImpl.newInstance(this) }
    internal lateinit var binding: ActivityAdvancedGalleryViewBinding
    internal lateinit var pagerAdapter: PhotoViewAdapter
    /**
     * The raw pager index of the last selected page, padding pages included, read when scrolling
     * stops to decide whether to wrap around.
     */
    internal var pagerPosition: Int = 0
    /**
     * Pending "show thumbnails" task from the last touch-down; replaced on every new touch-down.
     */
    private var touchDownEventTimer: Timer? = null
    /**
     * Pending "hide thumbnails" task; replaced each time a hide is scheduled and cancelled by a
     * new touch-down.
     */
    private var touchUpEventTimer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        binding = ActivityAdvancedGalleryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        galleryViewModel.recordGalleryViewedEvent()
    }

    /**
     * Cancelling the timers stops pending show/hide tasks from posting view changes after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        touchDownEventTimer?.cancel()
        touchUpEventTimer?.cancel()
    }

    private fun initView() {
        binding.ibClose.setOnClickListener(this)
        binding.ibShare.setOnClickListener(this)
        // Without a web URL there is nothing to share, so the button is removed rather than left
        // inactive.
        if (intent.getStringExtra(EXTRA_PROPERTY_WEB_URL).isNullOrBlank()) {
            binding.ibShare.visibility = View.GONE
        }

        binding.rvThumbnails.addItemDecoration(SpaceItemDecoration(4.dpToPx(resources)))
        // A tab exists only for a non-empty list, in the order photos, floor plans, videos, VR
        // videos. Its tag is the PhotoCategory name that selectTabFor matches. A click on the tab
        // view jumps to that category's first item, even if the tab is already selected.
        if (galleryViewModel.propertyPhotos.isNotEmpty()) {
            val tlType = binding.tlType
            // Add new tab
            val count = galleryViewModel.propertyPhotos.size
            val tab = binding.tlType.newTab().apply {
                text = resources.getQuantityString(R.plurals.photos_count, count, count)
                tag = PhotoCategory.PropertyPhoto.name
                view.setOnClickListener {
                    anchorToFirstItem(PhotoCategory.PropertyPhoto)
                }
            }
            tlType.addTab(tab)
        }
        if (galleryViewModel.floorplans.isNotEmpty()) {
            val tlType = binding.tlType
            // Add new tab
            val count = galleryViewModel.floorplans.size
            val tab = binding.tlType.newTab().apply {
                text = resources.getQuantityString(R.plurals.floor_plans_count, count, count)
                tag = PhotoCategory.Floorplan.name
                view.setOnClickListener {
                    anchorToFirstItem(category = PhotoCategory.Floorplan)
                }
            }
            tlType.addTab(tab)
        }
        if (galleryViewModel.videos.isNotEmpty()) {
            val tlType = binding.tlType
            // Add new tab
            val count = galleryViewModel.videos.size
            val tab = binding.tlType.newTab().apply {
                text = resources.getQuantityString(R.plurals.videos_count, count, count)
                tag = PhotoCategory.Video.name
                view.setOnClickListener {
                    anchorToFirstItem(category = PhotoCategory.Video)
                }
            }
            tlType.addTab(tab)

        }
        if (galleryViewModel.vrVideos.isNotEmpty()) {
            val tlType = binding.tlType
            // Add new tab
            val count = galleryViewModel.vrVideos.size
            val tab = binding.tlType.newTab().apply {
                text = resources.getQuantityString(R.plurals.vr_videos_count, count, count)
                tag = PhotoCategory.VrVideo.name
                view.setOnClickListener {
                    anchorToFirstItem(category = PhotoCategory.VrVideo)
                }
            }
            tlType.addTab(tab)
        }
        // Forwards the selected tab's tag string to the view model; tabs without a tag are
        // ignored.
        binding.tlType.onTabSelected {
            it?.tag?.let { it1 ->
                galleryViewModel.onGalleryTabSelected(
                        it1.toString()
                )
            }
        }


        // The page callback is registered only when this observable is subscribed, just below. The
        // callback reads pagerAdapter, which populatePhotos assigns later in this method.
        val observable: Observable<Int> = Observable.create { emitter ->
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val isCircular = galleryViewModel.isCircular
                    // In circular mode pages 0 and size-1 are duplicate padding pages, so no event
                    // is emitted for them. The idle handler below moves the pager to the real
                    // page, which then emits.
                    if (!isCircular || position != 0 && position != galleryViewModel.adapterPhotos
                                    .size - 1
                    ) {
                        emitter.onNext(position)
                    }
                    selectTabFor(pagerAdapter.getCategory(position).name)
                    // Scroll thumbnails
                    val thumbnailPosition = toThumbnailPosition(position)
                    (binding.rvThumbnails.adapter as? ThumbnailImageAdapter)?.scrolled(thumbnailPosition)
                    // The first and last thumbnails are jumped to directly; any other position is
                    // smooth-scrolled.
                    if (thumbnailPosition == 0 || thumbnailPosition == binding.rvThumbnails
                                    .adapter?.itemCount?.minus(
                                            1
                                    )
                    ) {
                        binding.rvThumbnails.scrollToPosition(thumbnailPosition)
                    } else {
                        smoothScrollToPosition(thumbnailPosition)
                    }
                    // Stores the thumbnail index, not the pager index, so it survives the circular
                    // offset.
                    galleryViewModel.selectedPhotoItem = thumbnailPosition
                    pagerPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Example with 5 thumbnails and 7 pages: settling on page 0 (a copy of the
                    // last photo) jumps to page 5, and settling on page 6 (a copy of the first)
                    // jumps to page 1. The jump is not animated, so the wrap is not visible.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && galleryViewModel.isCircular) {
                        val pagerSize = pagerAdapter.itemCount
                        if (pagerPosition == 0) {
                            binding.pager.setCurrentItem(pagerSize - 2, false)
                        } else if (pagerPosition == pagerSize - 1) {
                            binding.pager.setCurrentItem(1, false)
                        }
                    }
                }
            })
        }
        // throttleWithTimeout emits a position only after 200 ms with no newer one, so a fast run
        // of swipes records just the page it stops on. The empty error consumer keeps an error
        // from reaching RxJava's default error handler.
        compositeDisposable.add(
                observable.throttleWithTimeout(200L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            galleryViewModel.recordGalleryMediaViewedEvent(
                                    it
                            )
                        }, {})
        )
        // The saved tab is selected first; onPageSelected then reselects the tab from the category
        // of the opening page.
        selectTabFor(galleryViewModel.selectedTabLabel)
        populatePhotos()
        // Opens on the remembered item without animation, shifted by one in circular mode.
        binding.pager.setCurrentItem(toPagerPosition(selectedId), false)
        // Thumbnails start visible and slide away after the normal timeout unless the user touches
        // the screen.
        scheduleHideThumbnailsTask()
    }

    /**
     * On touch-down, a pending hide is cancelled and the thumbnails are shown 250 ms later if the
     * current page is not zoomed. Release or cancel schedules the hide again. A quick tap
     * therefore shows the container and hides it again 1250 ms after release.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownEventTimer?.cancel()
                touchDownEventTimer = Timer().also {
                    it.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                // The page counts as unzoomed when its scale is within 0.1 of 1,
                                // e.g. 1.05 shows the thumbnails but 1.5 does not.
                                if (abs(
                                                pagerAdapter.scaleFactorFor(
                                                        binding.pager
                                                                .currentItem
                                                )
                                                        - 1.0f
                                        ) < 0.1
                                ) {
                                    showThumbnailsContainer()
                                }
                            }
                        }
                    }, 250)
                }
                touchUpEventTimer?.cancel()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scheduleHideThumbnailsTask()
            }
            else -> {
            }
        }
        // The event is always passed on, so the pager and zoomable pages still receive every
        // touch.
        return super.dispatchTouchEvent(ev)
    }

    private fun scheduleHideThumbnailsTask() {
        touchUpEventTimer?.cancel()
        // Delay is 1500 - 250 = 1250 ms, so with the 250 ms slide the container is gone about 1500
        // ms after the hide is scheduled.
        touchUpEventTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { hideThumbnailsContainer() }
                }
            }, TIMEOUT_DURATION - SLIDE_ANIM_DURATION)
        }
    }

    private fun anchorToFirstItem(category: PhotoCategory) {
        // Finds the category's first thumbnail index; -1 when the category has no thumbnail.
        val index = getFirstThumbnailItemPosition(category)
        binding.pager.setCurrentItem(toPagerPosition(index))
        galleryViewModel.selectedPhotoItem = toThumbnailPosition(
                pagerPosition
        )
        // Scrolls the thumbnail row by thumbnail index; the pager above is given the converted
        // pager index.
        binding.rvThumbnails.scrollToPosition(index)
    }

    private fun populatePhotos() {
        // adapterPhotos is the pager's list, which in circular mode includes the two padding
        // pages.
        pagerAdapter = PhotoViewAdapter(galleryViewModel.adapterPhotos, this)
        binding.pager.adapter = pagerAdapter
        populateThumbnails()
    }

    private fun populateThumbnails() {
        // The thumbnail adapter starts with the current selection. A thumbnail click converts its
        // index to a pager index and scrolls the pager with animation.
        val adapter = ThumbnailImageAdapter(
                galleryViewModel.selectedPhotoItem,
                galleryViewModel.thumbnails
        ) {
            binding.pager.setCurrentItem(toPagerPosition(it))
        }
        binding.rvThumbnails.adapter = adapter
    }

    /**
     * @param tag the tag of the tab, the name of a [PhotoCategory]
     */
    internal fun selectTabFor(tag: String?) {
        // Linear scan that selects the first tab whose tag equals the given name; if none matches,
        // the selection is unchanged.
        for (i in 0 until binding.tlType.tabCount) {
            val tab = binding.tlType.getTabAt(i)
            if (tag == tab?.tag) {
                binding.tlType.getTabAt(i)?.select()
                break
            }
        }
    }

    //Transform view pager position to thumbnail position
    internal fun toThumbnailPosition(pagerPosition: Int): Int {
        // Example with 5 thumbnails and 7 pages in circular mode: page 0 maps to thumbnail 4, page
        // 6 to thumbnail 0, and pages 1 to 5 to thumbnails 0 to 4. Outside circular mode the index
        // is returned unchanged.
        var idx = pagerPosition
        val pagerSize = pagerAdapter.itemCount
        if (galleryViewModel.isCircular) {
            if (idx == 0) {
                idx = galleryViewModel.thumbnails.lastIndex
            } else if (idx == pagerSize - 1) {
                idx = 0
            } else {
                idx -= 1
            }
        }
        return idx
    }

    /**
     *Transform clicked Thumbnail position to Pager position
     */
    private fun toPagerPosition(thumbnailPosition: Int): Int {
        // Inverse of toThumbnailPosition for real pages: in circular mode thumbnail 0 becomes page
        // 1, skipping the leading padding page.
        var idx = thumbnailPosition
        if (galleryViewModel.isCircular) {
            idx += 1
        }
        return idx
    }

    /**
     * @return -1 if not found
     */
    private fun getFirstThumbnailItemPosition(category: PhotoCategory): Int {
        // Returns the first match in thumbnail order.
        for ((index, item) in galleryViewModel.thumbnails.withIndex()) {
            if (item.category == category) {
                return index
            }
        }
        return -1
    }

    internal fun smoothScrollToPosition(position: Int) {
        val manager = binding.rvThumbnails.layoutManager
        // A new scroller is built for each call and targets the thumbnail index. If the
        // RecyclerView has no layout manager, nothing scrolls.
        val mScroller = CenterSmoothScroller(
                this
        ).apply {
            targetPosition = position
        }
        manager?.startSmoothScroll(mScroller)
    }

    /**
     * Show the thumbnails container with animation
     */
    private fun showThumbnailsContainer() {
        // Animates only on a real change, so repeated calls do not restart the slide. The
        // secondary actions are not a target of the transition and appear at once.
        if (binding.llSummaryContainer.visibility != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(
                    binding.galleryViewContainer,
                    TransitionSet().addTransition(
                            Slide(Gravity.BOTTOM)
                                    .addTarget(binding.llSummaryContainer)
                                    .setDuration(SLIDE_ANIM_DURATION)
                    )
            )
            binding.llSummaryContainer.visibility = View.VISIBLE
        }
        if (binding.llSecondaryAction.visibility != View.VISIBLE) {
            binding.llSecondaryAction.visibility = View.VISIBLE
        }
    }

    /**
     * Hide the thumbnails container with animation
     */
    private fun hideThumbnailsContainer() {
        // Mirrors showThumbnailsContainer: the summary container slides down, and the secondary
        // actions disappear immediately.
        if (binding.llSummaryContainer.visibility != View.GONE) {
            TransitionManager.beginDelayedTransition(
                    binding.galleryViewContainer,
                    TransitionSet().addTransition(
                            Slide(Gravity.BOTTOM)
                                    .addTarget(binding.llSummaryContainer)
                                    .setDuration(SLIDE_ANIM_DURATION)
                    )
            )
            binding.llSummaryContainer.visibility = View.GONE
        }
        if (binding.llSecondaryAction.visibility != View.GONE) {
            binding.llSecondaryAction.visibility = View.GONE
        }
    }

    override fun onScaled(scaleFactor: Float) {
        // Any scale other than exactly 1 hides the thumbnails; they come back only through the
        // touch-down timer.
        if (scaleFactor != 1f) hideThumbnailsContainer()
    }

    override fun onDragged(scaleFactor: Float) {
        // Same rule as onScaled: a drag on a zoomed page hides the thumbnails.
        if (scaleFactor != 1f) hideThumbnailsContainer()
    }

    override fun onVideoClick(video: Video) {
        // Playback is delegated to PlayVideoHelper.
        PlayVideoHelper(this).showVideo(video, true)
    }

    override fun onVrVideoClick(vrUrl: String) {
        // VR content opens in a web view titled with the VR tour string.
        navigator.openWebViewActivity(getString(R.string.vr_tour), vrUrl, false)
    }

    override fun onLongClick() {
        // Does nothing without a web URL extra. Otherwise the link is copied and a short toast
        // confirms it.
        intent.getStringExtra(EXTRA_PROPERTY_WEB_URL)?.let {
            galleryViewModel.copyLinkToClipboard(this, it)
            Toast.makeText(this, "Property link copied!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ibClose -> finish()
            R.id.ibShare -> {
                // The share button is hidden without a URL, and this check also skips sharing if
                // the extra is missing.
                intent.getStringExtra(EXTRA_PROPERTY_WEB_URL)?.let { shareUrl ->
                    navigator.openShareActivity(shareUrl)
                }
            }

        }
    }

    companion object {
        /**
         * Total time in milliseconds from release until the thumbnail container is fully hidden.
         */
        private const val TIMEOUT_DURATION = 1500L
        /**
         * Length of the slide transition in milliseconds, subtracted from TIMEOUT_DURATION when
         * scheduling the hide.
         */
        private const val SLIDE_ANIM_DURATION = 250L

        const val EXTRA_PROPERTY_GALLERY_DATA = "property_gallery_data"
        /**
         * createIntent does not set this extra, so callers must add it themselves for share and
         * copy-link to work.
         */
        const val EXTRA_PROPERTY_WEB_URL = "property_web_url"

        /**
         * Builds the launch intent; the gallery data must be Parcelable or Serializable for
         * putExtra to accept it.
         */
        fun createIntent(context: Context, propertyGalleryData: PropertyGalleryData): Intent {
            return Intent(context, AdvancedGalleryViewActivity::class.java).apply {
                putExtra(EXTRA_PROPERTY_GALLERY_DATA, propertyGalleryData)
            }
        }
    }
}
