/*
 * Shows a preview of a photo list in one of four layouts, chosen by how many photos there are, and
 * reports taps on a shown image with its position. setPhotos stores the list and picks the type.
 * loadImage then shows the matching ConstraintLayout group, hides the other three and loads up to
 * four images into that group's views, adding a "+N" overlay for photos beyond four. setListener
 * attaches click handlers for the current type, so setPhotos must come first or it throws.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.extensions.resizeForPhoto

class GalleryPreview(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * piv1 serves the one-photo layout, piv2–piv3 the two-photo one, piv4–piv6 three and
     * piv7–piv10 four; these groupings must stay the same in loadImage and setImageClickListener.
     */
    @BindView(R.id.piv1)
    lateinit var piv1: ProgressImageView
    @BindView(R.id.piv2)
    lateinit var piv2: ProgressImageView
    @BindView(R.id.piv3)
    lateinit var piv3: ProgressImageView
    @BindView(R.id.piv4)
    lateinit var piv4: ProgressImageView
    @BindView(R.id.piv5)
    lateinit var piv5: ProgressImageView
    @BindView(R.id.piv6)
    lateinit var piv6: ProgressImageView
    @BindView(R.id.piv7)
    lateinit var piv7: ProgressImageView
    @BindView(R.id.piv8)
    lateinit var piv8: ProgressImageView
    @BindView(R.id.piv9)
    lateinit var piv9: ProgressImageView
    @BindView(R.id.piv10)
    lateinit var piv10: ProgressImageView
    /**
     * Each group holds one layout variant, and setMode leaves exactly one of the four visible.
     */
    @BindView(R.id.cl_gallery_preview1)
    lateinit var clGalleryPreview1: ConstraintLayout
    @BindView(R.id.cl_gallery_preview2)
    lateinit var clGalleryPreview2: ConstraintLayout
    @BindView(R.id.cl_gallery_preview3)
    lateinit var clGalleryPreview3: ConstraintLayout
    @BindView(R.id.cl_gallery_preview4)
    lateinit var clGalleryPreview4: ConstraintLayout
    /**
     * Only the four-photo layout uses this overlay, and only when the list holds more than four
     * photos.
     */
    @BindView(R.id.fl_foreground)
    lateinit var flForeground: FrameLayout
    @BindView(R.id.tv_remaining_image_count)
    lateinit var tvRemainingImageCount: TextView

    /**
     * Stays TYPE1 until setPhotos or loadImage recomputes it from a list.
     */
    private var type = TYPE1
    /**
     * Null until setPhotos is called; both public entry points throw while it is null.
     */
    private var photos: List<Photo>? = null
    private var listener: GalleryPreviewListener? = null

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_gallery_preview, this, true)

        // Binding must follow inflation so the lateinit fields exist; touching them earlier
        // throws.
        ButterKnife.bind(this, view)
    }

    fun loadImage() {
        if (photos == null) {
            throw RuntimeException("Photos should not be empty.")
        }
        photos?.run {
            // An empty list returns here without changing visibility or loading anything.
            if (isNotEmpty()) {
                type = findType(this)
                setMode()

                // Each branch takes as many photos as it has views, and findType guarantees the
                // list is at least that long, so indexing in the private loadImage stays in range.
                when (type) {
                    TYPE1 -> loadImage(arrayOf(piv1), this.take(1))
                    TYPE2 -> loadImage(arrayOf(piv2, piv3), this.take(2))
                    TYPE3 -> loadImage(arrayOf(piv4, piv5, piv6), this.take(3))
                    TYPE4 -> {
                        loadImage(arrayOf(piv7, piv8, piv9, piv10), this.take(4))

                        // With 7 photos this is 3 and shows "+3"; with exactly 4 the overlay is
                        // hidden.
                        val remainingImageCount = size - 4
                        if (remainingImageCount > 0) {
                            flForeground.visibility = View.VISIBLE
                            tvRemainingImageCount.text = "+$remainingImageCount"
                        } else {
                            flForeground.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: GalleryPreviewListener) {
        this.listener = listener

        // The listener is stored before this check, so it stays set even when the call throws.
        if (photos == null) {
            throw RuntimeException("Photos should not be empty.")
        }

        setImageClickListener()
    }

    fun setPhotos(photos: List<Photo>) {
        this.photos = photos
        this.type = findType(photos)
    }

    private fun setImageClickListener() {
        val imageViews = when (type) {
            TYPE1 -> arrayOf(piv1)
            TYPE2 -> arrayOf(piv2, piv3)
            TYPE3 -> arrayOf(piv4, piv5, piv6)
            TYPE4 -> arrayOf(piv7, piv8, piv9, piv10)
            else -> arrayOf(piv1)
        }

        // Each lambda captures its own i, and the whole list is passed, so positions 0–3 line up
        // with the first photos shown.
        for (i in imageViews.indices) {
            imageViews[i].setOnClickListener {
                listener?.run {
                    // Reads the field when the click happens, so a later setPhotos changes which
                    // list is reported.
                    onPreviewPhotoClicked(photos as ArrayList<Photo>, i)
                }
            }
        }
    }

    // Picks the preview layout by photo count; four or more photos use the four-image layout.
    private fun findType(photos: List<Photo>): Int {
        val imageCount = photos.size
        return when {
            // An empty list also falls through to TYPE1; for example 3 photos give TYPE3.
            imageCount > 4 || imageCount == 4 -> TYPE4
            imageCount > 2 -> TYPE3
            imageCount > 1 -> TYPE2
            else -> TYPE1
        }
    }

    private fun setMode() {
        when (type) {
            TYPE1 -> {
                setPreviewVisibility(arrayOf(clGalleryPreview2, clGalleryPreview3, clGalleryPreview4),
                    View.GONE)
                setPreviewVisibility(arrayOf(clGalleryPreview1), View.VISIBLE)
            }

            TYPE2 -> {
                setPreviewVisibility(arrayOf(clGalleryPreview1, clGalleryPreview3, clGalleryPreview4),
                    View.GONE)
                setPreviewVisibility(arrayOf(clGalleryPreview2), View.VISIBLE)
            }

            TYPE3 -> {
                setPreviewVisibility(arrayOf(clGalleryPreview1, clGalleryPreview2, clGalleryPreview4),
                    View.GONE)
                setPreviewVisibility(arrayOf(clGalleryPreview3), View.VISIBLE)
            }

            TYPE4 -> {
                setPreviewVisibility(arrayOf(clGalleryPreview1, clGalleryPreview2, clGalleryPreview3),
                    View.GONE)
                setPreviewVisibility(arrayOf(clGalleryPreview4), View.VISIBLE)
            }
        }
    }

    private fun loadImage(imageViews: Array<ProgressImageView>, photos: List<Photo>) {
        val imageCount = photos.size
        if (imageCount == 1) {
            // Only TYPE1 passes a single photo, so resizing piv1 always targets the view actually
            // shown; width or height may be null.
            piv1.resizeForPhoto(photos[0].image?.width, photos[0].image?.height)
        }
        for (i in imageViews.indices) {
            // A photo with no image or URL is skipped and leaves that view unloaded.
            photos[i].image?.imageUrl?.let {
                imageViews[i].loadImage(it)
            }
        }
    }

    private fun setPreviewVisibility(previews: Array<ConstraintLayout>, visibility: Int) {
        previews.forEach {
            it.visibility = visibility
        }
    }

    interface GalleryPreviewListener {
        fun onPreviewPhotoClicked(photos: ArrayList<Photo>, clickedPosition: Int)
    }

    companion object {
        const val TYPE1 = 1
        const val TYPE2 = 2
        const val TYPE3 = 3
        const val TYPE4 = 4
    }
}
