/*
 * Checks the call option sheet on the listing detail page. Tapping ibCall adds a fragment tagged
 * "CallOptionModalBottomSheet", and its option list starts a dial intent with the agent's number.
 * A second test checks that the sheet does not come back once the activity is recreated.
 */
package com.prisaria.sohoapp.feature.listing

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class CallModalBottomSheetTest {
    companion object {
        /**
         * StandIn.server is only read here, so that it is set up before any test in the class
         * opens a screen.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-call-agent
    @Test
    fun choosingTheAgentOpensTheDialerWithTheirNumber() {
        val detail = ListingRecords.openListing(101)
        assertEquals(View.VISIBLE, detail.binding.ibCall.visibility)
        detail.binding.ibCall.performClick()
        // The wait needs the fragment's view and not just the fragment, because the option list is
        // looked up inside that view next.
        waitUntil("the call sheet") { detail.supportFragmentManager.findFragmentByTag("CallOptionModalBottomSheet")?.view != null }

        val sheet = detail.supportFragmentManager.findFragmentByTag("CallOptionModalBottomSheet") as CallModalBottomSheet
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rv_options)
        // Without this layout pass the RecyclerView has no child rows, so childCount would be 0
        // and the next assert would fail.
        ListingRecords.layout(sheet.requireView())
        // One row means listing 101 offers exactly one number to call.
        assertEquals(1, options.childCount)
        options.getChildAt(0).findViewById<View>(R.id.btn_call).performClick()

        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI is compared as a string, so the number must match the "tel:" form exactly,
        // including its plus sign.
        assertEquals("tel:+61400111222", dial.data.toString())
    }

    @Test
    fun theCallSheetDoesNotComeBackEmptyAfterRotation() {
        // The activity is built here rather than through openListing, so the test keeps the
        // controller it needs to recreate the activity.
        val screen = Robolectric.buildActivity(ListingDetailActivity::class.java, ListingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 101)).setup()
        waitUntil("listing 101") { screen.get().binding.ibCall.visibility == View.VISIBLE }
        screen.get().binding.ibCall.performClick()
        waitUntil("the call sheet") { screen.get().supportFragmentManager.findFragmentByTag("CallOptionModalBottomSheet")?.view != null }

        // The assert below passes only if no fragment with the sheet's tag was restored.
        screen.recreate(); MoreTabSteps.idle() // rotation: options and callback are not kept
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("CallOptionModalBottomSheet"))
    }
}
