/*
 * Timing options, buy or move, each with a readable label string.
 */
package com.prisaria.sohoapp.data.enums

enum class WhenOption(val type: String) {
    WHEN_BUY("when buy"),
    WHEN_MOVE("when move")
}
