/*
 * Drives the inspection-request screen against the StandIn server in three cases: booking a listed
 * time, refusing a bad mobile number, and adding the chosen time to the calendar. The booking test
 * counts emma's messages in listing 101's property chat channel before and after the booking. It
 * reads them through sentToTheAgent, which signs emma in, asks the app's service for that channel
 * and then reads it from StandInChat.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.listing.ListingRecords
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(AppStartRunner::class)
class RequestInspectionActivityTest {
    companion object {
        /**
         * Reads StandIn.server only for its side effect before any test runs; the value itself is
         * discarded.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-request-inspection
    @Test
    fun bookingAListedTimeMessagesTheAgentAndOpensTheConfirmation() {
        // Counted first so that the later size check measures only what this booking adds,
        // whatever earlier tests left in the channel.
        val before = sentToTheAgent()
        val (request, next) = bookFirstInspection("emma@example.com", 101)
        assertEquals(InspectionSuccessActivity::class.java.name, next.component?.className)
        assertTrue(request.isFinishing)

        val sent = sentToTheAgent()
        assertEquals(before.size + 1, sent.size)
        // The newest message must carry the contact line; passing it as the assertion text shows
        // the actual message when the check fails.
        assertTrue(sent.last(), sent.last().contains("You can contact me at 0412"))
    }

    // J-request-inspection: an invalid mobile number sends nothing
    @Test
    fun anInvalidMobileNumberIsRefused() {
        val request = openFirstInspection("emma@example.com", 101)
        // Two digits are far too short for a mobile number, so the send should be refused.
        request.findViewById<EditText>(R.id.edit_phone).setText("12")
        request.findViewById<View>(R.id.btn_send_inspection).performClick()
        // The condition is constantly true, so the call only lets pending work from the click
        // settle before the checks.
        ListingRecords.waitUntil("the click") { true }
        // Having no started activity and an unfinished screen together show that the request went
        // nowhere.
        assertNull(shadowOf(request).nextStartedActivity)
        assertFalse(request.isFinishing)
    }

    // J-request-inspection: adding the chosen time to the calendar records its date and time
    @Test
    fun addingTheChosenTimeToTheCalendarRecordsIt() {
        openFirstInspection("emma@example.com", 101)
        // Opening the screen is expected to raise the calendar prompt, so the test waits for a
        // dialog before pressing its positive button.
        ListingRecords.waitUntil("the calendar prompt") { ShadowDialog.getLatestDialog() != null }
        ListingRecords.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Takes the newest TrackEvent log line that starts with ADD_TO_CALENDAR; last throws if no
        // such line was logged.
        val logged = ShadowLog.getLogsForTag("TrackEvent").last { it.msg.startsWith("ADD_TO_CALENDAR") }.msg
        // Each key must appear as a quoted key followed by a string value, such as "date":"; only
        // the presence of the keys is checked, not their values.
        assertTrue(logged, listOf("date", "date_time", "time", "content_id").all { "\"$it\":\"" in logged })
    }

    /** emma's messages in listing 101's channel, as the stand-in holds them. */
    private fun sentToTheAgent(): List<String> {
        MoreTabSteps.signIn("emma@example.com")
        // Looks up the conversation for resource 101 with chat type property, and blockingFirst
        // waits for its first emission to get the channel id.
        val sid = DEPENDENCIES.sohoService.getConversation(hashMapOf("resource_id" to 101, "chat_type" to "property")).blockingFirst().channelSid
        // Reads the channel with emma's own StandInChat token, so the result is her view of the
        // messages.
        return StandInChat.messages(StandInChat.authToken("emma@example.com"), sid)
    }
}
