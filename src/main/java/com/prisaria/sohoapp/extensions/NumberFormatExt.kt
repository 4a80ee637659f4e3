package com.prisaria.sohoapp.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs

private val SUFFIXES = listOf("", "K", "M", "B", "T")

/**
 * The number with the default grouping, e.g. 1500000 gives "1,500,000".
 */
val Int.defaultFormatted: String
    get() = NumberFormat.getNumberInstance().format(this)

/**
 * A dollar amount in short form with K, M, B or T and one decimal at most: 1_500_000.0 gives
 * "$1.5M", 250_000.0 gives "$250K", 950.0 gives "$950".
 */
fun Double.formatMKBT(): String {
    val magnitude = abs(this)
    val (value, suffix) = when {
        magnitude >= 1_000_000_000_000.0 -> this / 1_000_000_000_000.0 to "T"
        magnitude >= 1_000_000_000.0 -> this / 1_000_000_000.0 to "B"
        magnitude >= 1_000_000.0 -> this / 1_000_000.0 to "M"
        magnitude >= 1_000.0 -> this / 1_000.0 to "K"
        else -> this to ""
    }.let { (v, s) ->
        val next = SUFFIXES.indexOf(s) + 1
        if (next < SUFFIXES.size && BigDecimal(abs(v)).setScale(1, RoundingMode.HALF_EVEN) >= BigDecimal(1_000)) {
            v / 1_000.0 to SUFFIXES[next]
        } else {
            v to s
        }
    }
    return "$${DecimalFormat("#.#").format(value)}$suffix"
}
