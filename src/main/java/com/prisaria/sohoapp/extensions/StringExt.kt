package com.prisaria.sohoapp.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.NotificationRedirectionType
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.AgentInfo
import com.prisaria.sohoapp.data.models.HashTagReference
import com.prisaria.sohoapp.data.models.Post
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.HeaderItemViewHolder
import com.prisaria.sohoapp.search.FacetType
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.DateUtils
import com.prisaria.sohoapp.utils.FontSpan

import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// ---------------------------------------------------------------------------------------------
// Dates
// ---------------------------------------------------------------------------------------------

/**
 * Parses the text with the given SimpleDateFormat pattern (US locale, device time zone).
 * When an ISO 8601 date-time pattern ("yyyy-MM-dd'T'...") does not match, the other ISO 8601
 * forms (with or without milliseconds and zone) are tried too. Null for null or unreadable text.
 */
fun String?.toDate(format: String): Date? {
    if (this.isNullOrBlank()) {
        return null
    }
    val text = this.trim()
    val position = ParsePosition(0)
    val parsed = SimpleDateFormat(format, Locale.US).parse(text, position)
    if (parsed != null && position.index == text.length) {
        return parsed
    }
    if (format.startsWith("yyyy-MM-dd'T'")) {
        return DateUtils.dateStringToMillis(text)?.let { Date(it) }
    }
    return null
}

/**
 * Epoch milliseconds of the text parsed with the given pattern (see toDate); null when unreadable.
 */
fun String.toDateLong(format: String): Long? = toDate(format)?.time

/**
 * Epoch milliseconds of the text parsed with the given pattern in UTC, e.g. "2024-05" with
 * "yyyy-MM" gives 1 May 2024 00:00 UTC. Null when unreadable.
 */
