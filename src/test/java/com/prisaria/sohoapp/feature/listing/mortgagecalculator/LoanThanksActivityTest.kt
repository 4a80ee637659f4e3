/*
 * Starts the loan-thanks screen through the navigator with a broker. It checks that the broker's
 * name and email are shown and that tapping Done finishes the screen.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppStartRunner::class)
class LoanThanksActivityTest {

    // J-loan-thanks
    @Test
    fun showsTheAssignedBrokerAndDoneCloses() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The broker travels in the intent the navigator starts; nothing in this test checks the
        // photo URL.
        NavigatorImpl.newInstance(caller).openLoanThanks(
            BrokerX("Olivia Brown", "olivia.brown@brokers.example", "0411000001", "http://localhost:8765/media/img/broker-olivia.jpg")
        )
        val thanks = openNext(caller, LoanThanksActivity::class.java)

        val shown = textsOf(thanks)
        // Only the name and the email are checked; the phone number is not.
        assertTrue(shown.toString(), shown.containsAll(listOf("Olivia Brown", "olivia.brown@brokers.example")))
        click(thanks, "Done")
        assertTrue(thanks.isFinishing)
    }
}
