/*
 * Describes one search highlight: a snippet, the field it came from and the tokens that matched.
 * Gson fills it from snake_case keys, and it is passed on as a Parcelable.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HighlightsItem(

    @SerializedName("snippet")
    val snippet: String? = null,

    @SerializedName("field")
    val field: String? = null,

    @SerializedName("matched_tokens")
    val matchedTokens: List<String>? = null
) : Parcelable {
    /**
     * Reads the two strings and the token list in the order writeToParcel writes them; a list
     * written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(snippet)
        parcel.writeString(field)
        parcel.writeStringList(matchedTokens)
    }

    companion object CREATOR : Parcelable.Creator<HighlightsItem> {
        override fun createFromParcel(parcel: Parcel): HighlightsItem {
            return HighlightsItem(parcel)
        }

        override fun newArray(size: Int): Array<HighlightsItem?> {
            return arrayOfNulls(size)
        }
    }
}
