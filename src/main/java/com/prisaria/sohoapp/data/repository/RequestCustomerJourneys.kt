/*
 * Sends the given query map to the service's customer-journey update call and hands back the raw
 * Retrofit response unchanged.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.CustomerJourneyResults
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestCustomerJourneys(
    repository: UserRepository,
    params: QueryHashMap
): Response<CustomerJourneyResults> {
    return repository.sohoService.updateCustomerJourneys(params)
}
