/*
 * Binds an InterestedAreaItem into a row by showing the area's displayable name with its icon at
 * the start. It also exposes the remove button so the adapter can attach its click listener.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder

class InterestedAreaViewHolder(val continerView: View) : BaseViewHolder<InterestedAreaItem>(continerView) {

    @BindView(R.id.tv_area_name)
    lateinit var tvAreaName: TextView

    @BindView(R.id.ib_remove)
    lateinit var ibRemove: ImageButton
    
    override fun onBindViewHolder(model: InterestedAreaItem?) {
        // A null model leaves the views untouched, so a recycled row keeps its previous text.
        model?.let { data ->
            tvAreaName.text = data.interestedArea.displayableName

            // An iconId of 0 draws no start icon.
            tvAreaName.setCompoundDrawablesWithIntrinsicBounds(data.interestedArea.iconId, 0, 0, 0)
        }
    }
}
