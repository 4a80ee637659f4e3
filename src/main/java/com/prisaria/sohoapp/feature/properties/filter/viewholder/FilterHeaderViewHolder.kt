/*
 * Shows a plain header row by copying the item's header string into a single bound text view on
 * each bind.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterHeaderItem

class FilterHeaderViewHolder(private val containerView: View): BaseViewHolder<FilterHeaderItem>(containerView) {

    @BindView(R.id.tv_header)
    lateinit var tvHeader: TextView

    override fun onBindViewHolder(model: FilterHeaderItem?) {
        // With a null model the text is set to null, so a recycled row shows no stale header text.
        tvHeader.text = model?.header
    }

}
