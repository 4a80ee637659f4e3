/*
 * Opens the edit-profile screen through NavigatorImpl from a bare host activity, taps the
 * living-city field, and runs the places picker built from the intent the edit screen started for
 * a result. The picker must come up in its single-place form. A tapped suggestion must come back
 * as an OK result that fills the edit form's field once that result is handed back.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.addplace

import android.app.Activity
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.more.profile.edit.EditProfileActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AutoCompletePlacesActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-autocomplete-places
    @Test
    fun livingCityPickedHereFillsTheProfileForm() {
        signIn("emma@example.com")
        // A plain Activity is enough to host the navigator.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openEditProfileActivity()
        val edit = openNext(host, EditProfileActivity::class.java)

        edit.etLiveAt.etInput.performClick()
        val request = shadowOf(edit).nextStartedActivityForResult
        // The request code is pinned, so changing it makes this test fail.
        assertEquals(120, request.requestCode)
        val places = Robolectric.buildActivity(AutoCompletePlacesActivity::class.java, request.intent).setup().get()
        // Lets the picker's setup finish on the main looper before its views are read.
        idle()
        // single-place mode: no Done, no country prompt, the living-city hint
        assertEquals(View.GONE, places.tvDone.visibility)
        assertEquals(View.GONE, places.tvTapToChangeCountry.visibility)
        assertEquals(string(R.string.register_info_hint_living_city), places.savInterestedPlace.hint?.toString())

        // typed text lists the matching suburbs (the stand-in Places answers from the seeded areas); tap one
        places.savInterestedPlace.setText("Bon")
        click(places, "Bondi")
        assertEquals(Activity.RESULT_OK, shadowOf(places).resultCode)
        // The picker's result is delivered to the edit screen by hand, under the same request
        // intent.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(places).resultIntent)
        assertEquals("Bondi", edit.etLiveAt.etInput.text.toString())
    }
}
