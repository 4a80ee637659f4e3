/*
 * Checks the last step of the concierge wizard. sendRequest walks through Concierge: first
 * service, form with a valid mobile, then submit on the summary, and waits until
 * ConnectionRequestSuccessFragment is the shown step. One test taps Done and expects the activity
 * to finish. The other recreates the activity and expects the old instance to be destroyed without
 * ever finishing.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class ConnectionRequestSuccessFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-concierge-success
    @Test
    fun sentRequestShowsTheSuccessDialogAndDoneClosesTheWizard() {
        val activity = sendRequest()

        Concierge.shown(activity).requireView().findViewById<View>(R.id.btnDone).performClick()
        // isFinishing turns true as soon as finish() is called, so no wait is needed before this
        // assert.
        assertTrue(activity.isFinishing)
    }

    // J-concierge-success: turning the phone while the success dialog shows keeps the wizard open
    @Test
    fun turningThePhoneOnTheSuccessDialogKeepsTheWizardOpen() {
        val activity = sendRequest()

        activity.recreate()
        // recreate tears this instance down, so the test waits until it is destroyed before
        // checking how it ended.
        ListingRecords.waitUntil("the turned screen") { activity.isDestroyed }
        // An instance destroyed by recreation is not finishing. True here would mean the wizard
        // closed itself.
        assertFalse(activity.isFinishing)
    }

    /** Sends emma's request for the first service and waits for the success dialog. */
    private fun sendRequest(): SohoConciergeActivity {
        val activity = Concierge.open("emma@example.com")
        Concierge.chooseFirstService(activity)
        Concierge.fillForm(activity, "412345678")
        // This third primary click is on the summary step and sends the request.
        Concierge.click(activity, R.id.btnPrimary)
        ListingRecords.waitUntil("the success dialog") { Concierge.shown(activity) is ConnectionRequestSuccessFragment }
        return activity
    }
}
