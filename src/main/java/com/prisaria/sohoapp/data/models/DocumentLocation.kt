/*
 * Describes a location entry decoded from JSON through Gson's SerializedName keys, and carries it
 * across Android components as a Parcel. writeToParcel and CREATOR.createFromParcel form a matched
 * pair: each field is written and read in the constructor's declaration order. Strings are written
 * directly, while the nullable Booleans, the geoloc list and objectID are each preceded by an int
 * presence flag. Any change to the field list must be mirrored in both methods, or later reads
 * will pick up the wrong values.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DocumentLocation(

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("postcode")
    val postcode: String? = null,

    @SerializedName("search_method")
    val searchMethod: String? = null,

    @SerializedName("has_sale_listing")
    val hasSaleListing: Boolean? = null,

    @SerializedName("closest_stations")
    val closestStations: String? = null,

    @SerializedName("has_rent_listing")
    val hasRentListing: Boolean? = null,

    @SerializedName("meta")
    val meta: String? = null,

    @SerializedName("_geoloc")
    val geoloc: List<Double?>? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("facet_type")
    val facetType: String? = null,

    @SerializedName("facet_type_label")
    val facetTypeLabel: String? = null,

    @SerializedName("objectID")
    val objectID: Int? = null,

    @SerializedName("slug")
    val slug: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(postcode)
        parcel.writeString(searchMethod)
        // A nullable Boolean takes up to two ints: flag 0 alone for null, otherwise 1 followed by
        // 1 for true or 0 for false, so true is stored as 1, 1.
        if (hasSaleListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasSaleListing) 1 else 0)
        }

        parcel.writeString(closestStations)

        if (hasRentListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasRentListing) 1 else 0)
        }

        parcel.writeString(meta)

        // The list is written as a presence flag, then the size, then a flag and the double for
        // each element; for [51.5, null] the stream is 1, 2, 1, 51.5, 0.
        if (geoloc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(geoloc.size)
            geoloc.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
        }

        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(state)
        parcel.writeString(facetType)
        parcel.writeString(facetTypeLabel)

        // objectID uses the same flag-then-value layout as the Booleans, so a null id costs one
        // int and a set id costs two.
        if (objectID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectID)
        }

        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentLocation> {
        override fun createFromParcel(parcel: Parcel): DocumentLocation {
            // Kotlin evaluates the arguments left to right, so each read consumes the parcel in
            // the same sequence that writeToParcel produced.
            return DocumentLocation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Double?>(count).apply {
                        // The count read just after the presence flag sizes the list, and each
                        // element reads its own flag before deciding whether a double follows.
                        for (i in 0 until count) {
                            add(if (parcel.readInt() == 0) null else parcel.readDouble())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentLocation?> {
            return arrayOfNulls(size)
        }
    }
}
