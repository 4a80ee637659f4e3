/*
 * Derives a user's country code and an English-language locale from the country field.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.models.User

import java.util.Locale

val User.locale: Locale?
    get() = this.countryCode?.let { Locale("en", it) }

val User.countryCode: String?
    get() = this.country?.toCountryCode()
