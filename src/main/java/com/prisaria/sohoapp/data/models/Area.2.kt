package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.Dependencies

/**
 * Needs exact equality of both coordinates; null without a user, areas or a match.
 */
fun Area.getMatchedAreaId(): Int? {
    val user = Dependencies.DEPENDENCIES.userPrefs.user
    return user?.interestedAreas?.firstOrNull {areaIn ->
        areaIn.longitude != null && areaIn.longitude == lng &&
                areaIn.latitude != null && areaIn.latitude == lat
    }?.id
}
