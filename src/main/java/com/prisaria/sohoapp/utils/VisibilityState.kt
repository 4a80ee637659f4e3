/*
 * Pairs a list position with a mutable flag that records whether it was tracked.
 */
package com.prisaria.sohoapp.utils

data class VisibilityState(
    val position: Int,
    var tracked: Boolean
)
