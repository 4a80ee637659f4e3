/*
 * Two purposes for buying property, each carrying a lowercase string value.
 */
package com.prisaria.sohoapp.data.enums

enum class BuyingPropertyPurpose(val value: String) {
    Home("home"),
    Investment("investment"),
}
