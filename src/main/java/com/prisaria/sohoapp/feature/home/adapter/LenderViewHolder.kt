/*
 * Holds one lender row's view binding so that an adapter can reach its views directly.
 */
package com.prisaria.sohoapp.feature.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.databinding.ItemLenderBinding

class LenderViewHolder(val binding: ItemLenderBinding) :
    RecyclerView.ViewHolder(binding.root)
