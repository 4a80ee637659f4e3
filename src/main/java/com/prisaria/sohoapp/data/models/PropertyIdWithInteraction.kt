package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.data.enums.PropertyInteraction

/**
 * A listing id and how the user has interacted with it, as stored in user prefs.
 */
data class PropertyIdWithInteraction(
    var id: Int,
    var interaction: PropertyInteraction
)