fun String.toUTCDateLong(format: String): Long? {
    val position = ParsePosition(0)
    val text = trim()
    val parsed = SimpleDateFormat(format, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(text, position)
    return if (parsed != null && position.index == text.length) parsed.time else null
}

/**
 * Epoch milliseconds of an ISO 8601 server date-time (with or without milliseconds and zone; a
 * plain date is read as midnight UTC). Null when unreadable.
 */
fun String.toDateLongWithIso8601DateTimeFormat(): Long? = DateUtils.dateStringToMillis(this)

/**
 * The date of an ISO 8601 date-time text such as "2023-06-01T10:15:00Z"; null when unreadable.
 */
fun String.getLongDate(): Date? = DateUtils.dateStringToMillis(this)?.let { Date(it) }

// ---------------------------------------------------------------------------------------------
// Countries, currencies and numbers
// ---------------------------------------------------------------------------------------------

/** Country names in use that differ from the English display names of the ISO codes. */
private val COUNTRY_NAME_ALIASES = mapOf(
    "usa" to "US",
    "united states of america" to "US",
    "uk" to "GB",
    "great britain" to "GB",
    "england" to "GB"
)

/**
 * ISO 3166 alpha-2 code of a country given by its English name ("Australia" gives "AU", case
 * ignored) or by its code ("au" gives "AU"). Null when no country matches.
 */
fun String.toCountryCode(): String? {
    val name = trim()
    if (name.isEmpty()) {
        return null
    }
    val isoCountries = Locale.getISOCountries()
    if (name.length == 2) {
        val code = name.uppercase(Locale.US)
        if (code in isoCountries) {
            return code
        }
    }
    return isoCountries.firstOrNull { code ->
        Locale("", code).getDisplayCountry(Locale.ENGLISH).equals(name, ignoreCase = true)
    } ?: COUNTRY_NAME_ALIASES[name.lowercase(Locale.US)]
}

/** Currency used when a country has none known. */
private const val DEFAULT_CURRENCY_ISO = "AUD"

/**
 * ISO 4217 code of the currency of a country given by code or name: "AU" gives "AUD", "SG" gives
 * "SGD". Unknown countries give "AUD".
 */
fun String.toCurrencyIsoCode(): String {
    val countryCode = toCountryCode() ?: return DEFAULT_CURRENCY_ISO
    return try {
        Currency.getInstance(Locale("", countryCode))?.currencyCode ?: DEFAULT_CURRENCY_ISO
    } catch (e: IllegalArgumentException) {
        DEFAULT_CURRENCY_ISO
    }
}

/**
 * Function form of String.toCurrencyIsoCode(); a null country gives "AUD".
 */
@JvmName("currencyIsoCodeOf")
fun toCurrencyIsoCode(countryIso: String?): String =
    countryIso?.toCurrencyIsoCode() ?: DEFAULT_CURRENCY_ISO

/**
 * Symbol of the currency with this ISO 4217 code as written in its own country: "AUD" gives "$",
 * "GBP" gives "£". An unknown code is returned as it is.
 */
val String.currencySymbol: String
    get() = try {
        Currency.getInstance(this).getSymbol(Locale("en", take(2)))
    } catch (e: IllegalArgumentException) {
        this
    }

/**
 * Reads a number typed or shown with the default number format, e.g. "1,500,000" gives 1500000
 * and "1,234.5" gives 1234.5. Currency symbols, spaces and other characters are ignored, so
 * "$1,500" also gives 1500. Null when there are no digits.
 */
fun String.parseDefaultFormatted(): Number? {
    val symbols = java.text.DecimalFormatSymbols.getInstance()
    val kept = filter {
        it.isDigit() || it == '-' || it == symbols.groupingSeparator || it == symbols.decimalSeparator
    }
    if (kept.none { it.isDigit() }) {
        return null
    }
    val position = ParsePosition(0)
    return NumberFormat.getNumberInstance().parse(kept, position)
}

/**
 * Function form of String.parseDefaultFormatted().
 */
@JvmName("parseDefaultFormattedOf")
fun parseDefaultFormatted(text: String): Number? = text.parseDefaultFormatted()

/**
 * Reformats a typed amount with the default grouping and no fraction, e.g. "1500000" and
 * "1,500,000" both give "1,500,000" (the currency symbol is shown beside the field). Text
 * without digits gives "".
 */
fun String.convertCurrencyFormat(): String =
    parseDefaultFormatted()?.let { NumberFormat.getNumberInstance().format(it.toLong()) } ?: ""

/**
 * Function form of String.convertCurrencyFormat().
 */
@JvmName("convertCurrencyFormatOf")
fun convertCurrencyFormat(text: String): String = text.convertCurrencyFormat()

/**
 * The whole amount in a price text, grouped with commas: "$1250" and "1,250.5" give "1,250". Only
 * the digits before a decimal point count; text without a digit gives "".
 */
fun String.toFormattedNumberValue(): String =
    substringBefore('.').filter { it.isDigit() }.toBigIntegerOrNull()?.let { "%,d".format(Locale.US, it) } ?: ""

/** A formatted amount with the dollar sign before it: "1,250" gives "$1,250". */
fun String.withCurrency(): String = "$$this"

/**
 * Unit text for a price per area unit: "sqm" gives "per m²", "sqft" gives "per sq ft"; other
 * units are shown as "per <unit>".
 */
fun String.toPerUnitPriceMeasurement(): String = when (trim().lowercase(Locale.US)) {
    "sqm", "m2", "sq_m" -> "per m\u00B2"
    "sqft", "ft2", "sq_ft" -> "per sq ft"
    "acre", "acres" -> "per acre"
    "ha", "hectare", "hectares" -> "per ha"
    else -> "per ${trim()}"
}

// ---------------------------------------------------------------------------------------------
// Text
// ---------------------------------------------------------------------------------------------

/**
 * First letter upper-cased: "buy" gives "Buy".
 */
fun String.toCapitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * First letter lower-cased: "Buy" gives "buy".
 */
fun String.toDeCapitalize(): String = replaceFirstChar { it.lowercase(Locale.getDefault()) }

/**
 * The text read as HTML (entities such as "&#8217;" decoded, tags applied).
 */
val String.htmlFormattedText: Spanned
    get() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Replaces an HTML tag pair, e.g. replaceHtmlTag("<em>", "<b>", "</em>", "</b>") turns
 * "<em>x</em>" into "<b>x</b>".
 */
fun String.replaceHtmlTag(
    openTag: String,
    newOpenTag: String,
    closeTag: String,
    newCloseTag: String
): String = replace(openTag, newOpenTag).replace(closeTag, newCloseTag)

/**
 * Bolds (HTML <b>) the parts of a "date at time" text but not the word "at":
 * "Sat 12 Mar at 10:00 AM" gives "<b>Sat 12 Mar</b> at <b>10:00 AM</b>". Text without " at " is
 * bolded whole.
 */
fun String.boldWithoutAt(): String {
    val separator = " at "
    val index = indexOf(separator)
    if (index < 0) {
        return "<b>$this</b>"
    }
    val datePart = substring(0, index)
    val timePart = substring(index + separator.length)
    return "<b>$datePart</b>$separator<b>$timePart</b>"
}

/**
 * The text in the given colour.
 */
fun String.applyColor(context: Context, @ColorRes colorId: Int): SpannableString {
    val spannable = SpannableString(this)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
        0,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Country footer text of the location searches, e.g. "Australia · Tap to change".
 */
fun String.toTapToChangeCountryText(@Suppress("UNUSED_PARAMETER") context: Context): String =
    "$this \u00B7 Tap to change"

/**
 * True when the text is a web address (android.util.Patterns.WEB_URL), with or without scheme.
 */
fun String.isWebsiteUrl(): Boolean = Patterns.WEB_URL.matcher(trim()).matches()

/**
 * Function form of String.isWebsiteUrl().
 */
@JvmName("isWebsiteUrlOf")
fun isWebsiteUrl(url: String): Boolean = url.isWebsiteUrl()

/**
 * The address with a scheme: "www.example.com" gives "https://www.example.com"; addresses that
 * already start with http:// or https:// are kept.
 */
fun String.toWebsiteUrl(): String {
    val url = trim()
    return if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
        url
    } else {
        "https://$url"
    }
}

/**
 * The first web address in the text, or null.
 */
fun String.findUrl(): String? {
    val matcher = Patterns.WEB_URL.matcher(this)
    return if (matcher.find()) matcher.group() else null
}

// ---------------------------------------------------------------------------------------------
// Phone numbers
// ---------------------------------------------------------------------------------------------

private val AUS_MOBILE_PATTERN = Regex("^(?:\\+?61|0)?4\\d{8}$")

/**
 * True for an Australian mobile number: 4xx xxx xxx (the dial number countryCodeMobileNo prefixes
 * with +61), 04xx xxx xxx, or +61 4xx xxx xxx / 61 4xx xxx xxx.
 * Spaces, dashes and brackets are ignored.
 */
fun String.isValidAusMobileNo(): Boolean =
    AUS_MOBILE_PATTERN.matches(filterNot { it == ' ' || it == '-' || it == '(' || it == ')' })

/**
 * True when the number is valid in the region of the calling code regionCode (61 for
 * Australia, 65 for Singapore), checked with libphonenumber.
 */
fun String.isValidPhoneNumberForRegion(regionCode: Int): Boolean {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    val region = phoneNumberUtil.getRegionCodeForCountryCode(regionCode)
    return try {
        val number = phoneNumberUtil.parse(this, region)
        phoneNumberUtil.isValidNumberForRegion(number, region)
    } catch (e: NumberParseException) {
        false
    }
}

/**
 * Function form of String.isValidPhoneNumberForRegion.
 */
@JvmName("isValidPhoneNumberForRegionOf")
fun isValidPhoneNumberForRegion(phoneNumber: String, regionCode: Int): Boolean =
    phoneNumber.isValidPhoneNumberForRegion(regionCode)

// ---------------------------------------------------------------------------------------------
// Server values
// ---------------------------------------------------------------------------------------------

/**
 * The agents of an agency from their JSON array text (AgentInfo keys); empty when the text is
 * not such an array.
 */
fun String.toAgentsInfoList(): List<AgentInfo> = try {
    val type = object : TypeToken<List<AgentInfo>>() {}.type
    Gson().fromJson<List<AgentInfo>>(this, type) ?: emptyList()
} catch (e: Exception) {
    emptyList()
}

/**
 * The facet type named by the text ("suburb", "station", ..., case ignored); null when unknown.
 */
fun String.toAreaFacetType(): FacetType? =
    FacetType.values().firstOrNull { equals(it.typeName, ignoreCase = true) }

/**
 * The redirection type named by the text, case and underscores ignored: "PropertyListing" and
 * "property_listing" both give PropertyListing. Null when unknown.
 */
fun String.toNotificationRedirectionType(): NotificationRedirectionType? {
    val key = replace("_", "")
    return NotificationRedirectionType.values().firstOrNull { it.name.equals(key, ignoreCase = true) }
}

/**
 * The user role of a matcher intention text: "buy" gives BUYER, "rent" gives TENANT (case
 * ignored); null for other text.
 */
fun String.toUserRole(): UserRole? =
    PropertyMatcherIntention.values().firstOrNull { it.intention.equals(this, ignoreCase = true) }
        ?.toUserRole()

// ---------------------------------------------------------------------------------------------
// Post content
// ---------------------------------------------------------------------------------------------

/** Length a cropped post text is cut to (an ellipsis is added). */
private const val CROPPED_CONTENT_LENGTH = 300

private val HASH_TAG_PATTERN = Regex("#(\\w+)")

/**
 * Post text with its hashtags and mentions highlighted (brand colour and, unless disableFonts,
 * the bold brand font; fontSize in sp when given).
 *
 * Every "#tag" is highlighted; a tap calls hashTagListener.onHashtagClicked with the tag name
 * (from the matching hashTagReference when there is one), without "#". Each mention's name (as
 * "@name" or plain "name", first occurrence) is highlighted; a tap calls
 * userClickListener.onUserAvatarClicked with the mentioned user's id. Without a listener the
 * parts are only styled; without a context only the taps are added.
 * With isCropRequired, text longer than CROPPED_CONTENT_LENGTH is cut there with an ellipsis.
 */
fun String.styleForHashTags(
    hashTagReference: List<HashTagReference>,
    mentions: List<Post.MentionReference>,
    context: Context?,
    hashTagListener: FeedItemAdapter.HashtagListener? = null,
    userClickListener: HeaderItemViewHolder.HeaderClickListener? = null,
    fontSize: Float? = null,
    disableFonts: Boolean = false,
    isCropRequired: Boolean = false
): CharSequence {
    val text = if (isCropRequired && length > CROPPED_CONTENT_LENGTH) {
        take(CROPPED_CONTENT_LENGTH) + "\u2026"
    } else {
        this
    }
    val builder = SpannableStringBuilder(text)

    val highlightColor = context?.let { ContextCompat.getColor(it, R.color.primaryTeal) }
    val typeface: Typeface? = if (context != null && !disableFonts) {
        try {
            ResourcesCompat.getFont(context, R.font.axiforma_700)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }

    fun highlight(start: Int, end: Int, onClick: (() -> Unit)?) {
        highlightColor?.let {
            builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        typeface?.let {
            builder.setSpan(FontSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (fontSize != null) {
            builder.setSpan(
                AbsoluteSizeSpan(fontSize.toInt(), true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (onClick != null) {
            builder.setSpan(object : ClickableSpanWithoutUnderline() {
                override fun onClick(view: View) {
                    onClick()
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    HASH_TAG_PATTERN.findAll(text).forEach { match ->
        val tag = match.groupValues[1]
        val reference = hashTagReference.firstOrNull { reference ->
            val name = reference.hashTag?.name ?: reference.name
            name?.removePrefix("#")?.equals(tag, ignoreCase = true) == true
        }
        val tagName = (reference?.hashTag?.name ?: reference?.name)?.removePrefix("#") ?: tag
        highlight(
            match.range.first,
            match.range.last + 1,
            hashTagListener?.let { listener -> { listener.onHashtagClicked(tagName) } }
        )
    }

    mentions.forEach { mention ->
        val name = mention.name?.takeIf { it.isNotBlank() } ?: return@forEach
        var start = text.indexOf("@$name")
        var end = start + name.length + 1
        if (start < 0) {
            start = text.indexOf(name)
            end = start + name.length
        }
        if (start < 0) {
            return@forEach
        }
        val userId = mention.mentionableId
        val onClick: (() -> Unit)? = if (userClickListener != null && userId != null) {
            { userClickListener.onUserAvatarClicked(userId) }
        } else {
            null
        }
        highlight(start, end, onClick)
    }

    return builder
}
