package com.prisaria.sohoapp.feature.manage.editlisting

import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation

import java.util.Date

/**
 * Fields start null and are held apart from listing, so an unset field stays distinct from the
 * listing's stored value.
 */
class EditListingForm(var listing: PropertyListing) {

    var appointmentOnly: Boolean? = null
    var auctionDate: Date? = null
    var auctionTime: Date? = null
    var bathrooms: Double? = null
    var bedrooms: Double? = null
    var buildingName: String? = null
    var carparks: Double? = null
    var deletedPhotos: MutableList<Photo>? = null
    var description: String? = null
    var floorArea: Int? = null
    var floorAreaMeasurement: String? = null
    var isOnSite: Boolean? = null
    var location: SearchLocation? = null
    var maskAddress: Boolean? = null
    var offSiteAuctionLocation: SearchLocation? = null
    var price: Int? = null
    var propertyState: String? = null
    var propertyType: String? = null
    var rentFrequency: String? = null
    var showFloorArea: Boolean? = null
    var showPriceAsTitle: Boolean? = null
    var title: String? = null
    var updatedPhotos: MutableList<Photo>? = null

    /**
     * An unknown or null type gives null rather than falling back to another title.
     */
    fun getTitleForListingType(type: String?): String? {
        return when (type) {
            "sale" -> listing.saleTitle
            "rent" -> listing.rentTitle
            "auction" -> listing.auctionTitle
            else -> null
        }
    }

    /**
     * A zero estimate counts as absent: 0.0 returns null, while 250000.0 is returned as is.
     * Auctions and other types always give null.
     */
    fun getPriceForListingType(type: String?): Double? {
        return when(type) {
            "sale" ->
                listing.propertyFinance?.estimatedValue?.takeUnless { it == 0.0 }
            "rent" ->
                listing.propertyFinance?.estimatedRent?.takeUnless { it == 0.0 }
            else -> null
        }
    }
}
