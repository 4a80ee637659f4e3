/*
 * Validation and plain-text rendering for a mobile number; a blank dial number fails validation
 * before any region check.
 */
@file:JvmName("MobileNumberKt")

package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.extensions.isValidPhoneNumberForRegion

fun MobileNumber.isValid() = this.dialNumber.isNotBlank() && this.dialNumber.isValidPhoneNumberForRegion(
    regionCode = this.countryCode
)

fun MobileNumber.toTxt(): String = "$countryCode $dialNumber"
