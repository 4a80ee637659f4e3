package com.prisaria.sohoapp.feature.gallery

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.databinding.ItemFavDestinationBinding

/**
 * One favourite destination row: name, address and the default badge.
 */
class FavDestinationsHolder(val binding: ItemFavDestinationBinding) : RecyclerView.ViewHolder(binding.root)
