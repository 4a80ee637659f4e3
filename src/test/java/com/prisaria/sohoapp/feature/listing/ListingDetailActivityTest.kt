package com.prisaria.sohoapp.feature.listing

import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.PartDRecords.waitUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ListingDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-listing-detail
    @Test
    fun shortlistCardOpensTheFullListingAndItsShortlistButtonFollowsIt() {
        val home = PartDRecords.openShortlist("emma@example.com", 104)
        PartDRecords.card(home, 104).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ListingDetailActivity::class.java.name, intent.component?.className)

        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, intent).setup().get()
        waitUntil("the full listing") { (detail.binding.rvDetail.adapter?.itemCount ?: 0) > 2 && detail.binding.cvFooter.visibility == View.VISIBLE }
        PartDRecords.layout(detail.binding.rvDetail)
        assertEquals(true, PartDRecords.texts(detail.binding.rvDetail).any { it.contains("Bright two-bedroom unit, Newtown") })

        detail.findViewById<View>(R.id.btn_like_space).performClick()
        waitUntil("the interaction") { PartDRecords.interactionOf("emma@example.com", 104) == "followed" }
    }
}
