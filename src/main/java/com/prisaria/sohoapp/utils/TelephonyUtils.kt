/*
 * Finds the phone calling code for the device's country. It takes a two-letter region code from
 * telephony or the locale and looks up its numeric code with libphonenumber.
 */
package com.prisaria.sohoapp.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil

class TelephonyUtils {
    companion object {

        /**
         * Returned only when the SIM, the network and the locale all give an empty country.
         */
        private const val DEFAULT_COUNTRY_CODE: Int = 65

        // Falls back from SIM country to network country to locale country.
        fun getMobileNumberCountryCode(context: Context): Int {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            val countryCode = telephonyManager.simCountryIso

            return when {
                // Telephony ISO codes are upper-cased before the lookup. libphonenumber returns 0
                // for a region it does not recognise, and that 0 is returned instead of the
                // default.
                !countryCode.isNullOrEmpty() -> PhoneNumberUtil.getInstance()
                    .getCountryCodeForRegion(countryCode.uppercase())
                !telephonyManager.networkCountryIso.isNullOrEmpty() -> PhoneNumberUtil.getInstance()
                    .getCountryCodeForRegion(telephonyManager.networkCountryIso.uppercase())
                !context.resources.configuration.locale.country.isNullOrEmpty() -> PhoneNumberUtil.getInstance()
                    .getCountryCodeForRegion(context.resources.configuration.locale.country)
                else -> DEFAULT_COUNTRY_CODE
            }
        }
    }
}
