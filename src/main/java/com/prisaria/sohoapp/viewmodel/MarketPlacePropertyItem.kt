/*
 * Wraps a listing and a background flag for a list, using the item_property layout id as its view
 * type.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

/**
 * The property listing presentation item
 */
data class MarketPlacePropertyItem(
    val algoliaPropertyListing: AlgoliaPropertyListing,
    val isBackgroundApplicable: Boolean,
) : BaseModel {
    override fun getItemViewType(): Int =
        R.layout.item_property
}
