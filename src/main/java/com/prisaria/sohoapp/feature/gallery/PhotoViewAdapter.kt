/*
 * Binds gallery pages for a pager. Each page loads its image and is then set up by item type as a
 * VR video, a plain video or a zoomable photo. Play-icon taps, zoom, drag and long presses are
 * passed to PhotoViewListener. Photo zoom levels are saved back into the items so that
 * scaleFactorFor can report them to the caller later.
 */
package com.prisaria.sohoapp.feature.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.databinding.ItemPhotoViewBinding
import com.prisaria.sohoapp.imageloader.ImageLoader

/**
 *   Adapter to manage display of photos and videos in view pager
 *   call back on click of videos and scale of pager
 */

class PhotoViewAdapter(
    private val circularPhotos: List<GalleryPagerItem>,
    private val listener: PhotoViewListener
) :
    RecyclerView.Adapter<PhotoViewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewViewHolder {
        val binding =
            ItemPhotoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return circularPhotos.size
    }

    /**
     * VR is checked before plain video, so an item with both flags shows the dimming overlay and
     * opens the VR player. Every branch sets each visibility and listener it touches, because a
     * recycled holder keeps the state of the page it showed before.
     */
    override fun onBindViewHolder(holder: PhotoViewViewHolder, position: Int) {
        with(holder.binding) {
            loadImage(holder, position)


            if (circularPhotos[position].isVrVideo) {

                ivPlayIcon.visibility = View.VISIBLE
                blackAlphaView.visibility = View.VISIBLE
                photo.isZoomable = false

                ivPlayIcon.setOnClickListener {
                    // plays VR video
                    circularPhotos[position].vrVideo?.let { listener.onVrVideoClick(it) }
                }

                // Clears the photo handlers so that a holder which last showed a photo stops
                // reporting zoom, drag or long press on a video page.
                photo.setOnScaleChangeListener(null)
                photo.setOnViewDragListener(null)
                photo.setOnLongClickListener(null)


            } else if (circularPhotos[position].isVideo) {

                ivPlayIcon.visibility = View.VISIBLE
                blackAlphaView.visibility = View.GONE
                photo.isZoomable = false

                ivPlayIcon.setOnClickListener {
                    circularPhotos[position].video?.let { listener.onVideoClick(it) }
                }

                photo.setOnScaleChangeListener(null)
                photo.setOnViewDragListener(null)
                photo.setOnLongClickListener(null)
            } else {
                photo.isZoomable = true
                ivPlayIcon.visibility = View.GONE
                blackAlphaView.visibility = View.GONE
                // The item stores photo.scale, the view's current zoom, not the per-step
                // scaleFactor passed in. Only steps whose factor differs from 1.0 are forwarded to
                // the listener.
                photo.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
                    circularPhotos[position].scaleFactor = photo.scale

                    if (scaleFactor != 1.0f) {
                        listener.onScaled(scaleFactor)
                    }

                }


                photo.setOnViewDragListener { dx, dy ->
                    listener.onDragged(photo.scale)
                }

                photo.setOnLongClickListener {
                    listener.onLongClick()
                    true
                }
            }

        }
    }

    private fun loadImage(holder: PhotoViewViewHolder, position: Int) {
        with(holder.binding) {
            val imageUrl = circularPhotos[position].imageUrl
            // The spinner is shown before every load and hidden in both the success and error
            // callbacks, so a failed request also removes it.
            pbImageLoading.visibility = View.VISIBLE
            ImageLoader(photo.context).load(
                ImageLoader.ImageLoaderBuilder(photo, imageUrl)
                    .centerFit(true)
                    .placeHolder(R.drawable.semiduplex)
                    .onSuccess {
                        pbImageLoading.visibility = View.GONE
                    }.onError {
                        pbImageLoading.visibility = View.GONE
                    }
            )
        }
    }

    interface PhotoViewListener {
        fun onScaled(scaleFactor: Float)
        fun onDragged(scaleFactor: Float)
        fun onLongClick()
        fun onVideoClick(video: Video)
        fun onVrVideoClick(vrUrl: String)

    }

    /**
     * Returns the zoom last saved by the scale listener for that item, so callers can read a
     * page's zoom after it has scrolled away.
     */
    fun scaleFactorFor(position: Int): Float {
        return circularPhotos[position].scaleFactor
    }

    fun getCategory(position: Int): PhotoCategory {
        return circularPhotos[position].category
    }

}
