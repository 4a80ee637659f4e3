package com.prisaria.sohoapp

import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SohoApplicationTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-app-init
    @Test
    fun startUpTakesTheCountryFromTheIpLookup() {
        // SohoApplication.onCreate has run; its IP-info request answers "AU".
        StandInChat.waitFor { DEPENDENCIES.userPrefs.fallbackIpCountry != null }

        assertEquals("Australia", DEPENDENCIES.userPrefs.fallbackIpCountry)
    }
}
