/*
 * Checks that the loading fragment appears before the match results. The home activity is built
 * but not yet set up, so a fragment lifecycle listener can be registered before any fragment
 * exists. The listener records, in order, each class whose view is created. The test waits until a
 * result fragment shows up in that record, then requires the loading fragment to appear earlier in
 * it.
 */
package com.prisaria.sohoapp.ui.fragment

import com.prisaria.sohoapp.MoreTabSteps
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchResultFragment
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppStartRunner::class)
class FetchingMatcherResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-match-loading
    @Test
    fun loadingScreenShowsUntilTheMatchesArrive() {
        signIn("alice@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java)
        val shown = mutableListOf<Class<*>>()
        home.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) { shown += f.javaClass }
        }, true)
        // setup runs the lifecycle that creates the fragments, now that the listener is in place.
        home.setup()

        waitFor { shown.indexOf(PropertyMatchResultFragment::class.java).takeIf { it >= 0 } }
        val loading = shown.indexOf(FetchingMatcherResultFragment::class.java)
        // indexOf gives -1 for a class that never showed, so the range check fails if loading
        // never appeared. For example, with loading at 2 and results at 4, 2 is in 0 until 4 and
        // the check passes.
        assertTrue(shown.toString(), loading in 0 until shown.indexOf(PropertyMatchResultFragment::class.java))
    }
}
