/*
 * Gson-read polygon whose coordinates arrive as a list of number lists.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class PolygonCoordinatesResult {
    @SerializedName("coordinates")
    var coordinates: List<List<Double>>? = null
}
