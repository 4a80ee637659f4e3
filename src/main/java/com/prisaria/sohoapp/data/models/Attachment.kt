/*
 * Represents a file attachment shown as a Displayable list item and passed between components as a
 * Parcel. It is built from a server AttachmentResult or field by field, with uri and filePath left
 * for callers to set.
 */
package com.prisaria.sohoapp.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.AttachmentResult
import com.prisaria.sohoapp.data.listdata.Displayable

class Attachment() : Displayable, Parcelable {
    var id = 0
    var fileUrl: String? = null
    var uri: Uri? = null
    var holder = 0
    var filePath: String? = null
    var width: Int? = null
    var height: Int? = null

    /**
     * Reads in the same order writeToParcel writes; width and height use readValue so null stays
     * null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fileUrl = parcel.readString()
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        holder = parcel.readInt()
        filePath = parcel.readString()
        width = parcel.readValue(Int::class.java.classLoader) as? Int
        height = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    constructor(attachmentResult: AttachmentResult) : this() {
        id = attachmentResult.id
        // Every attachment built from an AttachmentResult gets the add-new-file drawable as
        // holder; uri and filePath stay null.
        holder = R.drawable.bc_add_new_file
        width = attachmentResult.width
        height = attachmentResult.height
        fileUrl = attachmentResult.file?.fileUrl
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fileUrl)
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(holder)
        parcel.writeString(filePath)
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android uses to rebuild Attachments
     * from Parcels.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
