/*
 * Shows a filter item's show flag on a switch: a non-null model sets the switch checked or
 * unchecked from it, and a null model leaves the switch in whatever state it already had.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import butterknife.BindView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterShowSuburbSummaryItem

class FilterShowSuburbSummaryViewHolder(itemView: View) :
    BaseViewHolder<FilterShowSuburbSummaryItem>(itemView) {
    @BindView(R.id.swt_show_summary)
    lateinit var swtShowSummary: SwitchMaterial

    override fun onBindViewHolder(model: FilterShowSuburbSummaryItem?) {
        model?.let {
            swtShowSummary.isChecked = it.show
        }
    }
}
