/*
 * Carries a location search hit, made of a score, a highlight list and a location document,
 * through an Android Parcel. Each nullable value is preceded by an int flag, 0 for absent and 1
 * for present, and the highlight list adds a count plus one flag per element, so null entries
 * survive the round trip. createFromParcel mirrors writeToParcel field by field, so any change to
 * one order must be made in the other.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HitsItemLocation(
    @SerializedName("text_match")
    val textMatch: Long? = null,
    @SerializedName("highlights")
    val highlights: List<HighlightsItem?>? = null,
    @SerializedName("document")
    val document: DocumentLocation? = null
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
                // The flag is an int but the score is a long, so the reader must use readLong
                // here.
                writeLong(textMatch)
            }
            if (highlights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: highlights [a, null] writes 1, 2, 1, then a's fields, then 0.
                writeInt(highlights.size)
                for (item in highlights) {
                    if (item == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }

            if (document == null) {
                writeInt(0)
            } else {
                writeInt(1)
                document.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HitsItemLocation> {
        override fun createFromParcel(parcel: Parcel): HitsItemLocation {

            return HitsItemLocation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<HighlightsItem?>()
                    // An empty list comes back as an empty list rather than null, because the
                    // presence flag is separate from the count.
                    val size = parcel.readInt()
                    for (i in 0 until  size) {
                        val item = if (parcel.readInt() == 0) null else HighlightsItem.CREATOR.createFromParcel(parcel)
                        list.add(item)
                    }
                    list
                },
                if (parcel.readInt() != 0) {
                    DocumentLocation.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<HitsItemLocation?> {
            return arrayOfNulls(size)
        }
    }
}
