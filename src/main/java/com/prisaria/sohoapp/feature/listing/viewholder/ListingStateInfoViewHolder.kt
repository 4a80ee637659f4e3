/*
 * Wires the state-info text to a callback that receives the bound item's url. A null model sets
 * nothing, so any earlier listener stays in place.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.StateInfoItem

class ListingStateInfoViewHolder(
    val containerView: View,
    private val onStateInfoClick: (url: String) -> Unit
) : BaseViewHolder<StateInfoItem>(containerView) {

    @BindView(R.id.txtStateInfo)
    lateinit var txtStateInfo: TextView

    override fun onBindViewHolder(model: StateInfoItem?) {
        model?.apply {
            val url = model.url
            // Each bind replaces the listener, so a reused holder reports the url of its current
            // item.
            txtStateInfo.setOnClickListener {
                onStateInfoClick(url)
            }
        }
    }
}
