/*
 * Wraps one search hit, a match score plus its document, so it can travel in an Android Parcel.
 * writeToParcel puts an int presence flag (0 absent, 1 present) before each nullable field, and
 * CREATOR reads flags and values back in the same order, so both sides must change together.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HitsItem(
    @SerializedName("text_match")
    val textMatch: Int? = null,
    @SerializedName("document")
    val document: Documents? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (textMatch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(textMatch)
            }

            if (document == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The document's fields follow inline with no length prefix, so Documents must
                // read back exactly what it writes or the stream goes out of step.
                document.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HitsItem> {
        override fun createFromParcel(parcel: Parcel): HitsItem {
            return HitsItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) {
                    Documents.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<HitsItem?> {
            return arrayOfNulls(size)
        }
    }
}
