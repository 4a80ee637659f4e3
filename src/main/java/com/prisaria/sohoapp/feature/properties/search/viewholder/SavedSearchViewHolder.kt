/*
 * Renders a saved marketplace search as a row: its locations, a sale-type label coloured for rent
 * or sale, and a flow of filter chips. onBindViewHolder sets the texts and colour, then rebuilds
 * the chips, price range first and bedroom count second, each a TextView built in code. Only the
 * first chip loses its leading gap, and the chip container stays hidden when both filter texts are
 * empty.
 */
package com.prisaria.sohoapp.feature.properties.search.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.ItemRecentSearchBinding
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.properties.search.model.SavedSearchItem
import com.prisaria.sohoapp.utils.Utils
import org.apmem.tools.layouts.FlowLayout
import java.util.Locale

class SavedSearchViewHolder(val binding: ItemRecentSearchBinding) :
    BaseViewHolder<SavedSearchItem>(binding.root) {

    override fun onBindViewHolder(model: SavedSearchItem?) {
        binding.tvLocations.text = model?.filterWithSuburbs?.getDisplayableLocations()
        binding.tvSaleType.text = model?.filterWithSuburbs?.getIntentionText() ?: ""
        styleForSaleType(model?.filterWithSuburbs?.marketplaceFilter?.saleType)
        // populateFilterParams returns Unit, so the elvis branch runs only for a null model,
        // clearing chips left from this holder's earlier use.
        model?.filterWithSuburbs?.populateFilterParams()
            ?: binding.flFilters.removeAllViews()
    }

    private fun styleForSaleType(saleType: String?) {
        // Only "rent" gets the rent colour; "buy", any other value and null all get the sale
        // colour, so a sale type "other" shows "Other" in the sale colour.
        val color =
            if (saleType == "rent") R.color.listingStateRent else R.color.listingStateSale
        binding.tvSaleType.setTextColor(ContextCompat.getColor(binding.root.context, color))
    }

    private fun MarketplaceFilterWithSuburbs.populateFilterParams() {
        // Holders are reused, so chips from the previous binding are removed and the container
        // hidden until a chip is added.
        binding.flFilters.removeAllViews()
        binding.flFilters.visibility = View.GONE

        val priceRangeFilterText = getPriceRangeFilterText()
        var hasFilters = priceRangeFilterText.isNotEmpty()
        val priceRangeTextView = if (hasFilters) {
            getFilterTextView(priceRangeFilterText, null).also {
                it.adjustMarginForFirstItem()
                binding.flFilters.addView(it)
            }
        } else {
            null
        }
        val bedroomsFilterText = getBedroomText()
        hasFilters = hasFilters || bedroomsFilterText.isNotEmpty()
        if (bedroomsFilterText.isNotEmpty()) {
            getFilterTextView(bedroomsFilterText, R.drawable.ic_bedroom_16dp)
                .also {
                    // With price text empty and bedroom text "2+", the bedroom chip is first, so
                    // it gets zero margins and the container turns visible.
                    if (priceRangeTextView == null) {
                        it.adjustMarginForFirstItem()
                    }
                    binding.flFilters.addView(it)
                }
        }
        if (hasFilters) {
            binding.flFilters.visibility = View.VISIBLE
        }
    }

    /**
     * Works on chips from getFilterTextView, whose params are FlowLayout.LayoutParams, and zeroes
     * the left gap set there.
     */
    private fun TextView.adjustMarginForFirstItem() =
        (layoutParams as? FlowLayout.LayoutParams)?.setMargins(0, 0, 0, 0)

    /**
     * Any sale type other than "buy" or "rent" is labelled "Other".
     */
    private fun MarketplaceFilterWithSuburbs.getIntentionText() =
        when (marketplaceFilter.saleType) {
            "buy" -> "For Sale"
            "rent" -> "For Rent"
            else -> "Other"
        }

    private fun MarketplaceFilterWithSuburbs.getPriceRangeFilterText(): String {
        return Utils.getPriceRangeText(marketplaceFilter, binding.root.context)
    }

    private fun MarketplaceFilterWithSuburbs.getBedroomText(): String {
        return marketplaceFilter.displayableBedRoomFilterText
    }

    private fun MarketplaceFilterWithSuburbs.getLocaleFrom(): Locale? =
        getFilterCountry()?.toCountryCode()?.let { countryCode ->
            Locale("en", countryCode)
        }

    /**
     * Builds one chip with a left margin of filter_item_gap; getDimension already returns pixels,
     * so the text size is set in COMPLEX_UNIT_PX, and an optional icon sits right of the text with
     * 4.dpToPx padding.
     */
    private fun getFilterTextView(text: String, icon: Int?) =
        TextView(binding.root.context).apply {
            layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(binding.root.resources.getDimension(R.dimen.filter_item_gap).toInt(), 0, 0, 0)
            }
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.textPrimaryLight))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.resources.getDimension(R.dimen.filter_text_size)
            )
            typeface = ResourcesCompat.getFont(binding.root.context, R.font.axiforma_400)
            gravity = Gravity.CENTER_VERTICAL
            setText(text)
            // Apply icon, if necessary
            icon?.let {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(binding.root.context, icon), null
                )
                compoundDrawablePadding = 4.dpToPx(binding.root.resources)
            }
        }

}
