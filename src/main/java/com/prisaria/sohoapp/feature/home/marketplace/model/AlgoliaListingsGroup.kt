/*
 * List model for one group of listings that share a listing state, with the total result count,
 * which may be null. The group's title comes from the state, and its view type is its properties
 * layout id.
 */
package com.prisaria.sohoapp.feature.home.marketplace.model

import android.content.res.Resources
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

class AlgoliaListingsGroup(
    var listingState: String,
    var listings: List<AlgoliaPropertyListing>,
    var totalResults: Int?
) : BaseModel {

    /**
     * Maps the state to a localized heading. For "under_development", a country of "Singapore" in
     * any case picks the projects string and anything else picks homes, including null. An
     * unrecognized state gives an empty string.
     */
    fun title(res: Resources, country: String?) =
        when (listingState) {
            "buy" -> res.getString(R.string.market_place_feed_sale)
            "rent" -> res.getString(R.string.market_place_feed_rent)
            "sold" -> res.getString(R.string.market_place_feed_sold_homes)
            "leased" -> res.getString(R.string.market_place_feed_leased_homes)
            "under_development" -> res.getString(
                if (country?.lowercase() == "singapore") {
                    R.string.market_place_feed_projects
                } else {
                    R.string.market_place_feed_homes
                }
            )
            else -> ""
        }


    override fun getItemViewType(): Int = R.layout.item_marketplace_feed_properties
}
