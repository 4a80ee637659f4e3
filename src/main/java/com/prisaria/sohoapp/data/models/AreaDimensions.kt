/*
 * Holds floor and land sizes with optional unit strings, filled by Gson from snake_case keys and
 * made Parcelable by @Parcelize.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaDimensions(
    @SerializedName("floor_size")
    var floorSize: Double = 0.0,

    @SerializedName("floor_size_measurement")
    var floorSizeUnit: String? = null,

    @SerializedName("land_size")
    var landSize: Double = 0.0,

    @SerializedName("land_size_measurement")
    var landSizeUnit: String? = null
) : Parcelable
