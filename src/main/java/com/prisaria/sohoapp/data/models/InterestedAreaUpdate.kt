/*
 * InterestedAreaUpdate carries the fields of one area to be changed, keyed by id and including the
 * _destroy flag taken from an InterestedArea. Unlike InterestedAreaAdd it has no area_id, and the
 * constructor from InterestedArea leaves suburb and place_id null. Fields go into and come out of
 * a Parcel in one fixed order, with _destroy last, which CREATOR relies on to rebuild the object.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

class InterestedAreaUpdate : Parcelable {
    /**
     * Starts as false; the constructor from InterestedArea replaces it with that area's value,
     * which may be null.
     */
    var _destroy: Boolean? = false
    var id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var suburb: String? = null
    var state: String? = null
    var postcode: String? = null
    var country: String? = null
    var place_id: String? = null

    constructor()

    /**
     * Copies id and _destroy as well as the location fields; area_id, suburb, placeId, iconId and
     * isNew are not copied.
     */
    constructor(area: InterestedArea) {
        this.id = area.id
        this.name = area.name
        this.latitude = area.latitude
        this.longitude = area.longitude
        this.state = area.state
        this.postcode = area.postcode
        this.country = area.country
        this._destroy = area._destroy
    }

    /**
     * Reading order must match writeToParcel; _destroy comes after place_id on both sides.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        name = parcel.readString()
        suburb = parcel.readString()
        state = parcel.readString()
        postcode = parcel.readString()
        country = parcel.readString()
        place_id = parcel.readString()
        _destroy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Ten values; id is written first, with no area_id slot, unlike InterestedAreaAdd.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postcode)
        parcel.writeString(country)
        parcel.writeString(place_id)
        parcel.writeValue(_destroy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestedAreaUpdate> {
        override fun createFromParcel(parcel: Parcel): InterestedAreaUpdate {
            return InterestedAreaUpdate(parcel)
        }

        override fun newArray(size: Int): Array<InterestedAreaUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
