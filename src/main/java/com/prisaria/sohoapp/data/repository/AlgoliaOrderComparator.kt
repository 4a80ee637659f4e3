/*
 * Sorts listings by each id's rank in the given map, so results can follow an order held outside
 * the listings.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

import kotlin.comparisons.compareValues

class AlgoliaOrderComparator(private val orderById: Map<Int, Int>) : Comparator<AlgoliaPropertyListing> {
    override fun compare(o1: AlgoliaPropertyListing, o2: AlgoliaPropertyListing): Int {
        // An id missing from the map gives null, and compareValues places null before every ranked
        // listing.
        return compareValues(orderById[o1.id], orderById[o2.id])
    }
}
