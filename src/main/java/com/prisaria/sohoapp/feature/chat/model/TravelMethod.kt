package com.prisaria.sohoapp.feature.chat.model

import androidx.annotation.DrawableRes

/**
 * One choice of the travel-method picker: its icon, its title (also the value sent, lowercased)
 * and whether it is the selected one.
 */
data class TravelMethod(
    @DrawableRes
    val icon: Int,
    val title: String,
    var isSelected: Boolean
)
