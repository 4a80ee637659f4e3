/*
 * Room relation result that pairs an embedded MarketplaceFilter with its Location rows, and that
 * can also be passed through a Parcel. The Parcel constructor must read fields in the order
 * writeToParcel writes them: the filter first, then the typed location list. The other methods
 * only read the loaded locations, either to test their types or to build display text, and
 * getNewFilter makes an unsaved copy of the whole graph.
 */
package com.prisaria.sohoapp.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

class MarketplaceFilterWithSuburbs() : Parcelable {

    @Embedded
    var marketplaceFilter = MarketplaceFilter()
    /**
     * Room fills this with each Location whose marketplace_filter_id equals the embedded filter's
     * id column.
     */
    @Relation(parentColumn = "id", entityColumn = "marketplace_filter_id")
    var locations: List<Location> = arrayListOf()

    @Ignore
    constructor(parcel: Parcel) : this() {

        val filter = parcel.readParcelable<MarketplaceFilter>(MarketplaceFilter::class.java.classLoader)
        // A null filter in the parcel falls back to an empty MarketplaceFilter.
        marketplaceFilter = filter ?: MarketplaceFilter()

        locations = parcel.createTypedArrayList(Location.CREATOR) as List<Location>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(marketplaceFilter, flags)
        parcel.writeTypedList(locations)
    }


    /**
     * Returns null when there are no locations.
     */
    fun getFilterCountry() = locations.firstOrNull()?.country


    fun hasMapAreaLocation() = locations.any { it.locationType == "MapArea" }
    fun hasStationLocation() = locations.any { it.facetType == "Station" }
    fun isAllStationLocation() = locations.all { it.facetType == "Station" }

    fun getDisplayableLocationSummary(): String {
        // Four locations give "<first> & 3 more", while two or fewer are joined with commas; an
        // empty list gives an empty string.
        return if(locations.size > 2)
            "${locations.first().displayableName} & ${(locations.size -1 )} more"
        else
            locations.joinToString(", ") { it.displayableName.toString() }
    }

    fun getDisplayableLocations(): String {
        return locations.joinToString(", ") { it.displayableName.toString() }
    }

    // Copies this filter and its locations with their ids reset
    fun getNewFilter(): MarketplaceFilterWithSuburbs{
        val source = this
        return MarketplaceFilterWithSuburbs().apply {
            // copy() carries only primary-constructor properties, so keywords is assigned
            // explicitly after the copy.
            marketplaceFilter = source.marketplaceFilter.copy(id = 0).apply {
                keywords = source.marketplaceFilter.keywords
            }

            // Each location is copied with id 0, matching the filter copy above.
            locations = source.locations.map {
                it.copy(id = 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceFilterWithSuburbs> {
        override fun createFromParcel(parcel: Parcel): MarketplaceFilterWithSuburbs {
            return MarketplaceFilterWithSuburbs(parcel)
        }

        override fun newArray(size: Int): Array<MarketplaceFilterWithSuburbs?> {
            return arrayOfNulls(size)
        }
    }
}
