/*
 * Forwards prepared parameters to the tracking service's event call and returns its response.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.utils.QueryHashMap

internal suspend fun UserRepository.veroTrackResponse(params: QueryHashMap) =
        veroService.callTrackEvent(params)
