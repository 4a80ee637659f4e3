/*
 * Extension helpers for property listings: one builds a mortgage repayment form from the listing's
 * id, estimated value, country and currency, one tests for an Australian listing, and
 * getPublishedDay turns a server timestamp into a short age label. The helpers share no state and
 * can be called in any order.
 */
package com.prisaria.sohoapp.extensions

import android.annotation.SuppressLint
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Property.getMortgageForm(): CustomiseRepaymentForm {
    // Country falls back in order: the stored ISO code, then the location's country name converted
    // to a code, then "AU".
    val countryOrIso = this.countryIso ?: (this.location?.country?.toCountryCode() ?: "AU")
    // When no currency is stored, it is derived from whichever country code was chosen above.
    val currencyIso = this.currencyIso ?: countryOrIso.toCurrencyIsoCode()
    return CustomiseRepaymentForm(
        propertyListingId = this.listingId,
        propertyPrice = this.propertyFinance?.estimatedValue?.toInt(),
        countryIso = countryOrIso,
        currencyIso = currencyIso
    )
}

/**
 * A null country gives false, and the match ignores case, so "AUSTRALIA" also counts.
 */
fun Property.isAussiePropertyListing() = this.propertyCountry?.equals("Australia", ignoreCase = true) ?: false

@SuppressLint("SimpleDateFormat")
fun getPublishedDay(dataDate: String): String? {
    val serverFormat = "yyyy-MM-dd'T'HH:mm:ss"
    var convertedDate: Date? = null
    // A new formatter is made on each call, and because its pattern has no zone the text is read
    // in the device's default time zone.
    val formatter: SimpleDateFormat = SimpleDateFormat(serverFormat, Locale.US)

    try {
        convertedDate = formatter.parse(dataDate)

        val currentDate = Date()
        // A missing parse result falls back to a zero difference, which ends in the "1d" branch.
        val diff = currentDate.time - (convertedDate?.time ?: currentDate.time)
        val sec = TimeUnit.MILLISECONDS.toSeconds(diff)
        val min = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hour = TimeUnit.MILLISECONDS.toHours(diff)
        var day = TimeUnit.MILLISECONDS.toDays(diff)

        when {
            // This holds only once a full day has passed; anything younger, including future
            // timestamps with a negative difference, gets "1d".
            sec >= 60 && min >= 60 && hour >= 24 -> {
                when {
                    day >= 7 -> {
                        when {
                            // Years and months use 360 and 30 days: 400 days gives "1y", exactly
                            // 360 days gives "12mo", 45 days gives "1mo", and 10 days gives "1w".
                            day > 360 -> {
                                day /= 360
                                return "${day}y"
                            }
                            day > 30 -> {
                                day /= 30
                                return "${day}mo"
                            }
                            else -> {
                                day /= 7
                                return "${day}w"
                            }
                        }
                    }
                    day < 7 -> {
                        return "${day}d"
                    }
                }
            }
            else -> {
                return "1d"
            }
        }

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // Reached only when parsing throws, since every branch above returns.
    return null
}
