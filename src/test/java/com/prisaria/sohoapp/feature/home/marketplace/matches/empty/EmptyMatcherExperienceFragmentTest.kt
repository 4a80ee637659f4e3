/*
 * Checks that a guest who taps "Buy" on the matcher setup screen and then returns preferences gets
 * the landing page with its login view shown. The preference screen is never built. Its result, an
 * empty MatcherPreference under "matcher_preference", is fed straight back to the home activity.
 * The landing's view is captured through a lifecycle callback as soon as it is created, rather
 * than looked up afterwards.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.page
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.ui.fragment.SetupPropertyMatchFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class EmptyMatcherExperienceFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-empty-matcher
    @Test
    fun guestWhoSetPreferencesGetsTheLandingScreenWithALoginLink() {
        // No sign-in happens, so the marketplace opens as a guest and the matches page shows the
        // setup screen.
        val market = openMarketPlace()
        val matches = market.page(0) as PropertyMatchFragment
        val landings = mutableListOf<View>()
        // The callback is registered before the result is delivered, so the landing's view
        // creation cannot be missed. Passing false limits it to fragments of this manager and
        // leaves out nested ones.
        matches.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is EmptyMatcherExperienceFragment) landings += v
            }
        }, false)
        val setup = waitFor { matches.childFragmentManager.fragments.filterIsInstance<SetupPropertyMatchFragment>().firstOrNull() }
        setup.requireView().findViewById<View>(R.id.btn_buy).performClick()
        // receiveResult needs this exact intent to match the pending request that the "Buy" tap
        // started.
        val prefsIntent = shadowOf(market.requireActivity()).nextStartedActivity

        shadowOf(market.requireActivity()).receiveResult(prefsIntent, Activity.RESULT_OK, Intent().putExtra("matcher_preference", MatcherPreference()))
        // waitFor runs the looper until the callback has recorded the landing's view.
        val landing = waitFor { landings.firstOrNull() }
        // The view can exist before its login part becomes visible, so the visibility is polled
        // rather than checked once.
        waitFor { landing.findViewById<View>(R.id.login_view).takeIf { it.visibility == View.VISIBLE } }
    }
}
