/*
 * Checks the splash screen's timed hand-off under the custom runner. Left alone for 1500 ms of
 * main-looper time, the splash starts HomeActivity, which comes up showing only the marketplace
 * fragment. Destroyed before that time has passed, it starts nothing. StandIn.server is touched
 * once, before any test runs.
 */
package com.prisaria.sohoapp

import android.os.Looper
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-splash
    @Test
    fun splashOpensHomeAfterItsDelay() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Advancing the clock runs the start that the splash posted with a delay. The intent it
        // recorded is then read back rather than launched.
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = home.supportFragmentManager.fragments.filter { it.isVisible }
        assertEquals(listOf(MarketPlaceFragment::class.java), shown.map { it.javaClass })
    }

    // J-splash: backing out before the delay opens nothing afterwards.
    @Test
    fun splashLeftBeforeItsDelayOpensNoHome() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.pause().stop().destroy()

        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
