/*
 * Bundles a property marker with an optional name of the screen it was opened from. It is a
 * Parcelable that nests PropertyListingMarkerInfo inside its own parcel.
 */
package com.prisaria.sohoapp.ui

import android.os.Parcel
import android.os.Parcelable

data class PropertyMapLocationData(
    val propertyListingMarkerInfo: PropertyListingMarkerInfo,
    val originScreen: String? = null,
) : Parcelable {

    /**
     * Fields are read in write order. A null originScreen stays null, but a missing marker throws
     * IllegalStateException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PropertyListingMarkerInfo::class.java.classLoader) ?: throw IllegalStateException("Property marker info must not be null."),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(propertyListingMarkerInfo, flags)
        parcel.writeString(originScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyMapLocationData> {
        override fun createFromParcel(parcel: Parcel): PropertyMapLocationData {
            return PropertyMapLocationData(parcel)
        }

        /**
         * Slots start null until they are filled.
         */
        override fun newArray(size: Int): Array<PropertyMapLocationData?> {
            return arrayOfNulls(size)
        }
    }

}
