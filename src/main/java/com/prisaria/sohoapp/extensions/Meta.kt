/*
 * Holds optional train lines, a line_system string and station codes, all defaulting to null.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.models.TrainLine

data class Meta(
    val lines: List<TrainLine>? = null,

    val line_system: String? = null,


    val station_codes: List<String>? = null
)
