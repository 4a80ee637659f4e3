package com.prisaria.sohoapp.feature.home.marketplace

import android.os.Looper
import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs a seed user in (password123), as the login screen does. */
fun signIn(email: String) {
    runBlocking { SessionManager(Injection.provideSohoService(), Injection.provideUserRepository()).login(email, "password123") }
}

/** Opens the home screen; tab 1 (the marketplace) shows by default. */
fun openMarketPlace(): MarketPlaceFragment {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return home.supportFragmentManager.fragments.filterIsInstance<MarketPlaceFragment>().single()
}

/** The pager's page fragment at [position] (ViewPager2 tags them "f<id>"). */
fun MarketPlaceFragment.page(position: Int): Fragment? = childFragmentManager.findFragmentByTag("f$position")

/** Runs the main looper until [what] gives a value (IO results arrive on it), at most ~10 s. */
fun <T> waitFor(what: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("nothing came within 10 s")
}

