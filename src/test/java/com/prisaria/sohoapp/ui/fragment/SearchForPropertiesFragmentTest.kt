/*
 * Hosts SearchForPropertiesFragment in a bare AppCompatActivity and checks that its layout
 * inflated two known views.
 */
package com.prisaria.sohoapp.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The empty search placeholder (no caller), hosted as a fragment in a plain activity. */
@RunWith(AppStartRunner::class)
class SearchForPropertiesFragmentTest {
    // J-search-for-properties
    @Test
    fun hostedFragmentShowsItsLayout() {
        // setup() brings the host activity to the resumed state.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SearchForPropertiesFragment.newInstance()
        // commitNow runs the transaction at once, so requireView() works on the next line; with a
        // plain commit the view would not exist yet.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.requireView().findViewById(R.id.tv_placeholder_title))
        assertNotNull(fragment.requireView().findViewById(R.id.tickCloseView2))
    }
}
