/*
 * Enumerates four fallback constants, with no behaviour attached here.
 */
package com.prisaria.sohoapp.search

enum class FallbackStrategy {
    None,
    UserLocation,
    IpLocation,
    Drop;
}
