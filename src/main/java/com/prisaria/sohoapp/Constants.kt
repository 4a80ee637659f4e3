/*
 * Holds app-wide values in a companion object: fixed constants for units, limits, preference keys
 * and mortgage defaults, plus mutable endpoint and image URLs that stay null or empty until init
 * copies them from string resources. Code that reads ENDPOINT or BASE_IMG_URL needs init(context)
 * to have run first.
 */
package com.prisaria.sohoapp

import android.content.Context

class Constants {
    companion object {
        @JvmStatic
        var ENDPOINT: String? = null
        var DACAST_ENDPOINT: String? = null
        var SOHO_WP_ENDPOINT: String? = null

        const val NUMBER_OF_RECENT_COUNTRIES = 3
        const val METER_MULTIPLIER = 1000
        const val PRICE_MULTIPLIER = 1000
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an Int.
         */
        const val DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000
        const val ALGOLIA_THROTTLE_TIMEOUT: Long = 200
        const val ALGOLIA_MAX_PER_PAGE = 1000

        const val PUSH_DEEP_LINK = "deepLink"
        const val PUSH_MSG_DATA = "messageData"

        @JvmStatic
        var BASE_IMG_URL = ""
        @JvmStatic
        var OPTIMIZED_BASE_IMG_URL = ""
        const val GUEST_AUTH_TOKEN = "GUEST_AUTH_TOKEN"
        const val AU_COUNTRY_CODE = 61

        //SharedPref Keys
        const val SHARED_PREFS_NAME = "Soho-userPrefs"
        const val USER = "user"
        @JvmStatic
        var savedFilter = "soho_filters6.json"
        const val IS_LOGOUT = "user_logout_status"
        const val IS_ENABLE_MAP_ROUTE = "is_enable_map_route"

        /*Map Search Settings*/
        const val MAP_SEARCH_MAX_RESULTS = 50

        //BR Calculation
        var MORTGAGE_DEFAULT_PRICE = 1000000
        const val MORTGAGE_FIXED_RATE = 0.0423
        const val MAX_PRICE_FOR_MORTGAGE = 6000000
        const val STUDIO_VALUE = 0.5

        //Password length
        val PASSWORD_MIN_LENGTH = 6

        const val INSPECTION_LAST_ITEM = -1

        var MORTGAGE_INTEREST_RATE_AUS = 0.0423


        // Reads the endpoints and image base URLs from resources
        @JvmStatic
        fun init(context: Context) {

            // Until this runs, the three endpoints are null and both image URLs are empty strings.
            ENDPOINT = context.getString(R.string.endpoint)
            DACAST_ENDPOINT = context.getString(R.string.dacast_upload_url)
            SOHO_WP_ENDPOINT = context.getString(R.string.soho_wp_endpoint)

            BASE_IMG_URL = context.getString(R.string.base_img_url)
            OPTIMIZED_BASE_IMG_URL = context.getString(R.string.optimized_base_img_url)
        }
    }
}
