package com.prisaria.sohoapp.utils

import android.location.Address

/**
 * Splits a geocoded address into the two lines a property location stores: the street line
 * and the suburb line.
 */
object AddressUtils {

    /**
     * Street line: street number and street name from the geocode, e.g. "12 Smith St". Without
     * them, the first comma-separated part of fullAddress, e.g. "Unit 4/12 Smith St" from
     * "Unit 4/12 Smith St, Sydney NSW 2000, Australia".
     */
    @JvmStatic
    fun getAddress1(fullAddress: String?, address: Address): String {
        val street = listOfNotNull(address.subThoroughfare, address.thoroughfare)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        if (street.isNotBlank()) {
            return street
        }
        return fullAddress?.split(",")?.firstOrNull()?.trim() ?: ""
    }

    /**
     * Suburb line: locality, state and postcode, e.g. "Sydney NSW 2000". Missing parts are left
     * out.
     */
    @JvmStatic
    fun getAddress2(address: Address): String =
        listOfNotNull(address.locality, address.adminArea, address.postalCode)
            .filter { it.isNotBlank() }
            .joinToString(" ")
}
