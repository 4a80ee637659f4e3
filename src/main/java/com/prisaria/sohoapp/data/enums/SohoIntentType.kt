/*
 * Two intent kinds, parsed from exact case-sensitive strings; any other string yields null.
 */
package com.prisaria.sohoapp.data.enums

enum class SohoIntentType {
    Message, Url;
}

fun String.toSohoIntentType(): SohoIntentType? {
    return when (this) {
        "Message" -> SohoIntentType.Message
        "Url" -> SohoIntentType.Url
        else -> null
    }
}
