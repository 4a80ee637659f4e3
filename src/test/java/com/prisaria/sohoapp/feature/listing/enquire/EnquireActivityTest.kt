/*
 * Checks the Enquire screen reached from a listing page's message button. Signed in, choosing the
 * first topic and sending shows a fragment tagged "TaskSuccessFragment" and puts the message in
 * the listing's chat channel. The test asks sohoService for listing 103's property conversation to
 * get the channel sid, then reads that channel as emma from StandInChat. Signed out, the same send
 * starts SignUpOrLoginActivity instead.
 */
package com.prisaria.sohoapp.feature.listing.enquire

import com.prisaria.sohoapp.MoreTabSteps
import android.widget.RadioButton
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.listing.ListingRecords.waitUntil
import com.prisaria.sohoapp.ui.SignUpOrLoginActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class EnquireActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-enquire
    @Test
    fun enquiryAboutTheChosenTopicReachesTheListingsChannelAndShowsSuccess() {
        MoreTabSteps.signIn("emma@example.com")
        val detail = ListingRecords.openListing(103)
        detail.binding.ibMessage.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(EnquireActivity::class.java.name, intent.component?.className)

        val enquire = Robolectric.buildActivity(EnquireActivity::class.java, intent).setup().get()
        (enquire.findViewById<android.widget.RadioGroup>(R.id.crgEnquireAbout).getChildAt(0) as RadioButton).performClick()
        // The first topic radio button is checked before sending.
        enquire.findViewById<android.view.View>(R.id.btnPrimary).performClick()
        waitUntil("the success view") { enquire.supportFragmentManager.findFragmentByTag("TaskSuccessFragment") != null }

        // resource_id and chat_type "property" pick out listing 103's conversation. blockingFirst
        // waits for the first item from the Rx stream.
        val sid = DEPENDENCIES.sohoService.getConversation(hashMapOf("resource_id" to 103, "chat_type" to "property")).blockingFirst().channelSid
        // Exact list equality means one message only, with the topic's text addressed to the agent
        // by name. A duplicate send would fail it.
        assertEquals(listOf("Hi David, I would like to get a price guide."), StandInChat.messages(StandInChat.authToken("emma@example.com"), sid))
    }

    // J-enquire: sign-up gate
    @Test
    fun signedOutVisitorIsAskedToSignUpInsteadOfSending() {
        // There is no signIn here, so the visitor is signed out.
        val detail = ListingRecords.openListing(105)
        detail.binding.ibMessage.performClick()
        val enquire = Robolectric.buildActivity(EnquireActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        (enquire.findViewById<android.widget.RadioGroup>(R.id.crgEnquireAbout).getChildAt(0) as RadioButton).performClick()
        enquire.findViewById<android.view.View>(R.id.btnPrimary).performClick()
        // The safe calls turn a missing intent into null, which fails the comparison.
        assertEquals(SignUpOrLoginActivity::class.java.name, shadowOf(enquire).nextStartedActivity?.component?.className)
    }
}
