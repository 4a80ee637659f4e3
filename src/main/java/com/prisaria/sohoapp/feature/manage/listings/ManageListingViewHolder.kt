/*
 * Fills one listing row with the type, address, amenity counts, a new badge, a colour indicator, a
 * price label and a state line. populateWith takes the listing plus optional arguments that
 * default to the listing's own fields, so a caller can pass different ended values such as end
 * price, end date or state. Draft and published rows get their price from
 * getNonEndedListingPriceLabel, while ended rows format the end price instead.
 */
package com.prisaria.sohoapp.feature.manage.listings

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.enums.indicatorColourId
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.endsIn
import com.prisaria.sohoapp.extensions.formatWithLocalizedCurrency
import com.prisaria.sohoapp.extensions.within48hours
import com.prisaria.sohoapp.extensions.toStringWithDisplayFormat
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesView

import java.util.Date

class ManageListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.tv_property_type)
    lateinit var tvPropertyType: TextView

    @BindView(R.id.tv_state)
    lateinit var tvState: TextView

    @BindView(R.id.tv_address)
    lateinit var tvAddress: TextView

    @BindView(R.id.tv_price)
    lateinit var tvPrice: TextView

    @BindView(R.id.tv_property_state)
    lateinit var tvPropertyState: TextView

    @BindView(R.id.v_indicator)
    lateinit var vIndicator: View

    @BindView(R.id.av_amenities)
    lateinit var avAmenities: AmenitiesView

    /**
     * Binding in init fills every lateinit view before populateWith can reach them, since an
     * unbound one throws on access.
     */
    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Calling with only the listing renders it as stored. endPrice defaults to leasedPrice when
     * listingType is exactly "rent" and to soldPrice otherwise, converted with toInt(), and is
     * null when propertyFinance or that price is null.
     */
    fun populateWith(
        propertyListing: PropertyListing,
        publicationState: PublicationState = propertyListing.publicationState,
        propertyState: String? = propertyListing.state,
        showEndPrice: Boolean = propertyListing.showEndPrice,
        showEndDate: Boolean = propertyListing.showEndDate,
        endedAt: Long? = propertyListing.endedAt,
        endPrice: Int? = if (propertyListing.listingType == "rent") {
            propertyListing.propertyFinance?.leasedPrice?.toInt()
        } else {
            propertyListing.propertyFinance?.soldPrice?.toInt()
        }
    ) {
        val propertySizeIcon = Utils.getPropertySizeIcon(
            propertyListing.property?.type,
            propertyListing.property?.areaDimensions,
            propertyListing.property?.landSize
        )

        tvPropertyType.text = propertyListing.property?.displayType
        tvAddress.text = propertyListing.property?.location?.addressLine1

        // Missing counts fall back to 0.0, so setAmenities always gets numbers.
        val beds = propertyListing.property?.bedrooms ?: 0.0
        val baths = propertyListing.property?.bathrooms ?: 0.0
        val carSpots = propertyListing.property?.carspots ?: 0.0
        avAmenities.setAmenities(beds, baths, carSpots, propertySizeIcon)

        // The badge shows only for PUBLISHED listings whose listedAt is non-null and passes
        // within48hours. Every other case, including DRAFT and ENDED, sets it to GONE, which also
        // resets a recycled row.
        var hideNewState = true
        if (publicationState == PublicationState.PUBLISHED) {
            if (propertyListing.listedAt != null && propertyListing.listedAt!!.within48hours()) {
                hideNewState = false
            }
        }
        tvState.visibility = if (hideNewState) View.GONE else View.VISIBLE

        // indicatorColourId returns a colour resource id, which is resolved against the row's
        // context before it is used as the background.
        val indicatorColourId = publicationState.indicatorColourId()
        vIndicator.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                indicatorColourId
            )
        )

        // Only DRAFT, PUBLISHED and ENDED set the price and state texts. Any other state leaves
        // both views as they were.
        when (publicationState) {
            PublicationState.DRAFT -> {
                tvPrice.text = getNonEndedListingPriceLabel(propertyListing)
                // Drafts show no state line. Clearing it stops a recycled holder from keeping text
                // from an earlier row.
                tvPropertyState.text = ""
            }
            PublicationState.PUBLISHED -> {
                // With expiresAt set, the state line shows the endsIn text for that timestamp.
                // Without it, the line is cleared.
                propertyListing.expiresAt?.let {
                    this.tvPropertyState.text =
                        Date(it).endsIn(tvPropertyState.resources)
                } ?: kotlin.run {
                    this.tvPropertyState.text = ""
                }
                tvPrice.text = getNonEndedListingPriceLabel(propertyListing)
            }
            PublicationState.ENDED -> {
                // The end price shows only when it is non-null, non-zero and showEndPrice is true.
                // For example, an endPrice of 0 clears the price even when showEndPrice is true.
                if (endPrice != null && endPrice != 0 && showEndPrice) {
                    // The monthly template is used only when rentPaymentFrequency is exactly
                    // "monthly". Any other value, null included, uses the weekly template.
                    if (propertyListing.listingType == "rent") {
                        val stringId =
                            if (propertyListing.rentPaymentFrequency == "monthly") {
                                R.string.price_dollar_monthly
                            } else {
                                R.string.price_dollar_weekly
                            }
                        tvPrice.text = tvPrice.resources.getString(
                            stringId,
                            endPrice.formatWithLocalizedCurrency(propertyListing.propertyListingCountry)
                        )
                    } else {
                        tvPrice.text =
                            endPrice.formatWithLocalizedCurrency(propertyListing.propertyListingCountry)
                    }
                } else {
                    tvPrice.text = ""
                }

                // Underscores become spaces and the first character is capitalized, so
                // "leased_out" becomes "Leased out". A null state leaves the view empty.
                tvPropertyState.text = propertyState?.replace("_", " ")?.capitalize()
                // The date suffix is appended after the state text only when showEndDate is true,
                // endedAt is non-null and toStringWithDisplayFormat returns a non-null string.
                if (showEndDate && endedAt != null) {
                    endedAt.toStringWithDisplayFormat()?.let {
                        tvPropertyState.append(
                            tvPropertyState.resources.getString(
                                R.string.on_date,
                                it
                            )
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Picks priceForState("rent") when listingType is exactly "rent" and priceForState("sale")
     * otherwise. A null or 0.0 price gives an empty string. The amount is truncated with toInt()
     * before localized formatting, so 1250.9 is formatted as 1250.
     */
    private fun getNonEndedListingPriceLabel(propertyListing: PropertyListing): String {
        var listingPriceString = ""
        var priceAmount: Double
        if (propertyListing.listingType == "rent") {
            propertyListing.propertyFinance?.priceForState("rent")?.let { price ->
                priceAmount = price
                // return@let leaves only the lambda, so the label keeps its empty starting value.
                if (priceAmount == 0.0) return@let
                val priceStringId =
                    if (propertyListing.rentPaymentFrequency == "monthly") {
                        R.string.price_dollar_monthly
                    } else {
                        R.string.price_dollar_weekly
                    }
                listingPriceString = tvPrice.resources.getString(
                    priceStringId,
                    priceAmount.toInt().formatWithLocalizedCurrency(propertyListing.propertyListingCountry)
                )
            }
        } else {
            propertyListing.propertyFinance?.priceForState("sale")?.let { price ->
                priceAmount = price
                if (priceAmount == 0.0) return@let
                listingPriceString =
                    priceAmount.toInt().formatWithLocalizedCurrency(propertyListing.propertyListingCountry)
            }
        }
        return listingPriceString
    }
}
