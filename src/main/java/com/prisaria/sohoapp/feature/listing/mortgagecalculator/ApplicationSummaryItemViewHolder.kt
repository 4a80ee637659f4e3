/*
 * Shows a SummaryItem's label and value in two TextViews bound by ButterKnife; a null model leaves
 * the views unchanged.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder

class ApplicationSummaryItemViewHolder(val containerView: View) : BaseViewHolder<SummaryItem>(containerView){
    @BindView(R.id.tvLabel)
    lateinit var tvLabel: TextView

    @BindView(R.id.tvValue)
    lateinit var tvValue: TextView

    override fun onBindViewHolder(model: SummaryItem?) {
        model?.let {
            tvLabel.text = it.label
            tvValue.text = it.value
        }
    }
}
