/*
 * Holds a train line's name and colour, built from a name and colour pair, from JSON or from a
 * Parcel. The colour is stored without a leading '#', and formattedColor adds it back for display.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.extensions.optionalString
import org.json.JSONException
import org.json.JSONObject

/**
 * Soho Model class for train line data.
 */
  class TrainLine(): Parcelable {

    var name: String? = null
    var color: String? = null

    // Constructors

    /**
      * Constructor from a line name and colour
      */
      constructor(name: String?, color: String?): this() {
          this.name = name
          // For example, '#FF0000' becomes 'FF0000'; a colour with no '#' is kept as is.
          this.color = color?.removePrefix("#")
    }

    /**
      * JSON deserialisation constructor
      */
    constructor(json: JSONObject): this() {
        // A missing name throws a JSONException that is swallowed, leaving both fields null.
        try {
            this.name = json.getString("name")

            val color = json.optionalString("color")

            if (color != null) {
                // The length check counts any leading '#', so '#AABBCC' (7 characters) is ignored
                // and color stays null, while 'AABBCC' (6 characters) is kept.
                when (color.trim().length) {
                    6, 8 -> { this.color = color.trim().removePrefix("#") }
                    else -> { }
                }
            }

        } catch(e: JSONException) {}
    }

    /**
      * Unparcel constructor
      */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        color = parcel.readValue(String::class.java.classLoader) as? String
    }

    // methods
    val formattedColor: String?
        get() {
            // For example, a stored 'FF0000' gives '#FF0000'.
            return if (color != null) "#${color!!}" else null
        }

    // Parcelable Methods
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeValue(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainLine> {
        override fun createFromParcel(parcel: Parcel): TrainLine {
            return TrainLine(parcel)
        }

        override fun newArray(size: Int): Array<TrainLine?> {
            return arrayOfNulls(size)
        }
    }
}
