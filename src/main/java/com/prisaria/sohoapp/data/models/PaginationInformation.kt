/*
 * Paging state: counters default to zero; per-page size and offset default to null.
 */
package com.prisaria.sohoapp.data.models

data class PaginationInformation(
    var page: Int = 0,
    var nextPage: Int = 0,
    var perPage: Int? = null,
    var totalPages: Int = 0,
    var totalItems: Int = 0,
    var offSet: Int? = null,
    var hasNextPage: Boolean = false
)
