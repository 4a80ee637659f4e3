/*
 * Pairs link text with an optional RedirectionResource and passes both through a Parcel, writing
 * the text and then the nested parcelable, and reading them back in that order.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

class SummaryLink(): Parcelable {

    // properties
    var text: String = ""
    var redirectionResource: RedirectionResource? = null

    // constructors
    /**
     * Parcel deserialisation constructor
     */
    constructor(parcel: Parcel): this() {
        // A null string from the parcel becomes empty text, so text is never null.
        text = parcel.readString() ?: ""
        // Uses RedirectionResource's class loader to rebuild the nested object; a null written
        // value reads back as null.
        redirectionResource = parcel.readParcelable(RedirectionResource::class.java.classLoader)
    }

    // Methods
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeParcelable(redirectionResource, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryLink> {
        override fun createFromParcel(parcel: Parcel): SummaryLink {
            return SummaryLink(parcel)
        }

        override fun newArray(size: Int): Array<SummaryLink?> {
            return arrayOfNulls(size)
        }
    }
}
