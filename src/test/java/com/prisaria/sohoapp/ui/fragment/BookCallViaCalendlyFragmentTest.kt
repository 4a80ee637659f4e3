/*
 * Books a mortgage call through the Calendly step of the mortgage flow. Contact details are set on
 * the activity-scoped view model, and "Book Call" then loads the Calendly page with those details
 * in its query. The page's event is simulated by calling the JavaScript interface off the main
 * thread. After that, the skip button must read done and lead to account setup.
 */
package com.prisaria.sohoapp.ui.fragment

import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow.destination
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlowViewModel
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class BookCallViaCalendlyFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-book-call
    @Test
    fun calendlyGetsTheContactAndAScheduledEventTurnsSkipIntoDone() {
        val flow = MortgageFlow.open(MortgageFlow.SUCCESS, CustomiseRepaymentForm(7, 800000, "AU", "AUD", true))
        // ViewModelProvider on the activity returns the activity-scoped instance of the view
        // model.
        ViewModelProvider(flow)[MortgageFlowViewModel::class.java].apply {
            onFirstNameChanged("Emma"); onLastNameChanged("Wilson"); onEmailChanged("emma@example.com"); onMobileNumberChanged("412345678")
        }
        click(flow, "Book Call")

        val web = flow.findViewById<WebView>(R.id.wv_calendly_widget)
        // The query carries the first and last names joined by a space encoded as %20, and the @
        // in the email encoded as %40. The mobile number gets +61 in front, with the + encoded as
        // %2B, so "412345678" becomes %2B61412345678.
        assertEquals("https://brand.example/articles/home-loan-calendly?fullName=Emma%20Wilson&email=emma%40example.com&phoneNumber=%2B61412345678",
            shadowOf(web).lastLoadedUrl)
        val done = flow.findViewById<TextView>(R.id.btn_done)
        // Before any event arrives, the button offers to skip.
        assertEquals(flow.getString(R.string.common_skip), done.text.toString())

        // The page's script calls the bridge on the WebView's JavaScript thread, not the main one.
        val bridge = shadowOf(web).getJavascriptInterface("CalendlyEventListener") as CalendlyEventJavascriptInterface
        var failure: Throwable? = null
        // The bridge runs on its own thread, and join waits for it to end. Any exception is kept
        // in failure, because a throw on that thread would not fail the test by itself.
        thread { try { bridge.onCalendlyEventReceived("calendly.event_scheduled") } catch (t: Throwable) { failure = t } }.join()
        // Runs any queued main-thread work, so the label change is in place before it is read.
        idle()
        assertNull(failure)
        assertEquals(flow.getString(R.string.common_done), done.text.toString())

        // Done now moves the flow on to account setup.
        done.performClick()
        idle()
        assertEquals(MortgageFlow.SETUP_ACCOUNT, flow.destination)
    }
}
