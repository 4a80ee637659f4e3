package com.prisaria.sohoapp.extensions

import android.content.res.Resources
import android.util.TypedValue

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Thresholds are inclusive. With a pattern such as "#.#", 1_500_000 gives "1.5" plus the million
 * suffix. Values under 1000, including negatives, are returned as plain digits.
 */
fun Int.toShortHand(): String {
    val formatLarge = DecimalFormat(SohoApplication.getStringFromResource(R.string.int_ext_shorthand_format))

    return when {
        this >= 1_000_000_000 -> "${formatLarge.format(this / 1_000_000_000.0)}${
            SohoApplication.getStringFromResource(
                R.string.int_ext_shorthand_billion
            )
        }"
        this.toDouble() >= 1_000_000 -> "${formatLarge.format(this / 1_000_000.0)}${
            SohoApplication.getStringFromResource(
                R.string.int_ext_shorthand_million
            )
        }"
        this >= 1_000 -> "${formatLarge.format(this / 1_000.0)}${
            SohoApplication.getStringFromResource(
                R.string.int_ext_shorthand_thousand
            )
        }"
        else -> this.toString()
    }
}

/**
 * Long form of Int.toShortHand, for totals above Int's range, with the same thresholds and
 * suffixes.
 */
fun Long.toShortHand(): String {
    val formatLarge = DecimalFormat(SohoApplication.getStringFromResource(R.string.int_ext_shorthand_format))

    return when {
        this >= 1_000_000_000 -> "${formatLarge.format(this / 1_000_000_000.0)}${
            SohoApplication.getStringFromResource(R.string.int_ext_shorthand_billion)
        }"
        this >= 1_000_000 -> "${formatLarge.format(this / 1_000_000.0)}${
            SohoApplication.getStringFromResource(R.string.int_ext_shorthand_million)
        }"
        this >= 1_000 -> "${formatLarge.format(this / 1_000.0)}${
            SohoApplication.getStringFromResource(R.string.int_ext_shorthand_thousand)
        }"
        else -> this.toString()
    }
}

fun Int.dpToPx(res: Resources): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        res.displayMetrics
    ).toInt()
}

fun Int.withCurrency(locale: Locale): String {
    return when {
        // Uses Float toString, so 1_234_567 gives "A$1.234567M".
        this >= 1000000 -> {
            // returns the number in millions
            // if the number is a clean multiple of 1 million, ie. 7000000 then return 7M
            // otherwise, return a floating point number, ie. 7500000 returns 7.5M
            "A$${if (this % 1000000 == 0) (this / 1000000).toString() else (this / 1000000f).toString()}M"
        }
        this >= 1000 -> {
            // returns the number in thousands
            // if the number is a clean multiple of 1 thousand, ie. 38000 then return 38K
            // otherwise, 38800 returns 38.8K
            "A$${if (this % 1000 == 0) (this / 1000).toString() else (this / 1000f).toString()}K"
        }
        else -> {
            // if the number is < 1000, return a naked "A$" with no K or M afterword
            // ie. 499 returns A$499
            "A$$this"
        }
    }
}

fun Int.commaSeperated(): String {
    // Locale.US grouping is fixed: 1234567 gives "1,234,567" whatever the device locale.
    return NumberFormat.getNumberInstance(Locale.US).format(this)
}

fun Int.getDefaultFormatted(): String {
    // Grouping follows the device default locale.
    return NumberFormat.getNumberInstance().format(this)
}

fun Int.getDefaultFormattedWithCurrency(currencyIso: String): String {
    val format = NumberFormat.getCurrencyInstance()
    // Currency.getInstance throws IllegalArgumentException for an unknown ISO code.
    format.currency = (Currency.getInstance(currencyIso))
    // With no fraction digits the amount is rounded to a whole unit. Symbol placement follows the
    // default locale.
    format.maximumFractionDigits = 0

    return format.format(this)
}

fun Int.formatWithLocalizedCurrency(country: String?): String {
    val countryCode = country?.toCountryCode()
    if (countryCode != null) {
        val format = NumberFormat.getCurrencyInstance()
        // Currency.getInstance throws if the locale's country has no known currency.
        val currency: Currency = Currency.getInstance(Locale("en", countryCode))
        format.currency = currency
        format.maximumFractionDigits = 0

        return format.format(this)
    }

    return NumberFormat.getCurrencyInstance().format(this)
}

fun Long.bytesToMB(): Double {
    // Binary megabytes: 1_048_576 gives 1.0.
    return (this / 1024.0) / 1024.0
}
