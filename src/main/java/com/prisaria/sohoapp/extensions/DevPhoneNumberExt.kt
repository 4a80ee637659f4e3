/*
 * Adds a dialling code to a local mobile number, chosen by exact match against the developer
 * lists.
 */
package com.prisaria.sohoapp.extensions

// Whitelisted developer numbers that get a non-Australian country code
val devNoSG = mutableListOf(
    "90000001",
    "90000002",
    "90000003",
    "90000004",
    "9000000005")

val devNoLK = mutableListOf(
    "700000001",
    "700000002"
)

fun String.isWhiteListNoSG(): Boolean = devNoSG.contains(this)

fun String.isWhiteListNoLK(): Boolean = devNoLK.contains(this)

/**
 * The LK list is checked first, so "700000001" becomes "+94700000001" and any unlisted number gets
 * +61.
 */
fun String.countryCodeMobileNo(): String {
    return if (isWhiteListNoLK()) "+94$this" else if (isWhiteListNoSG()) "+65$this" else "+61$this"
}
