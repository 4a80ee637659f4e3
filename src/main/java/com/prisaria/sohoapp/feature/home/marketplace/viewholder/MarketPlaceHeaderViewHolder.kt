/*
 * Shows a section title and tints the whole row with a colour that is chosen per header model.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.model.MarketPlaceHeader

class MarketPlaceHeaderViewHolder(
    private val containerView: View
) : BaseViewHolder<MarketPlaceHeader>(containerView) {

    @BindView(R.id.tv_header)
    lateinit var tvHeader: TextView

    /**
     * A null model clears the text and falls back to the white colour resource; backgroundColor
     * must be a colour resource id, not a colour.
     */
    override fun onBindViewHolder(model: MarketPlaceHeader?) {
        tvHeader.text = model?.header
        itemView.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context, model?.backgroundColor ?: R.color.white
            )
        )
    }
}
