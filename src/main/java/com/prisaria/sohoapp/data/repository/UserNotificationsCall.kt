/*
 * Fetches the user's notification feed for the given lastStreamId as a suspend function; unlike
 * the news feed call it sends no page limit and returns a typed list.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.NotificationFeedResult

import retrofit2.Response

class UserNotificationsCall(private val repository: UserRepository,
                            private val lastStreamId: String
                            ) :
    suspend () -> Response<List<NotificationFeedResult>> {

    override suspend fun invoke(): Response<List<NotificationFeedResult>> {
        return repository.sohoService.getUserNotificationsFeedsCoroutine(lastStreamId)
    }
}
