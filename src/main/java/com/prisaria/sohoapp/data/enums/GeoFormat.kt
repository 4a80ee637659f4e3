/*
 * Two geo data formats, Algolia and Google, with lowercase string values.
 */
package com.prisaria.sohoapp.data.enums

enum class GeoFormat(val value: String) {
    Algolia("algolia"),
    Google("google")
}
