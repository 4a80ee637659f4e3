/*
 * Binds the listing header: title, a "new" badge, an optional estimated mortgage line, amenity
 * counts with a size icon, and a state-plus-type label. onBindViewHolder reads everything from
 * model.property. getStyledPropertyStateLabel builds the coloured, bold state prefix, and tapping
 * the mortgage line calls onFindOutMoreClicked.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.within48hours
import com.prisaria.sohoapp.extensions.mortgageForm
import com.prisaria.sohoapp.feature.listing.ListingDetailHeaderItem
import com.prisaria.sohoapp.utils.MortgageCalculator
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesView

class ListingDetailAgencyBrandViewHolder(itemView: View, private val onFindOutMoreClicked: () -> Unit) : BaseViewHolder<ListingDetailHeaderItem>(itemView) {

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_est_mortgage)
    lateinit var tvEstMortgage: TextView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    @BindView(R.id.tv_new)
    lateinit var tvNew: TextView

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesView

    override fun onBindViewHolder(model: ListingDetailHeaderItem) {
        model.property.run {
            // A null listedAt counts as not recent, so the badge is hidden.
            tvNew.visibility = if (listedAt?.within48hours() == true) View.VISIBLE else View.GONE
            tvTitle.text = title
            // The estimate exists only when showMortgageSummary accepts the configured price
            // ceiling; otherwise mortgageEst is null and the line is hidden below.
            val mortgageEst = if (showMortgageSummary(Constants.MAX_PRICE_FOR_MORTGAGE)) {
                itemView.context.getString(R.string.listing_detail_header_est_mortgage, MortgageCalculator.getDisplayableRepaymentAmount(mortgageForm))
            } else {
                null
            }
            mortgageEst?.apply { tvEstMortgage.text = this; tvEstMortgage.visibility = View.VISIBLE } ?: kotlin.run {
                tvEstMortgage.visibility = View.GONE
            }
            // Attached on every bind whether or not the estimate is shown.
            tvEstMortgage.setOnClickListener {
                onFindOutMoreClicked()
            }
            // The last argument is an icon that Utils picks from the property type and area
            // values, not a raw count.
            avAmenities.setAmenities(
                    bedrooms,
                    bathrooms,
                    carspots,
                    Utils.getPropertySizeIcon(
                            propType,
                            areaDims,
                            areaSize
                    )
            )
            tvPropertyType.text = getStyledPropertyStateLabel(displayableState, displayType, displayableStateColor)
        }
    }

    /**
     * The text comes from a resource that takes state and type. Both spans cover characters 0
     * until state.length, so they line up with the state only when the resource puts it first. For
     * example, a state of "Sold" styles the first 4 characters in labelColor and bold.
     */
    private fun getStyledPropertyStateLabel(state: String, type: String, labelColor: Int): CharSequence {
        val stateLength = state.length
        val result = SpannableStringBuilder(itemView.context.getString(R.string.listing_detail_label_state_plus_type, state, type))
        result.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, labelColor)),
                0,
                stateLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(StyleSpan(Typeface.BOLD), 0, stateLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return result
    }
}
