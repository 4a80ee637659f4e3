/*
 * Holds one page of property search results, mapped by Gson from the annotated JSON keys, and
 * parcels it for passing between Android components. Every field is written as a presence flag,
 * then its value. HitsItem and RequestParams write their own data. Reader and writer share only
 * position, not names, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeSenseProperty(

	@SerializedName("hits")
	val hits: List<HitsItem?>? = null,

	@SerializedName("search_cutoff")
	val searchCutoff: Boolean? = null,

	@SerializedName("found")
	val found: Int? = null,

	@SerializedName("out_of")
	val outOf: Int? = null,

	@SerializedName("request_params")
	val requestParams: RequestParams? = null,

	@SerializedName("page")
	val page: Int? = null,

	@SerializedName("search_time_ms")
	val searchTimeMs: Int? = null
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * A null field costs one int (0), and a present scalar costs two ints (1, value).
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (hits == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(hits.size)
			hits.forEach {
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}
		if (searchCutoff == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Parcel gets the Boolean as an int. On read, any nonzero value means true.
			val cutoffFlag:Int = if (searchCutoff) 1 else 0
			parcel.writeInt(cutoffFlag)
		}
		if (found == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(found)
		}
		if (outOf == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(outOf)
		}
		if (requestParams == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			requestParams.writeToParcel(parcel, flags)
		}
		if (page == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(page)
		}
		if (searchTimeMs == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(searchTimeMs)
		}
	}

	companion object CREATOR : Parcelable.Creator<TypeSenseProperty> {
		override fun createFromParcel(parcel: Parcel): TypeSenseProperty {
			return TypeSenseProperty(
				hits = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
					ArrayList<HitsItem?>(size).apply {
						repeat(size) {
							// Each element reads its own flag first, so a null hit stays null in
							// its slot instead of being dropped, and the list keeps its original
							// size.
							add(if (parcel.readInt() == 0) null else HitsItem.CREATOR.createFromParcel(parcel))
						}
					}
				},
				searchCutoff = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				found = if (parcel.readInt() == 0) null else parcel.readInt(),
				outOf = if (parcel.readInt() == 0) null else parcel.readInt(),
				requestParams = if (parcel.readInt() == 0) null else RequestParams.CREATOR.createFromParcel(parcel),
				page = if (parcel.readInt() == 0) null else parcel.readInt(),
				searchTimeMs = if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<TypeSenseProperty?> {
			return arrayOfNulls(size)
		}
	}
}
