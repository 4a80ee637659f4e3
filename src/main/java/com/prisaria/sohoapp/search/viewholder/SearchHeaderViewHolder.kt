/*
 * Shows a section header, setting its text, an optional attribution drawable and a text size on
 * each bind. The text size switches between a dimension resource and the size the layout first
 * gave the view.
 */
package com.prisaria.sohoapp.search.viewholder

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.search.SearchHeaderListener
import com.prisaria.sohoapp.search.model.SearchHeaderItem

class SearchHeaderViewHolder(
    private val containerView: View,
    private val listener: SearchHeaderListener? = null
) : BaseViewHolder<SearchHeaderItem>(containerView) {

    @BindView(R.id.tv_header)
    lateinit var tvHeader: TextView

    /**
     * The lazy value is first read in onBindViewHolder, before any setTextSize call, so it keeps
     * the layout's original size (in pixels) for every later compact bind.
     */
    private val layoutTextSize by lazy { tvHeader.textSize }

    override fun onBindViewHolder(model: SearchHeaderItem?) {
        // A null model leaves the header exactly as the previous bind left it.
        model?.let {
            tvHeader.text = it.header
            if (it.showAttribution) {
                toggleGoogleAttribution(true)
            } else {
                toggleGoogleAttribution(false)
            }
            val layoutSize = layoutTextSize
            if (!it.isCompact) {
                // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        containerView.resources.getDimension(R.dimen.property_match_empty_title_size))
            } else {
                tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSize)
            }
        }
    }

    /**
     * Only the end slot gets the attribution drawable. Hiding it passes 0 to all four slots, which
     * clears any other compound drawables too.
     */
    fun toggleGoogleAttribution(show: Boolean) {
        if (show) {
            tvHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.places_powered_by_google_light, 0
            )
        } else {
            tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
