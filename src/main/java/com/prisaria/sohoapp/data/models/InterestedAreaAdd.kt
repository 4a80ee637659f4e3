/*
 * InterestedAreaAdd carries the fields of one area to be added, built from an InterestedArea or
 * read back from a Parcel. Only the area's location fields and area_id are copied from an
 * InterestedArea, and id, suburb and place_id stay null unless set later. The Parcel constructor
 * and writeToParcel keep one field order, which CREATOR relies on.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

class InterestedAreaAdd : Parcelable {
    var id: Int? = null
    var area_id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var suburb: String? = null
    var state: String? = null
    var postcode: String? = null
    var country: String? = null
    /**
     * Uses snake case, unlike placeId in InterestedArea; the constructor from InterestedArea does
     * not fill it.
     */
    var place_id: String? = null

    constructor()

    /**
     * Copies seven fields; the area's id, suburb, placeId, iconId and flags are not carried over.
     */
    constructor(area: InterestedArea) {
        this.area_id = area.area_id
        this.name = area.name
        this.latitude = area.latitude
        this.longitude = area.longitude
        this.state = area.state
        this.postcode = area.postcode
        this.country = area.country
    }

    /**
     * Must read in the same order writeToParcel writes, from id through place_id.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        area_id = parcel.readValue(Int::class.java.classLoader) as? Int
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        name = parcel.readString()
        suburb = parcel.readString()
        state = parcel.readString()
        postcode = parcel.readString()
        country = parcel.readString()
        place_id = parcel.readString()
    }

    /**
     * Ten values in a fixed order; adding a field means adding it at the same position in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(area_id)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postcode)
        parcel.writeString(country)
        parcel.writeString(place_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestedAreaAdd> {
        override fun createFromParcel(parcel: Parcel): InterestedAreaAdd {
            return InterestedAreaAdd(parcel)
        }

        override fun newArray(size: Int): Array<InterestedAreaAdd?> {
            return arrayOfNulls(size)
        }
    }
}
