/*
 * Shows the property type header row by copying the item's country string into the change country
 * text view on each bind.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterPropertyHeaderItem

class FilterPropertyTypeHeaderViewHolder(private val containerView: View): BaseViewHolder<FilterPropertyHeaderItem>(containerView) {

    @BindView(R.id.tv_change_country)
    lateinit var tvChangeCountry: TextView

    override fun onBindViewHolder(model: FilterPropertyHeaderItem?) {
        // A null model sets null text, which leaves the view empty rather than showing a recycled
        // row's country.
        tvChangeCountry.text = model?.country
    }
}
