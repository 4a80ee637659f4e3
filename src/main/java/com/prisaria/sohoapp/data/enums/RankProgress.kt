/*
 * Direction of a rank change: UP carries +1 and DOWN carries -1.
 */
package com.prisaria.sohoapp.data.enums

enum class RankProgress(val value: Int) {
    UP(1), DOWN(-1)
}
