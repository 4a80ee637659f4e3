/*
 * Three padding sizes, ordered from small to large, for choosing a spacing level.
 */
package com.prisaria.sohoapp.data.models

enum class CustomPaddingScale {
    SMALL,
    MEDIUM,
    LARGE
}
