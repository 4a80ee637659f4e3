/*
 * Gathers stateless helpers, reached through the companion object of Utils, for session sign-out,
 * map bounds, month and price labels, connectivity checks, Glide image loading, agent initials and
 * colours, and property-size text. Most functions take what they need as arguments and return a
 * value. The sign-out and guest-reset helpers instead reach shared services through
 * Dependencies.DEPENDENCIES, and the image setters write straight into the view they are given.
 * Several helpers feed each other: setImageLogo scales through scaleToFitHeight, getInitialsBg
 * picks a drawable from the initials it builds, and getPropertySizeIcon formats through
 * getFormatPropertySize and falls back to getDefaultPropertySize.
 */
package com.prisaria.sohoapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.FollowersResult
import com.prisaria.sohoapp.data.dtos.UserDataResult
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.models.AgentInfo
import com.prisaria.sohoapp.data.models.AreaDimensions
import com.prisaria.sohoapp.database.entities.MarketplaceFilter
import com.prisaria.sohoapp.extensions.toShortHand
import com.prisaria.sohoapp.preferences.UserPrefs
import com.prisaria.sohoapp.services.DeleteMarketPlaceFilterWorker
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt

class Utils {
    companion object {

        /**
         * Builds a new Gson on each call, serialises the object to JSON and prints it to standard
         * output after the label.
         */
        fun logGson(log: String, str: Any) {
            println("$log ${Gson().toJson(str)}")
        }

        /**
         * The Rx handles returned by connect() are dropped, which is what the CheckResult
         * suppression silences.
         */
        @SuppressLint("CheckResult")
        fun performUserSessionLogout() {
            val twilioManager = Dependencies.DEPENDENCIES.twilioManager
            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
            // publish().connect() starts each Twilio call at once on the io scheduler, without a
            // subscriber. Nothing here observes their results or errors, so the local logout below
            // does not wait for them.
            twilioManager.unregisterFcm()
                .subscribeOn(Schedulers.io())
                .publish()
                .connect()
            twilioManager.disconnectChat()
                .subscribeOn(Schedulers.io())
                .publish()
                .connect()
            // The filter-deletion job is handed to WorkManager rather than run inline, so it is
            // queued even though this method returns straight away.
            val deletePreviousSubsriptionRequest = OneTimeWorkRequest.Builder(DeleteMarketPlaceFilterWorker::class.java).build()
            WorkManager.getInstance(SohoApplication.context).enqueue(deletePreviousSubsriptionRequest)
            SohoAnalytics.reset(SohoApplication.context)
            // Prefs are cleared last, after the remote and analytics cleanup has been started.
            userPrefs.logout()
        }

        fun resetGuestUser() {
            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
            userPrefs.resetGuest()
        }

        fun loadUserData(userPrefs: UserPrefs, followersResult: FollowersResult, userDataResult: UserDataResult) {
        }

        fun toBounds(center: LatLng, radiusInMeters: Double): LatLngBounds {
            // Going √2·radius along the diagonals puts each corner radius metres north/south and
            // east/west of the centre. For example, radius 1000 gives corners about 1414 m away
            // and a box about 2000 m on each side.
            val distanceFromCenterToCorner = radiusInMeters * sqrt(2.0)
            val southwestCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
            val northeastCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)
            return LatLngBounds(southwestCorner, northeastCorner)
        }

        /**
         * Returns the display size in pixels as (width, height).
         */
        fun getDisplayMetrics(display: Display): Pair<Int, Int> {
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }

        /**
         * Takes a zero-based month, the same numbering as Calendar.MONTH, so 0 is January and 11
         * is December.
         */
        fun toMonthName(month: Int): String {
            return when (month) {
                0 -> "January"
                1 -> "February"
                2 -> "March"
                3 -> "April"
                4 -> "May"
                5 -> "June"
                6 -> "July"
                7 -> "August"
                8 -> "September"
                9 -> "October"
                10 -> "November"
                11 -> "December"
                else -> throw IllegalArgumentException("Month out of range.")
            }
        }

        fun toCalendarMonth(fullMonthName: String): Int {
            // capitalize() only upper-cases the first character, so "march" matches but "MARCH"
            // falls through to the exception. The result is zero-based, to match Calendar.MONTH.
            return when (fullMonthName.capitalize()) {
                "January" -> 0
                "February" -> 1
                "March" -> 2
                "April" -> 3
                "May" -> 4
                "June" -> 5
                "July" -> 6
                "August" -> 7
                "September" -> 8
                "October" -> 9
                "November" -> 10
                "December" -> 11
                else -> throw IllegalArgumentException("Wrong month name.")
            }
        }

