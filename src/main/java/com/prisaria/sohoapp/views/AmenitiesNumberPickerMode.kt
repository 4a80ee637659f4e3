/*
 * Set and Filter modes; Set shows at most 5 options and Filter shows at most 6.
 */
package com.prisaria.sohoapp.views

enum class AmenitiesNumberPickerMode(val value: Int) {
    Set(1),
    Filter(2)
    ;

    val maxOptionsToDisplay: Int
        get() = when (this) {
            Set -> 5
            Filter -> 6
        }
}
