/*
 * Checks that filters saved while signed out pass to a user created by sign-up. A filter is
 * inserted, a user is created through the user repository and SessionManager.onUserReady is run
 * for that user. The test then waits until the filter table holds exactly one row, owned by the
 * new user. The companion's offMain and filterOwners are also used by other worker tests.
 */
package com.prisaria.sohoapp.services

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BasicProfileInfo
import com.prisaria.sohoapp.database.entities.MarketplaceFilter
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.utils.SessionManager
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class UpdateMarketPlaceFilterWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }

        /** Runs a Room call on a worker thread, as Room requires. */
        fun <T> offMain(call: () -> T): T {
            var result: Result<T>? = null
            // runCatching keeps any exception thrown on the thread, and join waits for it.
            // getOrThrow then rethrows that failure on the caller's thread instead of losing it.
            thread { result = runCatching(call) }.join()
            return result!!.getOrThrow()
        }

        /** The user ids of the stored marketplace filters. */
        fun filterOwners(): List<Int> = offMain {
            DEPENDENCIES.database.openHelper.readableDatabase.query("SELECT userId FROM marketplace_filters").use {
                // Walks the cursor row by row, and the sequence ends when moveToNext returns
                // false, so an empty table gives an empty list.
                generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList()
            }
        }
    }

    // J-guest-filter-migrate
    @Test
    fun aNewSignUpTakesOverTheGuestFilters() {
        val dao = DEPENDENCIES.database.marketplaceFilterDao()
        offMain { dao.insertOrUpdateFilter(MarketplaceFilter(saleType = "rent")) }
        val repository = Injection.provideUserRepository()
        val user = runBlocking {
            repository.createUser(BasicProfileInfo("Gus", "Reed", "gus.reed@example.com", "secret12").toSignUpQueryParams())
        }.data!!

        runBlocking {
            SessionManager(Injection.provideSohoService(), repository).onUserReady(user, SohoAnalytics.SignUpMethod.EMAIL, true)
        }
        AuthFlow.waitFor("the guest filter to move") { filterOwners() == listOf(user.id) }
        assertEquals(listOf(user.id), filterOwners())
    }
}
