/*
 * Pairs an id and a name with an optional nested HashTag and parcels all three in one fixed order.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class HashTagReference(
    var id: Int?,
    var name: String?,
    var hashTag: HashTag?
) : Parcelable {
    /**
     * The arguments are read in the same order writeToParcel writes them, and the nested HashTag
     * is rebuilt through its own CREATOR, found via the class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(HashTag::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeParcelable(hashTag, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashTagReference> {
        override fun createFromParcel(parcel: Parcel): HashTagReference {
            return HashTagReference(parcel)
        }

        override fun newArray(size: Int): Array<HashTagReference?> {
            return arrayOfNulls(size)
        }
    }

}
