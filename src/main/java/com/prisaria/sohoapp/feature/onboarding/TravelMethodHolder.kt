/*
 * Row holder that keeps the item's view binding and uses its root as the row view.
 */
package com.prisaria.sohoapp.feature.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.databinding.ItemTravelMethodBinding

class TravelMethodHolder(val binding: ItemTravelMethodBinding) :
    RecyclerView.ViewHolder(binding.root)
