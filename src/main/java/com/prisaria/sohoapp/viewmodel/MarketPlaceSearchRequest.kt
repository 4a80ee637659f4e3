/*
 * Bundles a marketplace search: filter, optional coordinate shapes, station shapes keyed by
 * integer, user token and paging, where only page may change.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs

data class MarketPlaceSearchRequest(
    var filter: MarketplaceFilterWithSuburbs,
    var polygonCoordinates : List<List<LatLng>>?,
    var stationsCoordinates : HashMap<Int, List<LatLng>>?,
    var surroundingSuburbsCoordinates : List<List<LatLng>>?,
    val userToken : String?,
    val perPage : Int,
    var page : Int,
)
