/*
 * Carries what the gallery needs for one property: its photos, floor plans, videos, VR video
 * entries and anchor values. It is Parcelable so it can travel in an Intent or Bundle. The Parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.prisaria.sohoapp.feature.gallery

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Video

data class PropertyGalleryData(
    val propertyId: Int,
    val propertyUrl: String,
    val photos: List<Photo>,
    val floorPlans: List<Photo>,
    val videos: List<Video>,
    val vrVideos: List<String?>,
    val anchor: String,
    val source: String? = null,
    val selectedPhotoAnchor: Int = -1
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Null strings become empty
     * strings and null lists become empty lists, while source stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(Photo) ?: emptyList(),
        parcel.createTypedArrayList(Photo) ?: emptyList(),
        parcel.createTypedArrayList(Video) ?: emptyList(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(propertyId)
        parcel.writeString(propertyUrl)
        parcel.writeTypedList(photos)
        parcel.writeTypedList(floorPlans)
        parcel.writeTypedList(videos)
        parcel.writeStringList(vrVideos)
        parcel.writeString(anchor)
        parcel.writeString(source)
        parcel.writeInt(selectedPhotoAnchor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the CREATOR field by name to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<PropertyGalleryData> {
        override fun createFromParcel(parcel: Parcel): PropertyGalleryData {
            return PropertyGalleryData(parcel)
        }

        override fun newArray(size: Int): Array<PropertyGalleryData?> {
            return arrayOfNulls(size)
        }
    }
}
