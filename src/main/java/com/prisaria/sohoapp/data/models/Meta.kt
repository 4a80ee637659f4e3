/*
 * Parcelable holder for station codes read from the "station_codes" JSON key.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(
    @SerializedName("station_codes")
    val stationCodes: List<String>? = null
) : Parcelable
