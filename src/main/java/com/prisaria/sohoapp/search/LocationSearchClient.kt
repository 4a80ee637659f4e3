/*
 * Contract for a suspending search that turns a query builder into results.
 */
package com.prisaria.sohoapp.search

interface LocationSearchClient {
    suspend fun searchCoroutine(queryBuilder: LocationSearchQueryBuilder):  List<LocationSearchResult>
}
