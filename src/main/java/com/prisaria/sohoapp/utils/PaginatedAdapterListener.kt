/*
 * Callbacks a paginated list adapter uses to request another page and to report item clicks.
 */
package com.prisaria.sohoapp.utils

interface PaginatedAdapterListener<T> {
    fun shouldLoadNextPage(page: Int)
    fun adapterItemClicked(item: T)
}
