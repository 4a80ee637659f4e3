/*
 * Holds page metadata strings (title, description, image, site, type, image size, video and
 * favicon) that can be filled from a HybridGraphObjectResult or restored from an Android Parcel.
 * Every field is nullable, and Parcel.writeString and readString carry null through without extra
 * flags. The parcel constructor reads the ten strings in exactly the order writeToParcel writes
 * them, so adding or reordering a field means editing both.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.HybridGraphObjectResult

class HybridGraphObject() : Parcelable {

    /**
     * The no-arg constructor leaves every field null, and since all are var, callers can set them
     * afterward.
     */
    var ogTitle: String? = null
    var ogDescription: String? = null
    var ogImage: String? = null
    var ogSiteUrl: String? = null
    var ogSiteName: String? = null
    var ogType: String? = null
    var imageWidth: String? = null
    var imageHeight: String? = null
    var ogVideoUrl: String? = null
    var ogFavicon: String? = null

    /**
     * Copies field by field; the result's video and favicon properties land in ogVideoUrl and
     * ogFavicon, the only pairs whose names differ.
     */
    constructor(result: HybridGraphObjectResult) : this() {
        this.ogTitle = result.ogTitle
        this.ogDescription = result.ogDescription
        this.ogImage = result.ogImage
        this.ogSiteUrl = result.ogSiteUrl
        this.ogSiteName = result.ogSiteName
        this.ogType = result.ogType
        this.imageWidth = result.imageWidth
        this.imageHeight = result.imageHeight
        this.ogVideoUrl = result.video
        this.ogFavicon = result.favicon
    }

    /**
     * Used by CREATOR; the primary constructor runs first, so all fields start null before the
     * reads.
     */
    constructor(parcel: Parcel) : this() {
        ogTitle = parcel.readString()
        ogDescription = parcel.readString()
        ogImage = parcel.readString()
        ogSiteUrl = parcel.readString()
        ogSiteName = parcel.readString()
        ogType = parcel.readString()
        imageWidth = parcel.readString()
        imageHeight = parcel.readString()
        ogVideoUrl = parcel.readString()
        ogFavicon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ogTitle)
        parcel.writeString(ogDescription)
        parcel.writeString(ogImage)
        parcel.writeString(ogSiteUrl)
        parcel.writeString(ogSiteName)
        parcel.writeString(ogType)
        parcel.writeString(imageWidth)
        parcel.writeString(imageHeight)
        parcel.writeString(ogVideoUrl)
        parcel.writeString(ogFavicon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HybridGraphObject> {
        override fun createFromParcel(parcel: Parcel): HybridGraphObject {
            return HybridGraphObject(parcel)
        }

        override fun newArray(size: Int): Array<HybridGraphObject?> {
            return arrayOfNulls(size)
        }
    }

}
