/*
 * Renders the header of a listing detail screen: title, a badge for recent listings, an estimated
 * mortgage line, amenities and a coloured state-plus-type label. Binding only stores the Property,
 * and nothing is drawn until setupInitView is called, so callers must bind first and then call it.
 * Later, setUpdatedForm replaces only the mortgage text with a figure taken from a customised
 * repayment form. Tapping that text calls onFindOutMoreClicked.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import butterknife.BindView

import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.extensions.getMortgageForm
import com.prisaria.sohoapp.extensions.within48hours
import com.prisaria.sohoapp.feature.listing.ListingDetailHeaderItem
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.utils.MortgageCalculator
import com.prisaria.sohoapp.views.AmenitiesView

class ListingDetailHeaderViewHolder(
    itemView: View,
    private val onFindOutMoreClicked: () -> Unit
) : BaseViewHolder<ListingDetailHeaderItem>(itemView) {
    /**
     * Set by onBindViewHolder and read by setupInitView; while it is null, setupInitView changes
     * no views.
     */
    private var selectedProperty: Property? = null

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_new)
    lateinit var tvNew: TextView

    @BindView(R.id.tv_est_mortgage)
    lateinit var tvEstMortgage: TextView

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesView

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    override fun onBindViewHolder(model: ListingDetailHeaderItem) {
        selectedProperty = model.property
    }

    /**
     * Builds the formatted state-plus-type string, then colours and bolds its first
     * propertyState.length characters, so the styling covers the state only when the format string
     * places it first; for the state "Sold", characters 0 to 3 are styled.
     * SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style, while text
     * inserted at its end does not.
     */
    private fun getStyledPropertyStateLabel(
        propertyState: String,
        propertyType: String,
        @ColorRes displayableStateColor: Int
    ): CharSequence? {

        val stateLabelLength = propertyState.length

        val spannable = SpannableStringBuilder(
            itemView.context.getString(
                R.string.listing_detail_label_state_plus_type,
                propertyState,
                propertyType
            )
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    displayableStateColor
                )
            ), 0, stateLabelLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 0, stateLabelLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun setupInitView() {
        selectedProperty?.let { property ->
            if (property.listedAt?.within48hours() == true) {
                tvNew.visibility = View.VISIBLE
            } else {
                tvNew.visibility = View.GONE
            }
            tvTitle.text = property.title
            // The mortgage line is shown only when showMortgageSummary accepts the configured
            // price cap; otherwise the view is hidden.
            val estMortgage = if (property.showMortgageSummary(Constants.MAX_PRICE_FOR_MORTGAGE)) {
                setUpdatedMortgageValue(property.getMortgageForm())
            } else {
                null
            }
            estMortgage?.let {
                tvEstMortgage.text = it
                tvEstMortgage.visibility = View.VISIBLE
            } ?: run {
                tvEstMortgage.visibility = View.GONE
            }
            // The listener is attached even when the mortgage line is hidden.
            tvEstMortgage.setOnClickListener {
                onFindOutMoreClicked()
            }
            avAmenities.setAmenitiesHeader(
                property.bedrooms, property.bathrooms,
                property.carspots, property.areaDimensions
            )
            tvPropertyType.text = getStyledPropertyStateLabel(
                property.displayableState, property.displayType,
                property.displayableStateColor
            )
        }
    }

    /**
     * Changes only the text and leaves the visibility set in setupInitView as it is, so a hidden
     * line stays hidden.
     */
    fun setUpdatedForm(loanForm: CustomiseRepaymentForm?) {
        tvEstMortgage.text = setUpdatedMortgageValue(loanForm)
    }

    /**
     * Formats the repayment amount that MortgageCalculator derives from the form into the header
     * string and returns it; it does not touch any view itself.
     */
    private fun setUpdatedMortgageValue(loanForm: CustomiseRepaymentForm?): String {
        return itemView.context.getString(
            R.string.listing_detail_header_est_mortgage,
            loanForm?.let { MortgageCalculator.getDisplayableRepaymentAmount(it) }
        )
    }
}
