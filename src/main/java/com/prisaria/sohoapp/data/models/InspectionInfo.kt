package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the inspection success screen shows after a request: the slot (id -1 when a custom time
 * was asked for), its start, the displayed date and time, the address, the outcome and the
 * calendar event title.
 */
@Parcelize
data class InspectionInfo(
    val id: Int,
    val startTime: Long?,
    val dateTime: String,
    val address: String,
    var status: String,
    val eventTitle: String
) : Parcelable