        fun getUpcomingMonthsList(noOfMonths: Int): List<Pair<String, Int>> {
            val list = mutableListOf<Pair<String, Int>>()
            if (noOfMonths > 0) {
                val calendar = Calendar.getInstance()
                // The range is inclusive, so the current month is followed by noOfMonths more. For
                // example, 3 gives four (name, year) pairs, and the year rolls over when the month
                // passes December.
                for (i in 0..noOfMonths) {
                    list.add(Pair(toMonthName(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR)))
                    calendar.add(Calendar.MONTH, 1)
                }
            }
            return list
        }

        fun getPriceRangeText(marketplaceFilter: MarketplaceFilter, context: Context): String {
            // The `return if` inside run returns from getPriceRangeText itself, so run's own
            // result is never used.
            return marketplaceFilter.run {
                val minVal: Int = fromPrice
                val maxVal: Int = toPrice

                return if (saleType == "rent") {
                    // Any frequency other than "weekly", null included, gets the monthly suffix.
                    val rentFrequency = if (rentPaymentFrequency == "weekly") {
                        context.getString(R.string.recent_search_item_rent_frequency_wk_suffix)
                    } else {
                        context.getString(R.string.recent_search_item_rent_frequency_mo_suffix)
                    }
                    when {
                        (minVal == 0 && (maxVal == 0 || maxVal == 6000)) -> {
                            "${context.getString(R.string.recent_search_item_price_any)} $ $rentFrequency"
                        }
                        (minVal == 0 && maxVal > 0) -> "${
                            context.getString(R.string.recent_search_item_price_to, maxVal.toShortHand())
                        } $rentFrequency"
                        (minVal > 0 && (maxVal == 0 || maxVal == 6000)) -> "${
                            context.getString(R.string.recent_search_item_price_from, minVal.toShortHand())
                        } $rentFrequency"
                        else -> "$${minVal.toShortHand()}  -  $${maxVal.toShortHand()} $rentFrequency"
                    }
                } else {
                    // Same cascade as rent but without a frequency suffix, and with 11000000 as
                    // the max treated like 0. For example, min 0 with max 500000 gives the "to"
                    // text, and min 100000 with max 500000 gives the "$min  -  $max" form.
                    when {
                        (minVal == 0 && (maxVal == 0 || maxVal == 11000000)) -> {
                            "${context.getString(R.string.recent_search_item_price_any)} $"
                        }
                        (minVal == 0 && maxVal > 0) -> context.getString(R.string.recent_search_item_price_to, maxVal.toShortHand())
                        (minVal > 0 && (maxVal == 0 || maxVal == 11000000)) -> context.getString(R.string.recent_search_item_price_from, minVal.toShortHand())
                        else -> "$${minVal.toShortHand()}  -  $${maxVal.toShortHand()}"
                    }
                }
            }
        }

        fun isWithinLast24hrs(time: Long): Boolean {
            val currentTime = getCurrentUTCTimeInMilliSec()
            // True when the timestamp is later than exactly one Constants.DAY_IN_MILLISECONDS
            // before now. A time in the future also counts as true.
            return (time > currentTime - Constants.DAY_IN_MILLISECONDS)
        }

        fun getCurrentUTCTimeInMilliSec(): Long {
            // timeInMillis is milliseconds since the epoch, which is the same for any time zone,
            // so the result can be compared directly with stored epoch timestamps.
            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        }

        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Q and later only the active network's transports are checked: cellular, Wi-Fi or
            // Ethernet count as online. When no capabilities come back, or the network has none of
            // these transports, control falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.run {
                        when {
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                        }
                    }
            } else {
                // Below Q the legacy NetworkInfo connected flag decides.
                connectivityManager.activeNetworkInfo?.run {
                    if (isConnected) return true
                }
            }
            return false
        }
        /**
         * Exact, case-sensitive comparison with the marker text.
         */
        fun isMaskedProperty(content: String) = content == "Masked"
        /**
         * agentImageView is cast to ImageView, so passing any other type throws
         * ClassCastException. A null or empty url hides the view instead of loading.
         */
        fun setImage(context: Context, agentImageView: Any, url: String?) {
            val profileImageView = agentImageView as ImageView
            if (!url.isNullOrEmpty()) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(profileImageView)
                profileImageView.visibility = View.VISIBLE
            } else {
                profileImageView.visibility = View.GONE
            }
        }

        fun setImageLogo(context: Context, agentImageView: Any, url: String?) {
            val agencyLogo = agentImageView as ImageView
            if (url != null && url.isNotEmpty()) {
                // Loads as a Bitmap into a custom target so the logo can be rescaled before
                // display. The view is made visible at once, before the image arrives.
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(imgBitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            // Every logo is scaled to 110 px high with its aspect ratio kept, so
                            // logos of different sizes line up in height.
                            val bitmap = scaleToFitHeight(imgBitmap, 110)
                            agencyLogo.setImageBitmap(bitmap)
                        }

                        // Nothing is cleared from the view when Glide releases the request.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                agencyLogo.visibility = View.VISIBLE
            } else {
                agencyLogo.visibility = View.GONE
            }
        }

        // Scale and maintain aspect ratio given a desired width
        fun scaleToFitWidth(b: Bitmap, width: Int): Bitmap {
            // Example: a 400×200 bitmap scaled to width 100 gives factor 0.25 and a 100×50 result.
            // The new height is truncated by toInt().
            val factor = width / b.width.toFloat()
            return Bitmap.createScaledBitmap(b, width, (b.height * factor).toInt(), true)
        }

        // Scale and maintain aspect ratio given a desired height
        fun scaleToFitHeight(b: Bitmap, height: Int): Bitmap {
            // Example: a 300×220 logo scaled to height 110 gives factor 0.5 and a 150×110 result.
            val factor = height / b.height.toFloat()
            return Bitmap.createScaledBitmap(b, (b.width * factor).toInt(), height, true)
        }

        /**
         * Unlike setImage, this passes the url to Glide without checking it and never changes the
         * view's visibility.
         */
        fun setInnerProfileImage(context: Context, agentImageView: Any, url: String?) {
            val profileImageView = agentImageView as ImageView
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(profileImageView)
        }

        /**
         * Takes the last agent in list order whose colour is non-null, so ["#112233", null,
         * "#445566"] gives "#445566". An empty or null list, or all-null colours, gives white.
         */
        fun getAgencyColor(agentList: List<AgentInfo>?): String {
            var color = "#FFFFFF"
            if (!agentList.isNullOrEmpty()) {
                agentList.forEach {
                    it.agentBgColour?.let {
                        color = it
                    }
                }
            }
            return color
        }

        /**
         * A relative luminance below 0.5 counts as dark, so callers can choose a contrasting
         * foreground.
         */
        fun isDark(color: Int): Boolean =
            ColorUtils.calculateLuminance(color) < 0.5

        /**
         * ACTION_DIAL only opens the dialer with the number filled in. It does not place the call,
         * so no call permission is involved.
         */
        fun openCallDialer(activity: Activity, mobileNo: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mobileNo")
            activity.startActivity(intent)
        }

        fun getInitialsBg(fullName: String): Pair<String, Int> {
            val initials = getAgentInitials(fullName)
            // Initials are lower-cased because getInitialBg matches lower-case letter ranges only.
            val bgColor = getInitialBg(initials.lowercase(Locale.ROOT))
            return Pair(
                initials,
                bgColor
            )
        }

        private fun getAgentInitials(fullName: String): String {
            // Splits on single spaces, so only the first and last words count. "Mary Ann Lee"
            // gives "ML", "Jane" gives "J", and " Doe" (leading space) gives "D", because the
            // first part is empty.
            val names = fullName.split(" ")
            val firstInitial = names.firstOrNull()?.firstOrNull()
            val lastInitial = if (names.size > 1) names.lastOrNull()?.firstOrNull() else null
            val sb = StringBuilder()
            if (firstInitial != null) {
                sb.append(firstInitial.toString().uppercase(Locale.ROOT))
                if (lastInitial != null)
                    sb.append(lastInitial.toString().uppercase(Locale.ROOT))
            } else if (lastInitial != null) {
                sb.append(
                    lastInitial.toString().uppercase(
                        Locale.ROOT
                    )
                )
            }
            return sb.toString()
        }

        /**
         * Branches are tested in order against any character, so "jd" is blue because of the 'd',
         * even though 'j' falls in the yellow range. Letters u–z and non-letters give grey.
         */
        private fun getInitialBg(initials: String) = when {
            initials.contains(Regex("[a-e]")) -> R.drawable.initial_bg_blue
            initials.contains(Regex("[f-j]")) -> R.drawable.initial_bg_yellow
            initials.contains(Regex("[k-o]")) -> R.drawable.initial_bg_green
            initials.contains(Regex("[p-t]")) -> R.drawable.initial_bg_purple
            else -> R.drawable.initial_bg_grey
        }

        fun getAgentMobile(mobileCountryCode: String?, mobileNumber: String?): String? {
            // Joins the two parts straight after a plus sign, with no separator.
            return "+" + mobileCountryCode + mobileNumber
        }

        fun getProfilePic(user: UserResult?): String? {
            // Prefers the medium-size avatar URL and falls back to the avatar's own URL. It is
            // null when the user or both URLs are missing.
            return user?.avatar?.medium?.url ?: user?.avatar?.url
        }

        /**
         * Joins first and last name with a single space.
         */
        fun getAgentName(user: UserResult?): CharSequence = "${user?.firstName} ${user?.lastName}"

        fun applyGradientTextColor(context: Context, textView: TextView) {
            // The gradient runs from (20,100) to (0, view height) and clamps outside that span.
            // The view must already be laid out, or height is 0 and the gradient ends at the top.
            val textShader: Shader = LinearGradient(
                20f, 100f, 0f, textView.height.toFloat(),
                ContextCompat.getColor(context, R.color.scoreGradientEndColor),
                ContextCompat.getColor(context, R.color.scoreGradientStartColor),
                Shader.TileMode.CLAMP
            )
            textView.paint.shader = textShader
        }

        fun getFormatPropertySize(size: Double?, unit: String?): String {
            var propertySize = ""
            if (size != null && unit != null) {
                // The US locale fixes a comma for grouping and a dot for decimals. The pattern
                // keeps at most two decimals, so 1234.567 becomes "1,234.57".
                val doubleFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
                val formatter = doubleFormat as DecimalFormat
                formatter.applyPattern("###,###,##0.##")
                propertySize = formatter.format(size)

                // "sqm" is shown as m², and any other unit is appended as given. For example,
                // 1234.567 sqm gives "1,234.57 m²" and 5.0 "acres" gives "5 acres". A null size or
                // unit leaves the result empty.
                propertySize = if (unit == "sqm") "$propertySize m\u00B2" else "$propertySize $unit"
            }
            return propertySize
        }

        fun getPropertySizeIcon(type: String?, sizeInfo: AreaDimensions?, defltLandSize: Int?): Pair<String, Int> {

            if (sizeInfo != null) {
                val floorSize = sizeInfo.floorSize
                val floorSizeUnit = sizeInfo.floorSizeUnit
                val landSize = sizeInfo.landSize
                val landSizeUnit = sizeInfo.landSizeUnit

                // Apartments show floor size first and other types show land size first. The other
                // measure is used when the preferred one is not positive. For example, a house
                // with land 0 and floor 150 sqm gives ("150 m²", floor-size icon).
                return if (type == "apartment") {
                    when {
                        (floorSize > 0) -> Pair(getFormatPropertySize(floorSize, floorSizeUnit), R.drawable.ic_floor_sizes)
                        (landSize > 0) -> Pair(getFormatPropertySize(landSize, landSizeUnit), R.drawable.ic_land_size)
                        else -> getDefaultPropertySize(defltLandSize)
                    }
                } else {
                    when {
                        (landSize > 0) -> Pair(getFormatPropertySize(landSize, landSizeUnit), R.drawable.ic_land_size)
                        (floorSize > 0) -> Pair(getFormatPropertySize(floorSize, floorSizeUnit), R.drawable.ic_floor_sizes)
                        else -> getDefaultPropertySize(defltLandSize)
                    }
                }
            }
            // With no size information at all, the default pair is returned.
            return getDefaultPropertySize(defltLandSize)
        }

        /**
         * Returns the same fixed text and floor-size icon whatever is passed in.
         */
        fun getDefaultPropertySize(defltLandSize: Int?) = Pair("null sqm", R.drawable.ic_floor_sizes)

    }
}
