/*
 * Shows a row of images in a ViewPager2 that pages endlessly by padding the list with a copy of
 * the last image in front and of the first at the end, then silently jumping to the matching real
 * page whenever a scroll settles on a copy. An optional RxJava timer advances one page per
 * interval, while a separate timer fills one progress bar per real image. Every settled scroll,
 * whether auto, tapped or dragged, funnels through the page-change callback, which maps adapter
 * positions to real indices, restarts the bar fill and zooms the shown item. With auto-scroll off,
 * page selections are throttled and reported to the media listener. Call populate before any
 * scrolling or indicator method, since the adapter starts empty.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ItemZoomingPropertyImageBinding
import com.prisaria.sohoapp.extensions.dpToPx
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Its only constructor takes a non-null AttributeSet, so it is built from layout XML.
 */
class InfiniteRotationView(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    @BindView(R.id.vpGalleryPreview)
    internal lateinit var vpGalleryPreview: ViewPager2

    @BindView(R.id.ll_progress_slider)
    internal lateinit var llProgressSlider: LinearLayout

    @BindView(R.id.iv_place_holder)
    internal lateinit var ivPlaceHolder: ImageView

    /**
     * Last selected adapter position, including the copy pages at both ends; read when scrolling
     * goes idle.
     */
    private var pagerPosition: Int = 0
    private var autoScrollInterval = AUTO_SCROLL_INTERVAL
    /**
     * Number of real images, which is also the number of progress bars; auto-scroll never starts
     * when it is 1 or less.
     */
    private var originalImagesCount = 0
    /**
     * The real URLs without the edge copies; null until populate runs.
     */
    private var imageUrls: List<String>? = null
    private var showProgressBar = true
    private var progressDisposable: Disposable? = null
    private var clickListener: OnClickListener? = null

    /**
     * nAutoScrollEnabled also decides whether the progress bars are shown.
     */
    data class ViewOperationConfig(
        val nAutoScrollEnabled: Boolean = true,
        val nTapEnabled: Boolean = true,
        val nSwipeEnabled: Boolean = false
    )

    /**
     * A timer counts as running only while this is non-null and not disposed; autoScroll relies on
     * that to keep to one timer.
     */
    private var autoScrollDisposable: Disposable? = null

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * True only with more than one image, and selects the position mapping used throughout.
     */
    private var isCircular = false
    private var adapter: InfiniteRotationAdapter = InfiniteRotationAdapter(emptyList())

    var autoScrollEnabled = true
    var tapEnabled = true
    var swipeEnabled = false

    private var mediaViewListener: MediaViewListener? = null

    /**
     * Zoom follows the auto-scroll flag, and is checked each time an item is bound.
     */
    private val itemZoomEnabled get() = autoScrollEnabled

    init {
        // Inflating and binding must come first, because every later line uses the bound views.
        inflate(context, R.layout.view_infinite_rotation, this)
        ButterKnife.bind(this)

        vpGalleryPreview.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The callback is registered only when this Observable is subscribed, which the subscribe
        // call below does once.
        val onPageSelected = Observable.create<Int> {
            vpGalleryPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Copy pages are never reported. With 3 images the adapter has 5 items, so
                    // positions 0 and 4 are skipped.
                    if (!autoScrollEnabled && !(isCircular && (position == 0 || position == adapter.itemCount - 1))) {
                        it.onNext(position)
                    }

                    pagerPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // A user drag stops the page timer, the bar fill and the zoom, so the timer
                    // cannot move the pager mid-drag.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        stopAutoScroll()
                        stopProgress()
                        adapter.stopItemAnimation()
                    }

                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Jump from the duplicated edge pages back to the matching real page
                        when (pagerPosition) {
                            // Position 0 holds a copy of the last image. With 5 items the jump
                            // goes to 3, the real last image, without animation so no movement
                            // shows.
                            0 -> {
                                vpGalleryPreview.setCurrentItem(
                                    adapter.itemCount - 2,
                                    false
                                )

                                // Posted so the zoom is applied after the jump has taken effect.
                                vpGalleryPreview.post {
                                    adapter.animateItem(adapter.itemCount - 2)
                                }
                            }

                            // The final position holds a copy of the first image, so the pager
                            // jumps to 1, the real first page.
                            adapter.itemCount - 1 -> {
                                vpGalleryPreview.setCurrentItem(
                                    1,
                                    false
                                )

                                vpGalleryPreview.post {
                                    adapter.animateItem(1)
                                }
                            }

                            else -> {
                                if (itemZoomEnabled) { vpGalleryPreview.post {
                                    adapter.animateItem(pagerPosition)
                                } }
                            }
                        }

                        // An auto-driven page change leaves the timer running, so autoScroll does
                        // nothing then and only the bars restart; after a drag it starts a fresh
                        // timer.
                        if (autoScrollEnabled) {
                            val indicatorPosition = toIndicatorPosition(pagerPosition)
                            prepareProgressSliderFor(indicatorPosition)
                            startProgress(indicatorPosition)
                            autoScroll()
                        }
                    }
                }
            })
        }


        // throttleWithTimeout passes a position only after 200 ms with no newer one, so a quick
        // run of swipes reports just where it stops. Errors are swallowed.
        compositeDisposable.add(onPageSelected.throttleWithTimeout(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ position ->
            val actualPosition = toActualPosition(position)

            imageUrls?.let {
                // The index check skips positions that do not map into the current list.
                if (it.indices.contains(actualPosition)) {
                    mediaViewListener?.let { nListener ->
                        val lastPart = imageUrls!![actualPosition].split('/').lastOrNull() ?: ""
                        nListener.onMediaViewed(actualPosition, lastPart)
                    }
                }
            }
        }, {
            // Errors are ignored
        }))
    }

    /**
     * Replaces the adapter and resets to the first real page without animation. It does not stop
     * timers that are already running.
     */
    fun populate(imageUrls: List<String>, viewOperationConfig: ViewOperationConfig) {
        this.imageUrls = imageUrls
        this.autoScrollEnabled = viewOperationConfig.nAutoScrollEnabled
        this.showProgressBar = viewOperationConfig.nAutoScrollEnabled
        this.tapEnabled = viewOperationConfig.nTapEnabled
        this.swipeEnabled = viewOperationConfig.nSwipeEnabled

        originalImagesCount = imageUrls.size

        isCircular = imageUrls.size > 1

        // Last image in front and first image at the end so paging can wrap around
        val circularUrls = if (imageUrls.size > 1) {
            // For example, [A, B, C] becomes [C, A, B, C, A], with A shown first at position 1.
            listOf(imageUrls.last()) + imageUrls + listOf(imageUrls.first())
        } else {
            imageUrls.toList()
        }

        // Seeding the zoom position with 1 makes the first real page zoom on its first bind; -1
        // matches no position.
        adapter = InfiniteRotationAdapter(circularUrls, if (isCircular) 1 else -1)

        vpGalleryPreview.adapter = adapter
        pagerPosition = if (isCircular) 1 else 0
        vpGalleryPreview.setCurrentItem(pagerPosition, false)

        ivPlaceHolder.visibility = if (imageUrls.isEmpty()) VISIBLE else GONE
        llProgressSlider.visibility = if (imageUrls.isEmpty() || !showProgressBar) GONE else VISIBLE

        // One bar per real image, never per copy page.
        populateProgressSlider(imageUrls.size)
    }

    fun setMediaViewListener(mediaViewListener: MediaViewListener) {
        this.mediaViewListener = mediaViewListener
    }

    /**
     * Changes visibility only; any running fill keeps going.
     */
    fun toggleIndicator(show: Boolean) {
        showProgressBar = show
        llProgressSlider.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Always restarts the fill on bar 0, whatever page is showing. The new interval only applies
     * if no timer is running, because autoScroll keeps an existing one.
     */
    fun startAutoScroll(intervalInMillis: Long) {
        autoScrollInterval = intervalInMillis

        startProgress(0)
        autoScroll()
    }

    fun pauseAutoScroll() {
        stopAutoScroll()
        stopProgress()
    }

    /**
     * No timer is started, and so no fill either, when auto-scroll is off, there is at most one
     * image, or a timer is still running.
     */
    fun resumeAutoScroll() {
        // The fill restarts only with a new timer, from the page showing.
        if (autoScroll()) {
            val indicatorPosition = toIndicatorPosition(pagerPosition)
            prepareProgressSliderFor(indicatorPosition)
            startProgress(indicatorPosition)
        }
    }

    /**
     * Disposing leaves the field set but disposed, which lets autoScroll create a new timer.
     */
    fun stopAutoScroll() {
        autoScrollDisposable?.dispose()
    }

    fun destroy() {
        autoScrollDisposable?.dispose()
        progressDisposable?.dispose()
    }

    /**
     * The given top margin is added to 8.dpToPx(resources); the other three sides are fixed.
     */
    fun setProgressBarTopMargin(margin: Int) {
        val params = llProgressSlider.layoutParams as MarginLayoutParams
        params.setMargins(16.dpToPx(resources), margin + 8.dpToPx(resources), 16.dpToPx(resources), 16.dpToPx(resources))
    }

    /**
     * The stored listener is called only from the tap zones, and only while tapEnabled is false.
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        clickListener = onClickListener
    }

    /**
     * The same listener as setOnClickListener, as a property. Its JVM accessors are renamed so they
     * do not clash with that function.
     */
    var onClickListener: OnClickListener?
        @JvmName("getRotationClickListener") get() = clickListener
        @JvmName("setRotationClickListener") set(value) {
            clickListener = value
        }

    // The three setters below exist beside the properties they set, so their JVM names differ from
    // the properties' own setters.
    @JvmName("applyAutoScrollEnabled")
    fun setAutoScrollEnabled(enabled: Boolean) {
        autoScrollEnabled = enabled
    }

    @JvmName("applyTapEnabled")
    fun setTapEnabled(enabled: Boolean) {
        tapEnabled = enabled
    }

    @JvmName("applySwipeEnabled")
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    /**
     * Returns whether a new timer was started.
     */
    private fun autoScroll(): Boolean {
        if (originalImagesCount <= 1 || !autoScrollEnabled) {
            return false
        }

        if (autoScrollDisposable != null && !autoScrollDisposable!!.isDisposed) {
            return false
        }

        // The first tick comes one full interval after subscribing. Ticks are moved to the main
        // thread because they move the pager.
        val schedulerInterval = Flowable.interval(autoScrollInterval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        autoScrollDisposable = schedulerInterval.subscribe {
            // Smooth-scrolls one page; from the last real page this lands on the copy page, and
            // the idle handler then jumps back to position 1.
            showNext()
        }
        return true
    }

    private fun populateProgressSlider(progressBarCount: Int) {
        // Cleared first so repeated populate calls do not stack extra bars.
        llProgressSlider.removeAllViews()
        (0 until progressBarCount).forEach { position ->
            llProgressSlider.addView(buildProgressBar(position == progressBarCount - 1))
        }
    }

    private fun buildProgressBar(isLast: Boolean): ProgressBar {
        return ProgressBar(context, null, 0, R.style.Widget_AppCompat_ProgressBar_Horizontal).apply {
            isIndeterminate = false
            max = 100
            progressDrawable = ContextCompat.getDrawable(context, R.drawable.gallery_progress_bar)
            // Zero width with weight 1 gives every bar an equal share of the row; the height is 2
            // dp.
            val layoutParams = LinearLayout.LayoutParams(
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
            )

            layoutParams.weight = 1f

            if (!isLast) {
                // setMargins takes pixels, so the gap between bars is 8 px rather than 8 dp; the
                // last bar has none.
                layoutParams.setMargins(0, 0, 8, 0)
            }
            this.layoutParams = layoutParams
        }
    }

    private fun showPrevious() {
        // From position 1 this lands on the copy at 0, and the idle handler then jumps to the real
        // last page.
        vpGalleryPreview.setCurrentItem(vpGalleryPreview.currentItem - 1)
    }

    private fun showNext() {
        vpGalleryPreview.setCurrentItem(vpGalleryPreview.currentItem + 1)
    }

    /**
     * Bars before the position are filled and the rest are emptied; with 4 bars and position 2
     * this gives 100, 100, 0, 0.
     */
    private fun prepareProgressSliderFor(position: Int) {
        for (childIndex in 0 until originalImagesCount) {
            val progressBar = llProgressSlider.getChildAt(childIndex) as? ProgressBar

            if (progressBar != null) {
                if (childIndex < position) {
                    if (progressBar.progress != 100) {
                        progressBar.progress = 100
                    }
                } else {
                    if (progressBar.progress != 0) {
                        progressBar.progress = 0
                    }
                }
            }
        }
    }

    /**
     * An index with no bar is ignored.
     */
    private fun setProgress(position: Int, progress: Int) {
        val progressBar = llProgressSlider.getChildAt(position) as? ProgressBar
        progressBar?.let { it.progress = progress }
    }

    private fun startProgress(position: Int) {
        // Any previous fill is cancelled, so only one bar fills at a time.
        stopProgress()

        if (progressDisposable != null && !progressDisposable!!.isDisposed) {
            return
        }

        // Emits 1 to 100, the first at once and then one every 50 ms, so a bar fills in about 4.95
        // s whatever the auto-scroll interval is.
        progressDisposable = Flowable.intervalRange(1L, 100L, 0L, 50L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setProgress(position, it.toInt()) }
    }

    private fun stopProgress() {
        progressDisposable?.dispose()
    }

    /**
     * With 3 images: 0 maps to 2, 4 maps to 0, and 1 to 3 map to 0 to 2. Without wrapping,
     * positions pass through unchanged.
     */
    private fun toIndicatorPosition(pagerPosition: Int): Int {
        return if (isCircular) {
            when (pagerPosition) {
                0 -> {
                    originalImagesCount - 1
                }

                adapter.itemCount - 1 -> {
                    0
                }

                else -> {
                    pagerPosition - 1
                }
            }
        } else {
            pagerPosition
        }
    }

    /**
     * In the wrapping case itemCount - 2 equals originalImagesCount - 1, so this gives the same
     * results as toIndicatorPosition.
     */
    private fun toActualPosition(pagerPosition: Int): Int {
        return if (isCircular) {
            when (pagerPosition) {
                0 -> {
                    adapter.itemCount - 2
                }

                adapter.itemCount - 1 -> {
                    0
                }

                else -> {
                    pagerPosition - 1
                }
            }
        } else {
            pagerPosition
        }
    }

    /**
     * Inner, so binding and taps read the view's current flags and call its paging methods.
     */
    inner class InfiniteRotationAdapter(
        private val circularUrls: List<String>,
        private var lastAnimatedPosition: Int = -1
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? ItemViewHolder)?.binding?.pivProperty?.let {
                // Each bind reloads the image and then applies or clears the zoom.
                it.loadImage(circularUrls[position])
                handleAnimation(position, it.ivImage)
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? ItemViewHolder)?.binding?.pivProperty?.ivImage?.setImageBitmap(null)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemZoomingPropertyImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ItemViewHolder(itemBinding, onViewLeftClicked(), onViewRightClicked())
        }

        override fun getItemCount(): Int {
            return circularUrls.size
        }

        /**
         * With no payload-aware bind override, RecyclerView's default passes this to the full
         * bind, which reruns handleAnimation.
         */
        fun animateItem(position: Int) {
            lastAnimatedPosition = position

            notifyItemChanged(position, Unit) // Dummy payload
        }

        /**
         * Rebinding the old position clears its zoom, because it no longer matches
         * lastAnimatedPosition.
         */
        fun stopItemAnimation() {
            val previouslyAnimatedPosition = lastAnimatedPosition
            lastAnimatedPosition = -1

            notifyItemChanged(previouslyAnimatedPosition, Unit)
        }

        private fun handleAnimation(position: Int, iView: ImageView) {
            // Zoom needs both the matching position and zoom enabled; every other bind clears any
            // running animation.
            if (position == lastAnimatedPosition && itemZoomEnabled) {
                val animation = AnimationUtils.loadAnimation(iView.context, R.anim.gallery_preview_zoom_in)
                iView.startAnimation(animation)
            } else {
                iView.clearAnimation()
            }
        }

        /**
         * When tapping pages, the timer is stopped before the step and restarted after it, so the
         * next auto advance comes one full interval after the tap. Otherwise the tap goes to the
         * click listener.
         */
        private fun onViewLeftClicked(): (() -> Unit) =  {
            if (tapEnabled) {
                this@InfiniteRotationView.stopAutoScroll()
                this@InfiniteRotationView.showPrevious()
                this@InfiniteRotationView.autoScroll()
            } else {
                clickListener?.onClicked()
            }
        }
        /**
         * Same as the left zone, but pages forward.
         */
        private fun onViewRightClicked(): (() -> Unit) =  {
            if (tapEnabled) {
                this@InfiniteRotationView.stopAutoScroll()
                this@InfiniteRotationView.showNext()
                this@InfiniteRotationView.autoScroll()
            } else {
                clickListener?.onClicked()
            }
        }

        /**
         * Each item has a left and a right tap zone, which take the two callbacks from the
         * adapter.
         */
        inner class ItemViewHolder(val binding: ItemZoomingPropertyImageBinding, private val onLeftClicked: (() -> Unit)? = null, private val onRightClicked: (() -> Unit)? = null)
            : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.leftClickable.setOnClickListener {
                    onLeftClicked?.invoke()
                }

                binding.rightClickable.setOnClickListener {
                    onRightClicked?.invoke()
                }
            }
        }
    }

    interface OnClickListener {
        fun onClicked()
    }

    companion object {
        /**
         * Default interval of 5 seconds between auto-scroll steps.
         */
        const val AUTO_SCROLL_INTERVAL = 5000L
    }

}
