/*
 * Records which listing attributes matched, plus an integer score; amenities is typed Any, so
 * callers must cast it.
 */
package com.prisaria.sohoapp.data.dtos

import java.io.Serializable

data class MatchCriteria(
    val amenities: Any,
    val bathrooms: Boolean,
    val bedrooms: Boolean,
    val buffer: Boolean,
    val carspots: Boolean,
    val land_size: Boolean,
    val price: Boolean,
    val score: Int,
    val suburb: Boolean
):Serializable
