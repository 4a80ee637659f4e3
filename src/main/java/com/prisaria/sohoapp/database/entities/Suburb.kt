/*
 * Parcelable data class for a place chosen as a filter location, identified either by a place id
 * or by coordinates, plus a name and the owning filter's id. Its secondary constructors cover
 * those two cases. The four body properties are outside the primary constructor, so equals,
 * hashCode, copy and toString ignore them. The parcel holds the six constructor fields followed by
 * the four body fields, in one fixed order.
 */
package com.prisaria.sohoapp.database.entities

import android.os.Parcel
import android.os.Parcelable

data class Suburb(
    var id: Long = 0,
    var placeId: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var name: String = "",
    var marketplaceFilterId: Long = 0
) : Parcelable {

    /**
     * Body property, so copy() does not carry this or the three below.
     */
    var secondaryText: String? = null

    var suburbId: Int? = null

    var city: String? = null

    var country: String? = null

    /**
     * Place-id form; lat and lng stay null.
     */
    constructor(placeId: String, name: String) : this(
        id =0,
        placeId = placeId,
        lat = null,
        lng = null,
        name = name,
        marketplaceFilterId = 0
    )

    /**
     * Coordinate form; placeId stays null.
     */
    constructor(lat: Double, lng: Double, name: String) : this(
        id =0,
        placeId = null,
        lat = lat,
        lng = lng,
        name = name,
        marketplaceFilterId = 0
    )

    /**
     * Reads in the exact order writeToParcel writes, and lat/lng use readValue so a null survives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString() ?: "",
        parcel.readLong()
    ) {
        secondaryText = parcel.readString()
        // A null suburbId was written as 0, so after a round trip it is 0, not null.
        suburbId = parcel.readInt()
        city = parcel.readString()
        country = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(placeId)
        // writeValue pairs with readValue so null coordinates are kept.
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeString(name)
        parcel.writeLong(marketplaceFilterId)
        parcel.writeString(secondaryText)
        parcel.writeInt(suburbId ?: 0)
        parcel.writeString(city)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Suburb> {
        override fun createFromParcel(parcel: Parcel): Suburb {
            return Suburb(parcel)
        }

        override fun newArray(size: Int): Array<Suburb?> {
            return arrayOfNulls(size)
        }
    }
}
