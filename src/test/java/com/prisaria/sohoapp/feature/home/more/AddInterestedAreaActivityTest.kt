/*
 * Checks that an area found by typing in the add-interested-area screen comes back as a new area
 * in the activity result. The screen is started through NavigatorImpl from a bare host activity
 * with the arguments 130 and an empty list, then the test types, picks a suggestion and leaves.
 */
package com.prisaria.sohoapp.feature.home.more

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.views.AddInterestedAreaFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddInterestedAreaActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-add-interested-area
    @Test
    fun foundAreaIsReturnedAsNew() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The empty list passed here means no areas are chosen yet, so any area that comes back is
        // a new one.
        NavigatorImpl.newInstance(host).openAddInterestedAreaActivity(130, arrayListOf())
        val screen = openNext(host, AddInterestedAreaActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.first() as AddInterestedAreaFragment

        // A partial name is typed so that the screen offers "Bondi", which the next click picks by
        // its text.
        fragment.etLocation.setText("Bond")
        click(screen, "Bondi")
        // Even the cancel button ends the screen with RESULT_OK, and the result carries the picked
        // area, as the assertions below require.
        fragment.btnCancel.performClick()

        // The result is read only once the screen is finishing, because that is when its result
        // intent is set.
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val added = shadowOf(screen).resultIntent.getParcelableArrayListExtra<InterestedArea>(AddInterestedAreaActivity.EXTRA_NEW_AREAS)!!
        // Exactly one area, named "Bondi", must come back.
        assertEquals(listOf("Bondi"), added.map { it.name })
    }
}
