/*
 * Opens MortgageApplicationFlowActivity with the intent the navigator builds for a listing's
 * repayment form. The test switches the loan to interest-only and presses back. It then checks
 * that the activity finishes with RESULT_OK and returns the form with the price and term unchanged
 * and withPrincipal now false.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class MortgageApplicationFlowActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-mortgage-flow
    @Test
    fun backReturnsTheEditedRepaymentForm() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listingForm = CustomiseRepaymentForm(7, 800000, "AU", "AUD", true).apply { termYears = 25 }
        // The navigator call returns an intent here, and the test builds the activity from that
        // intent itself.
        val intent = NavigatorImpl.newInstance(caller).openCustomiseRepaymentActivityResults(listingForm, null, "")
        val flow = Robolectric.buildActivity(MortgageApplicationFlowActivity::class.java, intent).setup().get()
        idle()
        // Only digits and commas are kept, so any currency sign or spacing around the formatted
        // price does not affect the match.
        assertEquals("800,000", flow.findViewById<EditText>(R.id.et_property_price).text.toString().filter { it.isDigit() || it == ',' })

        flow.findViewById<View>(R.id.rb_interest_only).performClick()
        idle()
        // Back goes through the dispatcher, so the activity's own back handling is what sets the
        // result.
        flow.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        val returned = shadowOf(flow).resultIntent.getParcelableExtra<CustomiseRepaymentForm>(NavigatorImpl.KEY_LOAN_FORM)!!
        // Price and term survive the round trip; only the repayment type was edited.
        assertEquals(800000, returned.propertyPrice)
        assertEquals(25, returned.termYears)
        assertFalse(returned.withPrincipal)
    }
}
