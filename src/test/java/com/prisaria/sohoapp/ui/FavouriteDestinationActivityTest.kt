package com.prisaria.sohoapp.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.feature.home.marketplace.openMatcherSetup
import com.prisaria.sohoapp.feature.home.marketplace.rowWith
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class FavouriteDestinationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-fav-destination, J-add-google-location
    @Test
    fun aNamedDestinationIsAddedWithThePickedAddress() {
        val prefs = openMatcherSetup("emma@example.com")
        prefs.findViewById<View>(R.id.card_add_favourite_destination).performClick()
        val fav = Robolectric.buildActivity(FavouriteDestinationActivity::class.java, shadowOf(prefs).nextStartedActivity).setup().get()

        fav.findViewById<View>(R.id.search_locations).performClick()
        val pickIntent = shadowOf(fav).nextStartedActivity
        val picker = Robolectric.buildActivity(AddGoogleLocationActivity::class.java, pickIntent).setup().get()
        picker.findViewById<EditText>(R.id.et_search).setText("Chatswood")
        waitFor { rowWith(picker.findViewById(R.id.rv_locations), "Chatswood") }.performClick()
        waitFor { picker.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(fav).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        fav.findViewById<EditText>(R.id.edit_destination).setText("Gym")
        fav.findViewById<View>(R.id.btn_add).performClick()
        assertEquals(111, shadowOf(fav).resultCode)
        val added = shadowOf(fav).resultIntent.getSerializableExtra("favourite_destination") as FavouriteDestination
        assertEquals("Gym", added.name)
        assertTrue(added.fullAddress, added.fullAddress.contains("Chatswood"))
    }
}
