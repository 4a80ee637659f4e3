/*
 * Parcelable pair of a numeric country code and a dial number, written and read in the same order
 * so that a parcel round trip restores both fields.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class MobileNumber(var countryCode: Int, var dialNumber: String) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty dial number.
     */
    constructor(parcel: Parcel) : this (parcel.readInt(), parcel.readString() ?: "") {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.countryCode)
        parcel.writeString(this.dialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileNumber> {
        override fun createFromParcel(parcel: Parcel): MobileNumber {
            return MobileNumber(parcel)
        }

        override fun newArray(size: Int): Array<MobileNumber?> {
            return arrayOfNulls(size)
        }
    }
}
