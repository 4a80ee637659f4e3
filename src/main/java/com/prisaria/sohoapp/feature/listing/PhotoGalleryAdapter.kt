/*
 * Shows photo anchors as a gallery, loading each photo with Glide behind a shimmer placeholder and
 * overlaying a play or VR icon for video anchors. updatePhotoList replaces the whole list and
 * rebinds every row. Each bind picks an image URL, starts or clears the load, sets the mask and
 * sends taps to the listener with the item and its bound position.
 */
package com.prisaria.sohoapp.feature.listing

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.PhotosAnchor

class PhotoGalleryAdapter(
    private var photosAnchor: List<PhotosAnchor>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PhotoGalleryAdapter.PhotoViewHolder>() {

    /**
     * Keeps the caller's list reference as given, and redraws every row because no finer change
     * notice is sent.
     */
    fun updatePhotoList(updatedPhotosAnchor: List<PhotosAnchor>) {
        photosAnchor = updatedPhotosAnchor
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(selectedPhoto: PhotosAnchor, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_photo_gallery, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = photosAnchor[position]
        val photo = photosAnchor[position].photo
        // Loading and Displaying Shimmer View first
        val photoUrl = photo.image?.mediumImageUrl ?: photo.image?.imageUrl ?: photo.image?.smallImageUrl ?: photo.image?.largeImageUrl
        // URLs are tried in the order medium, original, small, large. With none, the recycled
        // view's earlier Glide load is cleared and its shimmer stopped, so a previous row's image
        // cannot stay visible.
        photoUrl?.let { displayShimmerAndImage(holder.propertyPic, holder.shimmerView, it) } ?: run {
            Glide.with(SohoApplication.context).clear(holder.propertyPic)
            holder.shimmerView.stopShimmer()
        }

        // Anchors are matched as exact, case-sensitive strings. Every other value hides the mask
        // and icon, which recycled holders need because an earlier bind may have shown them.
        when (item.anchor) {
            "Video" -> {
                holder.blackMask.visibility = View.VISIBLE
                holder.maskTopImage.visibility = View.VISIBLE
                holder.maskTopImage.setImageResource(R.drawable.ic_play)
            }
            "VrVideo" -> {
                holder.blackMask.visibility = View.VISIBLE
                holder.maskTopImage.visibility = View.VISIBLE
                holder.maskTopImage.setImageResource(R.drawable.ic_vr_white)
            }
            else -> {
                holder.blackMask.visibility = View.GONE
                holder.maskTopImage.visibility = View.GONE
            }
        }

        // The listener gets the position this row had when it was bound.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item, position)
        }
    }

    /**
     * The shimmer starts before the request and stops on whichever outcome Glide reports. Both
     * callbacks return false, so Glide still puts the image or the error into the target.
     */
    private fun displayShimmerAndImage(propertyPic: ImageView, shimmerContainer: ShimmerFrameLayout, photoUrl: String) {
        shimmerContainer.startShimmer()
        Glide.with(SohoApplication.context)
            .load(photoUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    shimmerContainer.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shimmerContainer.stopShimmer()
                    return false
                }
            })
            .into(propertyPic)
    }

    override fun getItemCount() = photosAnchor.size

    /**
     * Each view is looked up once per holder. A `!!` throws when the holder is created if the
     * layout lacks that id.
     */
    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val propertyPic: ImageView = itemView.findViewById<ImageView>(R.id.iv_property_gallery)!!
        val shimmerView: ShimmerFrameLayout = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
        val blackMask: View = itemView.findViewById<View>(R.id.view_black_mask)!!
        val maskTopImage: ImageView = itemView.findViewById<ImageView>(R.id.img_mask_icon)!!
    }
}
