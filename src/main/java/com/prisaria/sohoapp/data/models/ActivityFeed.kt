/*
 * Parcelable model of a feed activity, holding an optional post, summary text with linked
 * segments, timestamps and a promoted flag. The secondary constructor reads the fields in exactly
 * the order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 * Any new field must therefore be written and read at the same position in both.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

open class ActivityFeed() : Parcelable {

    var streamUid: String? = null
    var id = 0
    var activityVerb: String? = null
    var summary: String? = null
    var summaryMap: List<SummaryLink>? = null
    var post: Post? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var isPromoted = false

    constructor(parcel: Parcel) : this() {
        streamUid = parcel.readString()
        id = parcel.readInt()
        activityVerb = parcel.readString()
        summary = parcel.readString()
        summaryMap = parcel.createTypedArrayList(SummaryLink.CREATOR)
        post = parcel.readParcelable(Post::class.java.classLoader)
        // Dates travel as Serializable, and the as? cast leaves the field null when null was
        // written.
        createdAt = parcel.readSerializable() as? Date
        updatedAt = parcel.readSerializable() as? Date
        // The boolean travels as an int: 1 means promoted and any other value means false.
        isPromoted = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamUid)
        parcel.writeInt(id)
        parcel.writeString(activityVerb)
        parcel.writeString(summary)
        parcel.writeTypedList(summaryMap)
        parcel.writeParcelable(post, flags)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(if (isPromoted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityFeed> {
        override fun createFromParcel(parcel: Parcel): ActivityFeed {
            return ActivityFeed(parcel)
        }

        override fun newArray(size: Int): Array<ActivityFeed?> {
            return arrayOfNulls(size)
        }
    }

}
