/*
 * Display modes for rank progress, each paired with an integer status code.
 */
package com.prisaria.sohoapp.data.enums

enum class RankProgressView(val status: Int) {
    FULL(-2),
    HIDE(-1),
    SHOW(0)
}
