/*
 * Builds a Station (name, country, distance and train lines) from a JSON object, a Parcel, a
 * StationResult or a PropertyClosestStations value, and writes it back to a Parcel. Each line is a
 * LineStation that pairs a station code with an optional TrainLine. Parcel reads mirror the
 * writeToParcel order: distance is written as a nullable value and lines as a typed list rebuilt
 * through LineStation.CREATOR.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.StationResult
import com.prisaria.sohoapp.extensions.PropertyClosestStations
import com.prisaria.sohoapp.extensions.optionalString
import org.json.JSONException
import org.json.JSONObject

/**
 * Soho model class for a station
 */
class Station(): Parcelable {
    // properties
    var name: String? = null
    var country: String? = null
    var distance: Double? = null
    var lines: List<LineStation>? = null

    // methods
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(country)
        // writeValue keeps a null distance, which writeDouble could not do; the Parcel constructor
        // reads it back with readValue.
        dest.writeValue(distance)
        dest.writeTypedList(lines)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Constructors
    /**
     * JSON deserialisation constructor
     */
    constructor(json: JSONObject): this() {
        // Any JSONException stops parsing silently, so fields set before the failing key keep
        // their values and the rest stay null. For example, a missing meta leaves name, country
        // and distance set but lines null.
        try {
            this.name = json.getString("name")
            this.country = json.getString("country")
            this.distance = json.getDouble("distance")

            val meta = json.getJSONObject("meta")
            val lines = meta.getJSONArray("lines")

            // An empty lines array leaves lines null rather than an empty list.
            if (lines.length() > 0) {
                this.lines = (0 until lines.length()).map {
                    LineStation(lines.getJSONObject(it))
                }
            }
        } catch(e: JSONException) {}
    }

    /**
     * Unparcel constructor
     */
    constructor(parcel: Parcel): this() {
        name = parcel.readString()
        country = parcel.readString()

        distance = parcel.readValue(Double::class.java.classLoader) as? Double

        // createTypedArrayList returns null when a null list was written, so a null lines value
        // round-trips as null.
        lines = parcel.createTypedArrayList(LineStation.CREATOR)
    }

    /**
     * Constructor from a station result
     */
    constructor(stationResult: StationResult): this() {
        this.name = stationResult.name
        this.country = stationResult.country
        this.distance = stationResult.distance

        // Each line takes the DTO line's name and colour, and TrainLine's two-argument constructor
        // strips a leading '#' from the colour. A null meta or lines gives null.
        lines = stationResult.meta?.lines?.map {
            val line = LineStation()
            line.code = it.code
            line.line = TrainLine(it.name, it.color)
            line
        }
    }

    /**
     * Constructor from a property's closest station
     */
    constructor(proStations: PropertyClosestStations): this() {
        name = proStations.name
        country = proStations.country
        distance = proStations.distance
        // filterNotNull drops null codes. A null or empty code list yields an empty list, not
        // null, unlike the other constructors.
        lines = getLineStations(proStations.station_codes?.filterNotNull())
    }

    private fun getLineStations(stationCodes: List<String>?): List<LineStation> {
        return if (stationCodes != null && stationCodes.isNotEmpty()) {
            stationCodes.map { LineStation(it) }.toMutableList()
        } else { listOf() }
    }

    // nested classes
    class LineStation(): Parcelable {

        var code: String? = null
        var line: TrainLine? = null

        // Constructors

        constructor(stationCode: String): this() {
            this.code = stationCode
            this.line = null
        }

        /**
         * JSON deserialisation constructor
         */
        constructor(json: JSONObject): this() {
            this.code = json.optionalString("code")
            this.line = TrainLine(json)
        }

        /**
         * Unparcel constructor
         */
        constructor(parcel: Parcel) : this() {
            code = parcel.readString()
            // Read order matches writeToParcel: code first, then the nested TrainLine, which may
            // be null.
            line = parcel.readParcelable(TrainLine::class.java.classLoader)
        }

        // Parcelable Methods
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeParcelable(line, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LineStation> {
            override fun createFromParcel(parcel: Parcel): LineStation {
                return LineStation(parcel)
            }

            override fun newArray(size: Int): Array<LineStation?> {
                return arrayOfNulls(size)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            return Station(parcel)
        }

        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }
}
