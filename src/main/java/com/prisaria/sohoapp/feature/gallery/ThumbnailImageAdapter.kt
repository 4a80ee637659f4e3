/*
 * Shows a list of thumbnail items as RecyclerView rows. Each row loads its image through
 * ImageLoader behind a progress spinner, shows a play or VR badge, and gets a white outline if it
 * is the selected row. The adapter keeps the selected index itself: scrolled() changes it and
 * redraws every row, and a tap on a row sends that row's position to onThumbClicked.
 */
package com.prisaria.sohoapp.feature.gallery

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ItemThumbnailBinding
import com.prisaria.sohoapp.imageloader.ImageLoader

/**
 * selected is the index drawn with a white stroke. thumbNailList is read by index on every bind,
 * so replacing it needs a notify call to keep getItemCount in step.
 */
class ThumbnailImageAdapter(var selected: Int = 0,
                            var thumbNailList: List<ThumbnailItem>,
                            val onThumbClicked: (position:Int) -> Unit)
    : RecyclerView.Adapter<ThumbnailImageAdapter.ThumbnailImageViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemThumbnailBinding.inflate(layoutInflater, parent, false)
        return ThumbnailImageViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return thumbNailList.size
    }


    override fun onBindViewHolder(holder: ThumbnailImageViewHolder, position: Int) {

        loadImage(holder, position)
        // The listener captures the position given to this bind, so a tap reports the index as of
        // the row's latest bind.
        holder.itemView.setOnClickListener {
            onThumbClicked(position)
        }

        // isVideo is checked first, so an item with both a video and a vrVideo shows only the play
        // icon. Every branch sets both icons because recycled holders keep their old visibility.
        if (thumbNailList[position].isVideo){
            holder.binding.ivPlayIcon.visibility = View.VISIBLE
            holder.binding.ivVrIcon.visibility = View.GONE
        }else if (thumbNailList[position].isVrVideo){
            holder.binding.ivPlayIcon.visibility = View.GONE
            holder.binding.ivVrIcon.visibility = View.VISIBLE
        }else{
            holder.binding.ivPlayIcon.visibility = View.GONE
            holder.binding.ivVrIcon.visibility = View.GONE
        }

        (holder.itemView as? MaterialCardView)?.setStrokeColor(if (selected == position) Color.WHITE else Color.TRANSPARENT)
    }

    private fun loadImage(holder: ThumbnailImageViewHolder, position: Int) {
        // The spinner is shown before each load, and both the success and error callbacks hide it,
        // so a failed load does not leave it spinning.
        holder.binding.pbImageLoading.visibility = View.VISIBLE
        ImageLoader(holder.itemView.context).load(
            ImageLoader.ImageLoaderBuilder(holder.binding.ivThumbnail,
                thumbNailList[position].thumbnailUrl).apply {
                placeHolder(R.drawable.semiduplex_thumb)
                centerCrop(false)
                onSuccess {
                    holder.binding.pbImageLoading.visibility = View.GONE
                }
                onError {
                    holder.binding.pbImageLoading.visibility = View.GONE
                }
            }
        )
    }

    fun scrolled(position: Int) {
        selected = position
        // A full refresh redraws both the old and the new selected row, so the stroke moves
        // between them.
        notifyDataSetChanged()
    }


    class ThumbnailImageViewHolder(val binding: ItemThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

}
