/*
 * Represents a hashtag as an AlgoliaHit and carries it between Android components as a Parcelable,
 * with the Parcel constructor mirroring writeToParcel field for field.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.search.AlgoliaHit

class HashTag() : Parcelable, AlgoliaHit {

    var id: Int? = null
    var name: String? = null
    var hashTagCount: Int = 0
    var highLightedContent: String? = null
    var followerIds: MutableList<Int> = ArrayList()
        set(value){
            field = value
        }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        hashTagCount = parcel.readInt()
        highLightedContent = parcel.readString()
        // A missing array yields an empty list, so followerIds is never null after unparceling,
        // and the list is a new copy not shared with the Parcel.
        followerIds = parcel.createIntArray()?.toMutableList() ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeInt(hashTagCount)
        parcel.writeString(highLightedContent)
        // The list is flattened to an IntArray so that createIntArray can restore it on read.
        parcel.writeIntArray(followerIds.toIntArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashTag> {
        override fun createFromParcel(parcel: Parcel): HashTag {
            return HashTag(parcel)
        }

        override fun newArray(size: Int): Array<HashTag?> {
            return arrayOfNulls(size)
        }
    }


}
