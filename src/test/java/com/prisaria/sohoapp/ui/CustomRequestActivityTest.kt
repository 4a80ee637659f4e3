/*
 * Files support requests through CustomRequestActivity and checks the result in Zendesk's own
 * request list. openForm reaches the form as the app does, through
 * NavigatorImpl.openSubmitRequestActivity, and submit fills in email, subject and description
 * before tapping submit. After a valid submission the form finishes and the request is listed for
 * that email's identity. An invalid email keeps the form open and leaves that identity with no
 * requests.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.setIdentity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import zendesk.core.Zendesk
import zendesk.support.requestlist.RequestListActivity

@RunWith(AppStartRunner::class)
class CustomRequestActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private fun openForm(): CustomRequestActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openSubmitRequestActivity(null)
        return openNext(host, CustomRequestActivity::class.java)
    }

    private fun CustomRequestActivity.submit(email: String, subject: String, desc: String) {
        binding.letEmail.binding.etInput.setText(email)
        binding.letSubject.binding.etInput.setText(subject)
        binding.etDesc.setText(desc)
        binding.btnSubmit.performClick()
        // Idling the main looper lets the click's validation and any posted work run before the
        // caller checks the outcome.
        idle()
    }

    // J-support-request
    @Test
    fun submittedRequestIsFiledUnderTheGivenEmail() {
        val form = openForm()
        assertTrue(textsOf(form).containsAll(listOf("Email*", "Subject*", "Description*")))
        form.submit("guest.one@example.com", "App keeps asking for login", "Since the update I have to log in daily.")
        waitFor { form.isFinishing }

        // The list is read under the same identity as the email typed into the form, so it shows
        // only requests filed for that address.
        Zendesk.INSTANCE.setIdentity("guest.one@example.com")
        val list = Robolectric.buildActivity(RequestListActivity::class.java).setup().get()
        waitFor { textsOf(list).any { it.startsWith("App keeps asking for login") } }
    }

    // J-support-request
    @Test
    fun invalidEmailIsRefusedBeforeSending() {
        val form = openForm()
        form.submit("not-an-email", "Subject", "Some text")

        assertFalse(form.isFinishing)
        Zendesk.INSTANCE.setIdentity("not-an-email")
        val list = Robolectric.buildActivity(RequestListActivity::class.java).setup().get()
        idle()
        assertTrue(textsOf(list).contains("You have no requests yet."))
    }
}
