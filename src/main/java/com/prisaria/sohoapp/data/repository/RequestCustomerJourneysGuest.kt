/*
 * Guest form of the customer-journey update: it reads the guest auth token from user preferences
 * on each call and passes it with the query map.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.CustomerJourneyResults
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestCustomerJourneysGuest(
    repository: UserRepository,
    params: QueryHashMap
): Response<CustomerJourneyResults> {
    val auth = Dependencies.DEPENDENCIES.userPrefs.guestAuthToken
    return repository.sohoService.updateCustomerJourneysGuest(auth,params)
}
