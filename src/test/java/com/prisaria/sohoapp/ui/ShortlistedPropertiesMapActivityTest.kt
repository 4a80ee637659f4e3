package com.prisaria.sohoapp.ui

import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.listing.PartDRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ShortlistedPropertiesMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-shortlist-map
    @Test
    fun shortlistMapButtonOpensTheMapOfTheShortlist() {
        val home = PartDRecords.openShortlist("alice@example.com", 105)
        home.findViewById<View>(R.id.fab_map).performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ShortlistedPropertiesMapActivity::class.java.name, intent.component?.className)
        val listed = intent.getParcelableArrayListExtra<AlgoliaPropertyListing>(ShortlistedPropertiesMapActivity.INTERACTED_PROPERTIES_LIST)!!
        assertTrue(listed.any { it.id == 105 && it.location?.position != null })
        val map = Robolectric.buildActivity(ShortlistedPropertiesMapActivity::class.java, intent).setup().get()
        PartDRecords.waitUntil("the map screen") { true }
        assertFalse(map.isFinishing)
    }
}
