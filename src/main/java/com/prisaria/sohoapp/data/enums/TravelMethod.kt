/*
 * Travel modes, each pairing a lowercase mode string with its icon drawable resource.
 */
package com.prisaria.sohoapp.data.enums

import androidx.annotation.DrawableRes
import com.prisaria.sohoapp.R

enum class TravelMethod(val type: String, @DrawableRes val drawable: Int) {
    DRIVING("driving", R.drawable.ic_driving),
    WALKING("walking", R.drawable.ic_walking),
    CYCLING("cycling", R.drawable.ic_cycling)
}
