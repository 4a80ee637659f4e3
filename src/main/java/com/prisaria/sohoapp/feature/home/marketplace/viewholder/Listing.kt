/*
 * Describes the property data that marketplace view holders bind, combining raw fields with
 * ready-to-display values. Some members need a Context or Resources to build text.
 * HistoryViewHolder reads the image URL, title, state, address, amenity counts and area fields
 * from it.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AreaDimensions
import com.prisaria.sohoapp.data.models.Location
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Station
import com.prisaria.sohoapp.data.models.Video

interface Listing : BaseModel, Parcelable {
    val listingId: Int
    val propType: String?
    val areaDims: AreaDimensions?
    val areaSize: Int?

    fun getNextInspectionTime(res: Resources): String?

    fun getAddress(context: Context): String?

    val closestStation: Station?

    val associatedPropertyId: Int

    val firstImageUrl: String?

    val displayableState: String?

    val displayableStateColor: Int

    val displayableLandSize: String?

    val titleText: String?

    val propertyTypeText: String?

    val bedRoomText: String?

    val bathroomText: String?

    val carspotText: String?

    val displayablePricePerUnit: String?

    val isNew: Boolean

    val photosCount: Int?

    val videosCount: Int?

    val floorPlanCount: Int?

    val photosForViewPager: List<Photo>?

    val vrVideoUrls: List<String>?

    val displayableBathroomCount: Double

    /**
     * Counts are Doubles, and HistoryViewHolder passes them straight to
     * AmenitiesViewV5.setAmenities.
     */
    val displayableBedRoomCount: Double

    val displayableCarspotCount: Double

    val firstVideo: Video?

    val publishedDay: String?

    val locationData: Location?

    val isOwnedByLoggedInUser: Boolean
}
