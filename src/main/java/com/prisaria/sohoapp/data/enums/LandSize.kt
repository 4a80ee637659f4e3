/*
 * Marks the lower and upper land size bounds by key string.
 */
package com.prisaria.sohoapp.data.enums

enum class LandSize(val type: String) {
    MIN("min_value"),
    MAX("max_value")

}
