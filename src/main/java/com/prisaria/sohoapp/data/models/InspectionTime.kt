package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One open-for-inspection slot; times are epoch milliseconds. An id of -1 marks a slot not yet
 * saved (or a requested time that is not one of the listing's slots).
 */
@Parcelize
data class InspectionTime(
    var id: Int = -1,
    var startTime: Long? = null,
    var endTime: Long? = null
) : Parcelable
