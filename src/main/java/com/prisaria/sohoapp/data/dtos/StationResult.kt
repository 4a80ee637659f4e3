package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A station near a listing, with the train lines that stop there.
 */
class StationResult {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("distance")
    var distance: Double? = null

    @SerializedName("meta")
    var meta: MetaResult? = null

    class MetaResult {
        @SerializedName("lines")
        var lines: List<LineResult>? = null
    }

    /**
     * One line at the station; color is a hex string.
     */
    class LineResult {
        @SerializedName("code")
        var code: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("color")
        var color: String? = null
    }
}
