/*
 * Immutable pair of start and end strings for one time slot.
 */
package com.prisaria.sohoapp.data.dtos

data class TimeSlotsItem(
    val end: String,
    val start: String
)
