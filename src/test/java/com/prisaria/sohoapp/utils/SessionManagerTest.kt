/*
 * Checks SessionManager.login against the service and user repository from Injection. A correct
 * password gives SUCCESS and stores a token and the user in DEPENDENCIES.userPrefs. A wrong one
 * gives ERROR with a blank token. All the tests share those preferences, so each check reads what
 * earlier logins and logouts left there.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SessionManagerTest {
    companion object {
        /**
         * Reading StandIn.server once, before any test in the class, runs its initialization ahead
         * of the first login.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * This is a getter, so each read builds a new SessionManager. Only the state in
     * DEPENDENCIES.userPrefs carries from one login to the next.
     */
    private val session get() = SessionManager(Injection.provideSohoService(), Injection.provideUserRepository())

    @Test
    fun passwordLoginSignsTheUserIn() {
        val result = runBlocking { session.login("alice@example.com", "password123") }

        assertEquals(Result.Status.SUCCESS, result.status)
        assertTrue(DEPENDENCIES.userPrefs.authToken.isNotBlank())
        assertEquals("alice@example.com", DEPENDENCIES.userPrefs.user?.email)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val result = runBlocking { session.login("alice@example.com", "wrong") }

        assertEquals(Result.Status.ERROR, result.status)
        assertTrue(DEPENDENCIES.userPrefs.authToken.isBlank())
    }

    // Log out, then another user signs in: the first user's follows stay with the first user.
    @Test
    fun nextUserDoesNotGetThePreviousUsersFollows() {
        runBlocking { session.login("alice@example.com", "password123") }
        // Listing 112 is recorded as followed while alice is signed in.
        DEPENDENCIES.userPrefs.updateListingInteraction(112, PropertyInteraction.Followed)
        SessionManager.logout()

        runBlocking { session.login("ben@example.com", "password123") }
        assertFalse(DEPENDENCIES.userPrefs.containsFollowedPropertyListing(112))
    }
}
