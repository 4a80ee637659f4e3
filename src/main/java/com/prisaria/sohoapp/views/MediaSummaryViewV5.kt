/*
 * Shows four media counts (photos, floor plans, videos, VR videos) in a row of text views inside
 * this LinearLayout, and passes taps on each one to a listener. setMediaSummary writes the counts,
 * hides each view whose count is zero, then calls setupMediaItemBg. That method reads the
 * resulting visibility and gives the visible views left, center or right backgrounds. Backgrounds
 * are only correct after setMediaSummary has set visibility; setSummaryTextClickListener does not
 * depend on it.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ViewMediaSummaryV5Binding
import com.prisaria.sohoapp.extensions.setHidden

class MediaSummaryViewV5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated views become children of this layout as soon as it
     * is constructed.
     */
    private val binding: ViewMediaSummaryV5Binding = ViewMediaSummaryV5Binding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * For counts 3, 0, 2, 0 the floor plan and VR views are hidden, and the photos and videos
     * views get the left and right backgrounds.
     */
    fun setMediaSummary(noOfImages: Int, noOfFloorPlans: Int, noOfVideos: Int, noOfVrVideos: Int) {
        binding.tvPhotosCount.text = noOfImages.toString()
        binding.tvFloorPlanCount.text = noOfFloorPlans.toString()
        binding.tvVideosCount.text = noOfVideos.toString()
        binding.tvVrVideosCount.text = noOfVrVideos.toString()
        binding.tvPhotosCount.setHidden(noOfImages == 0)
        binding.tvFloorPlanCount.setHidden(noOfFloorPlans == 0)
        binding.tvVideosCount.setHidden(noOfVideos == 0)
        binding.tvVrVideosCount.setHidden(noOfVrVideos == 0)
        setupMediaItemBg()
    }

    /**
     * Does nothing if no view is visible, and never resets the backgrounds of hidden views.
     */
    private fun setupMediaItemBg() {
        if (binding.tvPhotosCount.isVisible || binding.tvFloorPlanCount.isVisible ||
            binding.tvVideosCount.isVisible || binding.tvVrVideosCount.isVisible
        ) {
            // Branches are tested top to bottom, so the four-view case must stay first; otherwise
            // the photos, videos and VR case would catch it and the floor plan view would keep its
            // old background. Every listed branch needs the photos view to be visible. Any other
            // combination, including every one without photos, goes to styleMediaRow with all four
            // views and the plain, left, center and right drawables.
            when {
                binding.tvPhotosCount.isVisible && binding.tvFloorPlanCount.isVisible &&
                    binding.tvVideosCount.isVisible && binding.tvVrVideosCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_center_v5)
                    binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_center_v5)
                    binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                binding.tvPhotosCount.isVisible && binding.tvVideosCount.isVisible &&
                    binding.tvVrVideosCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_center_v5)
                    binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                binding.tvPhotosCount.isVisible && binding.tvFloorPlanCount.isVisible &&
                    binding.tvVideosCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_center_v5)
                    binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                binding.tvPhotosCount.isVisible && binding.tvFloorPlanCount.isVisible &&
                    binding.tvVrVideosCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_center_v5)
                    binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                // Reached only when the videos and VR views are both hidden, because every
                // three-view case with photos and floor plan visible matched earlier.
                binding.tvPhotosCount.isVisible && binding.tvFloorPlanCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvFloorPlanCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                binding.tvPhotosCount.isVisible && binding.tvVideosCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                binding.tvPhotosCount.isVisible && binding.tvVrVideosCount.isVisible -> {
                    binding.tvPhotosCount.setBackgroundResource(R.drawable.bg_media_summary_left_v5)
                    binding.tvVrVideosCount.setBackgroundResource(R.drawable.bg_media_summary_right_v5)
                }
                else -> styleMediaRow(
                    listOf(
                        binding.tvPhotosCount, binding.tvFloorPlanCount,
                        binding.tvVideosCount, binding.tvVrVideosCount
                    ),
                    R.drawable.bg_media_summary_v5, R.drawable.bg_media_summary_left_v5,
                    R.drawable.bg_media_summary_center_v5, R.drawable.bg_media_summary_right_v5
                )
            }
        }
    }

    /**
     * Each view calls its own listener method and replaces any click listener set on it before.
     */
    fun setSummaryTextClickListener(listener: MediaSummaryClickListener) {
        binding.tvPhotosCount.setOnClickListener { listener.onPhotoCountClick() }
        binding.tvFloorPlanCount.setOnClickListener { listener.onFloorPlanClick() }
        binding.tvVideosCount.setOnClickListener { listener.onVideoCountClick() }
        binding.tvVrVideosCount.setOnClickListener { listener.onVrVideoCountClick() }
    }
}
