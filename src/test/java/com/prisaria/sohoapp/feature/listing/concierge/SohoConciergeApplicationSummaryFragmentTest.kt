/*
 * Walks the concierge wizard to its summary and checks the page lists the chosen service, the
 * destination, the mobile with a "61 " prefix and the email. It then submits and reads the stored
 * request back from the "concierge" list on StandIn.server. ListingRecords.list copies that list
 * under the server's lock.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SohoConciergeApplicationSummaryFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-concierge-summary
    @Test
    fun summaryShowsTheAnswersAndSubmitStoresTheRequest() {
        val activity = Concierge.open("emma@example.com")
        val service = Concierge.chooseFirstService(activity)
        Concierge.fillForm(activity, "412345678")
        val shown = ListingRecords.run { layout(Concierge.shown(activity).requireView()); texts(Concierge.shown(activity).requireView()) }
        // The mobile was entered as "412345678" and must show as "61 412345678". The full text
        // list is printed on failure.
        assertTrue(shown.toString(), shown.containsAll(listOf(service, "12 Crown Street, Surry Hills", "61 412345678", "renter@example.com")))

        Concierge.click(activity, R.id.btnPrimary)
        // The request is stored asynchronously, so the test polls until a record with the form's
        // email appears.
        ListingRecords.waitUntil("the request") { ListingRecords.list("concierge").any { it.get("email")?.asString == "renter@example.com" } }
        // last takes the newest record with that email, in case earlier tests stored one as well.
        val stored = ListingRecords.list("concierge").last { it.get("email")?.asString == "renter@example.com" }
        // The stored services value is compared with "internet", not with the chip label returned
        // above.
        assertEquals("internet", stored.get("services").asString)
        assertEquals("12 Crown Street, Surry Hills", stored.get("destination").asString)
        assertEquals("61 412345678", stored.get("mobile").asString)
    }
}
