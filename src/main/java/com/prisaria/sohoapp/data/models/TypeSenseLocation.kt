/*
 * Carries one page of location search results, filled by Gson from the annotated JSON keys, so it
 * can pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * work as a pair. The parcel stores no field names, so both must walk the seven fields in the same
 * order. Hit items and request params write and read their own parcel data.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeSenseLocation(

	@SerializedName("hits")
	val hits: List<HitsItemLocation?>? = null,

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
	 * Each nullable field is stored as a presence int, followed by its data only when that int is
	 * 1. For example, found = 12 writes 1 then 12, while found = null writes just 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (hits == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes before the elements so the reader knows how many per-element flags to
			// read. A list of [a, null] writes 1, 2, 1, a's data, 0.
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
			// The Boolean is stored as an int. A present true cutoff writes 1 then 1, and a
			// present false cutoff writes 1 then 0.
			val cutoffFlag: Int = if (searchCutoff) 1 else 0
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

	companion object CREATOR : Parcelable.Creator<TypeSenseLocation> {
		override fun createFromParcel(parcel: Parcel): TypeSenseLocation {
			// Named arguments are evaluated in the order written, which here matches the write
			// order. Moving one argument would shift every later read onto the wrong field.
			return TypeSenseLocation(
					hits = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<HitsItemLocation?>(size).apply {
					repeat(size) {
						add(if (parcel.readInt() == 0) null else HitsItemLocation.CREATOR.createFromParcel(parcel))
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

		override fun newArray(size: Int): Array<TypeSenseLocation?> {
			return arrayOfNulls(size)
		}
	}
}
