/*
 * Reports a listing from its detail screen and checks the report stored for it. The report link
 * sits in the listing's updated-date row. Its tap must start the report activity, which is then
 * built from that same intent. Submit stays disabled until a reason is chosen. After submitting,
 * the test polls the stored reports for the listing's id.
 */
package com.prisaria.sohoapp.ui

import com.prisaria.sohoapp.MoreTabSteps
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.listing.ListingRecords.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ReportContentActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-report
    @Test
    fun reportingAListingStoresTheReasonAndComment() {
        MoreTabSteps.signIn("emma@example.com")
        val detail = ListingRecords.openListing(102)
        // The link is found inside the row built from item_listing_updated_date.
        ListingRecords.row(detail, R.layout.item_listing_updated_date).findViewById<android.view.View>(R.id.txt_report_listing).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ReportContentActivity::class.java.name, intent.component?.className)

        val report = Robolectric.buildActivity(ReportContentActivity::class.java, intent).setup().get()
        val submit = report.findViewById<android.view.View>(R.id.btnPrimary)
        assertFalse(submit.isEnabled) // no reason chosen yet
        // The first child of the reason group is used as the reason; the cast fails if that child
        // is not a radio button.
        val reason = report.findViewById<RadioGroup>(R.id.crgReason).getChildAt(0) as RadioButton
        reason.performClick()
        // Picking a reason alone enables submit, before any comment is typed.
        assertTrue(submit.isEnabled)
        report.findViewById<EditText>(R.id.etMessage).setText("Photos are of another house")
        submit.performClick()

        waitUntil("the report") { ListingRecords.list("reports").any { it.get("reportable_id")?.asInt == 102 } }
        // last picks the newest matching report, so earlier reports for the same listing in the
        // store don't affect the checks below.
        val stored = ListingRecords.list("reports").last { it.get("reportable_id")?.asInt == 102 }
        assertEquals("PropertyListing", stored.get("reportable_type").asString)
        // The stored reason must equal the label of the chosen radio button.
        assertEquals(reason.text.toString(), stored.get("reason")?.asString)
        assertEquals("Photos are of another house", stored.get("comment")?.asString)
    }
}
