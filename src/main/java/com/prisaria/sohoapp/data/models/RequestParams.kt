/*
 * Describes a search's echoed parameters and lets them pass between Android components inside a
 * Parcel. writeToParcel and the CREATOR companion must stay in step. The writer puts each field's
 * presence flag before its value, and createFromParcel reads flags and values back in that same
 * order. Adding, removing or reordering a field means changing both sides together.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The request parameters a listings or areas search echoes back (request_params).
 */
data class RequestParams(
    @SerializedName("collection_name")
    val collectionName: String? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("q")
    val q: String? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Same layout as TypeSenseProperty and TypeSenseLocation: a 0/1 presence int before each nullable field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: collectionName "x", perPage 20 and q null are written as 1, "x", 1, 20, 0. The
        // null q becomes a lone 0 with no value after it.
        if (collectionName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(collectionName)
        }
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        if (q == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(q)
        }
    }

    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * CREATOR gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<RequestParams> {
        override fun createFromParcel(parcel: Parcel): RequestParams {
            // The named arguments run in the order written, which is the write order. Tracing 1,
            // "x", 1, 20, 0 gives back "x", 20 and null.
            return RequestParams(
                collectionName = if (parcel.readInt() == 0) null else parcel.readString(),
                perPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                q = if (parcel.readInt() == 0) null else parcel.readString()
            )
        }

        /**
         * The slots start out null, and the caller fills them.
         */
        override fun newArray(size: Int): Array<RequestParams?> {
            return arrayOfNulls(size)
        }
    }
}
