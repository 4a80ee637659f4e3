package com.prisaria.sohoapp.feature.gallery

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.databinding.ItemPhotoViewBinding

/**
 * One page of the gallery pager: a zoomable photo with a play icon for videos.
 */
class PhotoViewViewHolder(val binding: ItemPhotoViewBinding) : RecyclerView.ViewHolder(binding.root)
