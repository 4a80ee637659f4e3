/*
 * Shows a LocationSuggestionItem as a search result row with two lines of text, an icon and a tick
 * shown only when the item is checked. The lateinit views come from the BindView IDs and must be
 * bound before onBindViewHolder runs. A null model clears both texts, sets icon resource 0 so no
 * image shows, and hides the tick.
 */
package com.prisaria.sohoapp.feature.properties.search.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder

class LocationSuggestionViewHolder(private val containerView: View) :
    BaseViewHolder<LocationSuggestionItem>(containerView) {

    @BindView(R.id.iv_result_icon)
    lateinit var ivResultIcon: ImageView

    @BindView(R.id.iv_tick)
    lateinit var ivTick: ImageView

    @BindView(R.id.tv_result)
    lateinit var tvResult: TextView

    @BindView(R.id.tv_sub_result)
    lateinit var tvSubResult: TextView

    override fun onBindViewHolder(model: LocationSuggestionItem?) {
        val locationSuggestion = model?.locationSuggestion
        tvResult.text = locationSuggestion?.getDisplayablePrimaryText()
        tvSubResult.text = locationSuggestion?.getDisplayableSecondaryText()
        ivResultIcon.setImageResource(locationSuggestion?.getIcon() ?: 0)
        ivTick.visibility = if (model?.isChecked == true) View.VISIBLE else View.GONE
    }

}
