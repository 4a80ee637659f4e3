/*
 * Holds a key, label and optional category, and carries them between Android components as a
 * Parcelable. The Parcel constructor reads the three strings in the same order that writeToParcel
 * writes them.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

class SohoOption(): Parcelable {
    // properties
    var key: String? = null
    var label: String? = null
    var category: String? = null

    // constructors
    constructor(parcel: Parcel): this() {
        // Reads must follow the write order in writeToParcel (key, label, category). Reordering
        // either side silently swaps field values.
        key = parcel.readString()
        label = parcel.readString()
        category = parcel.readString()
    }
    constructor(key:String, label:String, category: String? = null): this() {
        this.key = key
        this.label = label
        this.category = category
    }

    // methods: Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        dest.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SohoOption> {
        override fun createFromParcel(parcel: Parcel): SohoOption {
            return SohoOption(parcel)
        }

        override fun newArray(size: Int): Array<SohoOption?> {
            return arrayOfNulls(size)
        }
    }
}
