/*
 * Turns a buying purpose into display text, one wording for a question answer and one for a
 * summary; only Home is matched by name, so any other purpose gets the investment wording.
 */
@file:JvmName("BuyingPropertyPurposeKt")

package com.prisaria.sohoapp.data.enums

fun BuyingPropertyPurpose.toDisplayableText(): String {
    return when (this) {
        BuyingPropertyPurpose.Home -> "Yes, this will be my home"
        else -> "No, this is an investment property"
    }
}

fun BuyingPropertyPurpose.toSummaryDisplayableText(): String {
    return when (this) {
        BuyingPropertyPurpose.Home -> "A home to live in"
        else -> "An investment property"
    }
}
