/*
 * Walks the true-savings lead journey end to end. From the loan tab's Request Quote the form is
 * filled in, the suburb comes back from the location picker, a contact date is set on the view
 * model, and submitting starts OtpActivity. The test runs that OTP screen with the code the
 * StandIn server sent, passes its result back to the form, and expects LoanThanksActivity with the
 * matching broker. Robolectric does not run the activities a screen starts, so each hand-off is
 * made through the shadow's queues of started intents and through receiveResult.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.ui.AddGoogleLocationActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PreLaunchTrueSavingsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Drains the queue of activities started for result until one of the given type appears;
     * earlier entries are dropped, and null comes back once the queue is empty.
     */
    private fun startedForResult(screen: ShadowActivity, type: Class<*>) =
        generateSequence { screen.nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == type.name }

    // J-true-savings: a lender's "Request Quote", the lead form, OTP, broker match, submit
    @Test
    fun verifiedLeadIsSubmittedToTheMatchingBroker() {
        signIn("alice@example.com")
        DEPENDENCIES.userPrefs.isLogout = false
        val home = homeOnTab(R.id.tab4)
        val lenders = home.findViewById<RecyclerView>(R.id.recycler_lenders)
        waitFor { (lenders.adapter?.itemCount ?: 0) > 0 }
        click(home, "Request Quote")
        val form = openNext(home, PreLaunchTrueSavingsActivity::class.java)
        val screen = shadowOf(form)

        fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
        type(R.id.edit_fname, "Alice")
        type(R.id.edit_lname, "Nguyen")
        type(R.id.edit_email, "alice.loan@example.com")
        // Entered without the country code; the SMS code is looked up below under +61412000111.
        type(R.id.edit_phone, "412000111")
        type(R.id.edit_income, "95000")
        // The suburb comes back from the location picker.
        form.findViewById<View>(R.id.edit_location).performClick()
        idle()
        // The click should start the picker for a result; the !! fails the test if it never did.
        val picker = startedForResult(screen, AddGoogleLocationActivity::class.java)!!
        val area = InterestedArea().apply { name = "Surry Hills"; state = "NSW"; postcode = "2010" }
        // Feeds the picker's answer back under "added_areas", as if the user had chosen Surry
        // Hills.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("added_areas", area))
        // Contact tomorrow (as picked in the date picker), so the slots don't depend on the hour.
        val vm = ViewModelProvider(form)[PreLaunchTrueSavingsViewModel::class.java]
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        // loanDate is written in the view model's own dayFormat, so the time slots loaded next
        // match what the date picker would have set.
        vm.loanInfo.value = vm.loanInfo.value?.apply { loanDate = SimpleDateFormat(vm.dayFormat, Locale.US).format(tomorrow.time) }
        vm.loadTimeSlots()
        idle()

        form.findViewById<View>(R.id.btn_submit_verify).performClick()
        var otpStart: ShadowActivity.IntentForResult? = null
        // Submitting should send the OTP and start OtpActivity; the entry is kept for its intent
        // and for routing the result back.
        waitFor { startedForResult(screen, OtpActivity::class.java)?.also { otpStart = it } != null }

        // The OTP screen: enter the code the stand-in sent by SMS.
        val code = StandIn.server.verificationCode("+61412000111")!!
        // Built from the exact intent the form started, so the OTP screen carries the form's
        // number.
        val otp = Robolectric.buildActivity(OtpActivity::class.java, otpStart!!.intent).setup().get()
        listOf(R.id.editNo1, R.id.editNo2, R.id.editNo3, R.id.editNo4).forEachIndexed { i, id ->
            otp.findViewById<EditText>(id).setText(code[i].toString())
        }
        otp.findViewById<View>(R.id.btnSubmitRequest).performClick()
        waitFor { otp.isFinishing }
        // Delivers the OTP screen's result code and intent to the form, as the system would.
        screen.receiveResult(otpStart!!.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)

        var thanks: Intent? = null
        waitFor {
            // Other starts may come before the thanks screen, so the queue is drained until it
            // appears; any entries after it are lost.
            generateSequence { screen.nextStartedActivity }
                .firstOrNull { it.component?.className == LoanThanksActivity::class.java.name }
                ?.also { thanks = it } != null
        }
        // The broker arrives as a Serializable extra.
        val broker = thanks!!.getSerializableExtra(LoanThanksActivity.EXTRA_BROKER) as BrokerX
        assertEquals("Olivia Brown", broker.fullName)
    }
}
