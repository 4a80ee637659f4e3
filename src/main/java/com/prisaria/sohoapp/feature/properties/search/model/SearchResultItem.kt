/*
 * Holds one place search result: display texts, the query behind it, result type, and optional
 * place ID, coordinates, city and country, drawn with the search result layout.
 */
package com.prisaria.sohoapp.feature.properties.search.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.SearchResultType

class SearchResultItem(
    val result: String,
    val subResult: String?,
    val queryText: String,
    val type: SearchResultType,
    val placeId: String?,
    val lat: Double? = null,
    val lng: Double? = null,
    val city: String? = null,
    val country: String? = null
) : BaseModel {
    override fun getItemViewType() = R.layout.item_search_result
}
