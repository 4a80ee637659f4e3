/*
 * Sends one listing search through the repository from Injection and checks both halves of the
 * returned pair: the listings on the requested page and the paging summary.
 */
package com.prisaria.sohoapp.repository

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class TypeSenseRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-user-listings (Typesense): filter, sort and paging as UserPropertiesPresenter sends them.
    @Test
    fun agentsSaleListingsComeNewestFirstPageByPage() {
        val result = runBlocking {
            Injection.provideTypeSenseRepository().getPropertyListWithData(
                query = "*", queryBy = "address_1", filterBy = "listing_user_slug:chloe-nguyen-3&&listing_state:[sale]",
                sortBy = "listed_at_seconds : desc", perPage = 1, page = 2
            )
        }.data!!

        // With one listing per page and two matches, page 2 holds only the older listing, id 105,
        // because the sort is newest first. It is the last page, so hasNextPage is false.
        assertEquals(listOf(105), result.first.map { it.id })
        assertEquals(2, result.second.totalItems)
        assertEquals(2, result.second.totalPages)
        assertFalse(result.second.hasNextPage)
    }
}
