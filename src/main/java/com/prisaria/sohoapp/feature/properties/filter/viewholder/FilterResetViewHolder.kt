/*
 * Binds the reset filter row, which has no data, and exposes its reset button through a bound
 * field.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import android.widget.Button
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterResetItem

class FilterResetViewHolder(val containerView: View): BaseViewHolder<FilterResetItem>(containerView) {

    @BindView(R.id.btnResetFilter)
    lateinit var btnResetFilter: Button

    /**
     * Nothing to copy on bind, since the reset item carries no fields.
     */
    override fun onBindViewHolder(model: FilterResetItem?) {

    }
}
