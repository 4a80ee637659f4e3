/*
 * Hosts a nested RecyclerView that lists nearest stations. The adapter and a 12dp spacing
 * decoration are installed once in init, and each bind hands the adapter the first two stations of
 * the model.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.listing.ListingClosestTrainStationsItem
import com.prisaria.sohoapp.feature.listing.ListingNearestStationsAdapter
import com.prisaria.sohoapp.utils.SpaceItemDecoration

class ListingClosestStationsViewHolder(
        val containerView: View
) : BaseViewHolder<ListingClosestTrainStationsItem>(containerView) {

    @BindView(R.id.rv_stations)
    lateinit var rvStations: RecyclerView

    /**
     * Runs once per holder, so rebinding never stacks extra decorations or replaces the adapter.
     */
    init {
        rvStations.adapter = ListingNearestStationsAdapter(mutableListOf())
        rvStations.addItemDecoration(12.dpToPx(containerView.resources).let {
            SpaceItemDecoration(it)
        })
    }

    override fun onBindViewHolder(model: ListingClosestTrainStationsItem?) {
        model?.apply {
            (rvStations.adapter.run {
                if (this is ListingNearestStationsAdapter) this else null
            })?.updateList(nearestStations.take(2))
        }
    }
}
