package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ViewMediaSummaryBinding
import com.prisaria.sohoapp.extensions.setHidden

/**
 * Row of four count labels (photos, floor plans, videos, VR videos) whose backgrounds are chosen
 * so that the shown labels read as one segmented strip.
 */
class MediaSummaryView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the four labels become children of this LinearLayout
     * and keep their layout order.
     */
    private var binding = ViewMediaSummaryBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    /**
     * Callers pass the raw counts. A count of 0 hides its label, and the backgrounds are then
     * recomputed for whatever stays visible.
     */
    fun setMediaSummary(noOfImages: Int, noOfFloorPlans: Int, noOfVideos: Int, noOfVrVideos: Int) {
        binding.tvPhotosCount.text = noOfImages.toString()
        binding.tvFloorPlanCount.text = noOfFloorPlans.toString()
        binding.tvVideosCount.text = noOfVideos.toString()
        binding.tvVrVideosCount.text = noOfVrVideos.toString()

        // The background step below reads these visibility flags, so the hiding must happen before
        // it.
        binding.tvPhotosCount.setHidden(noOfImages == 0)
        binding.tvFloorPlanCount.setHidden(noOfFloorPlans == 0)
        binding.tvVideosCount.setHidden(noOfVideos == 0)
        binding.tvVrVideosCount.setHidden(noOfVrVideos == 0)

        setupMediaItemBg()
    }

    private fun setupMediaItemBg() {
        // Only View.VISIBLE counts as shown, so INVISIBLE and GONE labels are both left out of the
        // strip.
        val isImageVisible = binding.tvPhotosCount.visibility == View.VISIBLE
        val isFloorPlanVisible = binding.tvFloorPlanCount.visibility == View.VISIBLE
        val isVideoVisible = binding.tvVideosCount.visibility == View.VISIBLE
        val isVrVideoVisible = binding.tvVrVideosCount.visibility == View.VISIBLE

        // When every count is 0, backgrounds are left as they were, on labels that are all hidden.
        if (!isImageVisible && !isFloorPlanVisible && !isVideoVisible && !isVrVideoVisible) return

        // With all four shown, the strip is left, center, center, right. Each branch sets only the
        // labels it treats as visible, and hidden labels keep their old background.
        if (isImageVisible && isFloorPlanVisible && isVideoVisible && isVrVideoVisible) {
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_center)
            binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_center)
            binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        } else if (isImageVisible && isVideoVisible && isVrVideoVisible) {
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_center)
            binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        } else if (isImageVisible && isFloorPlanVisible && isVideoVisible) {
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_center)
            binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        } else if (isImageVisible && isFloorPlanVisible && isVrVideoVisible) {
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_center)
            binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        } else if (isImageVisible && isFloorPlanVisible) {
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        }else if(isImageVisible && isVideoVisible){
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        }else if(isImageVisible && isVrVideoVisible){
            binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left)
            binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right)
        }else{
            styleMediaRow(
                listOf(
                    binding.tvPhotosCount, binding.tvFloorPlanCount,
                    binding.tvVideosCount, binding.tvVrVideosCount
                ),
                R.drawable.bg_media_summary, R.drawable.bg_media_summary_left,
                R.drawable.bg_media_summary_center, R.drawable.bg_media_summary_right
            )
        }
    }

    /**
     * Each label forwards taps to one listener method. Calling this again replaces all four
     * handlers with the new listener's.
     */
    fun setSummaryTextClickListener(listener: MediaSummaryClickListener) {
        binding.tvPhotosCount.setOnClickListener { listener.onPhotoCountClick() }
        binding.tvFloorPlanCount.setOnClickListener { listener.onFloorPlanClick() }
        binding.tvVideosCount.setOnClickListener { listener.onVideoCountClick() }
        binding.tvVrVideosCount.setOnClickListener { listener.onVrVideoCountClick() }
    }
}

/**
 * Gives the visible labels, in row order, their backgrounds: [single] for a lone label, else
 * [left] and [right] at the ends and [center] between. Also used by MediaSummaryViewV5.
 */
internal fun styleMediaRow(labels: List<View>, single: Int, left: Int, center: Int, right: Int) {
    // filter keeps list order, so the caller's argument order decides which label is leftmost.
    val visibleViews = labels.filter { it.visibility == View.VISIBLE }
    visibleViews.forEachIndexed { index, view ->
        view.setBackgroundResource(
            when {
                // Checked first because a lone label has index 0 and lastIndex at once, and it
                // must get single rather than left.
                visibleViews.size == 1 -> single
                index == 0 -> left
                // With three visible labels, indices 0, 1 and 2 get left, center and right.
                index == visibleViews.lastIndex -> right
                else -> center
            }
        )
    }
}
