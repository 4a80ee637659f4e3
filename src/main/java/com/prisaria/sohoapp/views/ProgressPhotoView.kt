/*
 * Inflates its layout straight into itself and exposes the inflated photo view and progress bar,
 * so callers reach the two children through these getters rather than looking them up by id.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.github.chrisbanes.photoview.PhotoView
import com.prisaria.sohoapp.databinding.ViewProgressPhotoViewBinding

/**
 * A zoomable photo with a progress bar over it while the photo loads.
 */
class ProgressPhotoView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = ViewProgressPhotoViewBinding.inflate(LayoutInflater.from(context), this, true)

    val pbProgress: ProgressBar get() = binding.pbProgress

    val photoView: PhotoView get() = binding.photoView
}
