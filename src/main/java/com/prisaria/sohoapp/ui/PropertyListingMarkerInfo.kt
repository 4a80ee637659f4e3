/*
 * Carries the summary of one property listing for a map marker, so it can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types, because the parcel stores no field names.
 * Adding, removing or reordering a field therefore means changing both methods together.
 */
package com.prisaria.sohoapp.ui

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.models.Location

data class PropertyListingMarkerInfo(
    val propertyListingId: Int,
    val propertyId: Int,
    val title: String,
    val location: Location,
    val thumbnail: String = "",
    val address: String,
    val carspotCount: Double,
    val bedRoomCount: Double,
    val bathRoomCount: Double,
    val displayableLandSize: String?,
    val interaction: String?,
) : Parcelable {

    /**
     * A null string reads back as an empty string, so a null displayableLandSize or interaction
     * does not survive a round trip unchanged. A missing location throws IllegalStateException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(Location::class.java.classLoader) ?: throw java.lang.IllegalStateException("Location must not be null"),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(propertyListingId)
        parcel.writeInt(propertyId)
        parcel.writeString(title)
        parcel.writeParcelable(location, flags)
        parcel.writeString(thumbnail)
        parcel.writeString(address)
        parcel.writeDouble(carspotCount)
        parcel.writeDouble(bedRoomCount)
        parcel.writeDouble(bathRoomCount)
        parcel.writeString(displayableLandSize)
        parcel.writeString(interaction)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyListingMarkerInfo> {
        override fun createFromParcel(parcel: Parcel): PropertyListingMarkerInfo {
            return PropertyListingMarkerInfo(parcel)
        }

        /**
         * Used to allocate arrays of this type, and every slot starts null.
         */
        override fun newArray(size: Int): Array<PropertyListingMarkerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
