/*
 * Formats and rounds Double values for display, and caps a stored estimate deposit against an
 * amount.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.Dependencies
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Drops trailing zeros, so 3.456 gives "3.46" and 2.0 gives "2".
 */
fun Double.formattedString(): String {
    return DecimalFormat("0.##").format(this)
}

/**
 * Only maxDp 1 yields one decimal; any other value, including 0, keeps two.
 */
fun Double.formattedString(maxDp: Int): String {
    return if (maxDp == 1) DecimalFormat("0.#").format(this) else DecimalFormat("0.##").format(this)
}

fun Double.commaSeparated(): String {
    return NumberFormat.getNumberInstance(Locale.US).format(this)
}

fun Double.getDefaultFormatted(): String {
    return NumberFormat.getNumberInstance().format(this)
}

/**
 * An unknown ISO code makes Currency.getInstance throw.
 */
fun Double.toFormattedWithCurrency(currencyIso: String): String {
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.currency = Currency.getInstance(currencyIso)
    formatter.maximumFractionDigits = 0
    return formatter.format(this)
}

fun Double.toFormattedRound(): Double {
    return this.roundToInt().toDouble()
}

/**
 * A stored deposit of 500 against 300 gives 0.0, and against 800 gives 500.0.
 */
fun Double.getEstimateDeposit(): Double {
    val estimateDeposit = Dependencies.DEPENDENCIES.userPrefs.estimateDeposit.toDouble()
    return if (estimateDeposit > this) 0.0 else estimateDeposit
}
