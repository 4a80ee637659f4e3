/*
 * Gallery photo built from a parcel, a file attachment, a JSON object, a photo result or property
 * photo data, with each constructor filling only the fields its source carries. Fields that are
 * left unset keep a null id or image and a zero display order. Parcelling writes the id, the image
 * and the order in that sequence, and the parcel constructor must read them back in the same
 * sequence.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.data.dtos.PhotoResult
import com.prisaria.sohoapp.extensions.PropertyPhotos
import org.json.JSONObject

class Photo: Parcelable {

    var id: Int? = null
    var image: Image? = null
    var displayOrder: Int = 0

    /**
     * The photo's place in its gallery, i.e. its display order.
     */
    val position: Int
        get() = displayOrder

    constructor()
    constructor(parcel: Parcel): this() {
        // The id goes through writeValue and readValue so that a null id survives the round trip.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        image = parcel.readParcelable(Image::class.java.classLoader)
        displayOrder = parcel.readInt()
    }
    constructor(attachment: Attachment): this() {
        val img = Image()
        img.imageUrl = attachment.fileUrl
        img.width = attachment.width
        img.height = attachment.height
        image = img
    }
    constructor(json: JSONObject): this() {
        val image = Image()
        // With a null fallback, a missing url leaves imageUrl null; otherwise the base image host
        // is swapped for the optimized one, and a missing display_order reads as 0.
        image.imageUrl = json.optString("url", null)
            ?.replace(Constants.BASE_IMG_URL, Constants.OPTIMIZED_BASE_IMG_URL)
        this.image = image
        displayOrder = json.optInt("display_order")
    }

    constructor(photoResult: PhotoResult): this() {
        this.id = photoResult.id
        this.image = Image(photoResult.image)
        this.displayOrder = photoResult.displayOrder ?: 0
    }

    constructor(proPhoto: PropertyPhotos): this() {
        this.image = Image(proPhoto.url)
        this.displayOrder = proPhoto.display_order ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeParcelable(image, flags)
        parcel.writeInt(displayOrder)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
