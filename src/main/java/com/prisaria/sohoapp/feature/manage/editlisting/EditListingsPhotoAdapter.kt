/*
 * Shows a listing's photos as rows that can be reordered or deleted. The adapter keeps its own
 * mutable photo list, and the update, add and remove methods change it and then refresh every row.
 * Each bound row loads its image and wires its previous and next buttons, which move the photo one
 * place and report the new order through photosUpdated. The first row is marked as the cover, and
 * delete taps only go to onDeletePhotoClicked.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.extensions.setHidden

import java.io.File

class EditListingsPhotoAdapter(val listener: EditListingsPhotoAdapterListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order of this list is both the order shown and the order reported to the listener.
     */
    private var photos: MutableList<Photo> = arrayListOf()

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_edit_listing_photo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return EditListingPhotoViewHolder(v)
    }

    override fun getItemCount(): Int { return photos.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is EditListingPhotoViewHolder) {
            val photo = photos[position]

            // Image sources are tried in order: the remote medium URL, then the local file path,
            // then the uri. When all three are null, no load is started for this row.
            val mediumImageUrl = photo.image?.mediumImageUrl
            when {
                mediumImageUrl != null -> {
                    holder.pivPhoto.loadImage(mediumImageUrl)
                }

                photo.image?.filePath != null -> photo.image?.filePath?.let { path ->
                    holder.pivPhoto.loadImage(Uri.fromFile(File(path)))
                }

                photo.image?.uri != null -> photo.image?.uri?.let {
                    holder.pivPhoto.loadImage(it)
                }
            }

            holder.btnDelete.setOnClickListener { listener.onDeletePhotoClicked(photo) }

            // A button is active only when a neighbouring photo exists. For example, with three
            // photos, position 0 gets an inactive previous button and position 2 an inactive next
            // button.
            val previousPhoto = photos.getOrNull(position - 1)
            if (previousPhoto != null) {
                holder.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_prev_active),
                        null
                )
                holder.btnPrevious.setOnClickListener {
                    // Moves this photo one step left. With [A, B, C] at position 2, removeAt
                    // returns C, and inserting it at index 1 gives [A, C, B].
                    photos.add(position - 1, photos.removeAt(position))
                    // Every row is refreshed because the button states and cover overlay of other
                    // rows depend on their positions.
                    notifyDataSetChanged()
                    listener.photosUpdated(photos)
                }
            }
            else {
                holder.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_prev_inactive),
                        null
                )
                holder.btnPrevious.setOnClickListener(null)
            }

            val nextPhoto = photos.getOrNull(position + 1)
            if (nextPhoto != null) {
                holder.btnNext.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_next_active),
                        null,
                        null,
                        null
                )
                holder.btnNext.setOnClickListener {
                    photos.add(position + 1, photos.removeAt(position))
                    notifyDataSetChanged()
                    listener.photosUpdated(photos)
                }
            }
            else {
                holder.btnNext.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_next_inactive),
                        null,
                        null,
                        null
                )
                holder.btnNext.setOnClickListener(null)
            }

            // Only the photo at position 0 shows the cover overlay.
            holder.rlCoverIndicatorOverlay.setHidden(position != 0)
        }
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show here.
     */
    fun updatePhotos(photos: List<Photo>) {
        this.photos.clear()
        photos.forEach { this.photos.add(it) }
        notifyDataSetChanged()
    }

    fun addPhoto(photo: Photo) {
        photos.add(photo)
        notifyDataSetChanged()
    }

    fun addPhotos(photos: List<Photo>) {
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    /**
     * Removes the first photo equal to the given one, if there is one, then refreshes.
     */
    fun removePhoto(photo: Photo) {
        this.photos.remove(photo)
        notifyDataSetChanged()
    }
}
