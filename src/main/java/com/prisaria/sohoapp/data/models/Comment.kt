/*
 * Represents a comment with its author and attachment, parceled field by field in a fixed order
 * shared by writeToParcel and the Parcel constructor. A second constructor builds a new comment
 * from text alone, stamping it with the current time and the user held in preferences.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.prisaria.sohoapp.Dependencies

import java.util.Calendar
import java.util.Date

class Comment() : Parcelable {
    var id: Int? = null
    var commentableType: String? = null
    var commentableId: String? = null
    var content: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var ogUrl: String? = null
    var author: User? = null
    var attachments: Attachment? = null

    constructor(parcel: Parcel) : this() {
        // writeValue and readValue keep a null id distinct from any number. The safe cast leaves
        // id null if the stored value is not an Int.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        commentableType = parcel.readString()
        commentableId = parcel.readString()
        content = parcel.readString()
        // Dates travel as Serializable objects, so a null date stays null after reading.
        createdAt = parcel.readSerializable() as Date?
        updatedAt = parcel.readSerializable() as Date?
        ogUrl = parcel.readString()
        author = parcel.readParcelable(User::class.java.classLoader)
        attachments = parcel.readParcelable(Attachment::class.java.classLoader)
    }

    constructor(
        content: String?
    ) : this() {
        this.content = content
        // id and updatedAt stay null for a comment built this way.
        this.createdAt = Calendar.getInstance().time
        // The author is whatever user preferences hold at creation time, and that may be null.
        this.author = Dependencies.DEPENDENCIES.userPrefs.user
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(commentableType)
        parcel.writeString(commentableId)
        parcel.writeString(content)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(ogUrl)
        parcel.writeParcelable(author, flags)
        parcel.writeParcelable(attachments, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

}
