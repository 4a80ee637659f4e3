/*
 * Drives the loan calculator the way a user reaches it, from the fifth home tab through the
 * settings item. It types the price, deposit and rate fields one at a time and then reads the
 * monthly repayment label. Each test opens its own calculator screen, so typed values don't carry
 * over between them. The first test checks that every field is visible and can take focus before
 * typing into it. The second test types the rate in two partial stages and checks that the figure
 * follows the finished value.
 */
package com.prisaria.sohoapp.ui

import android.widget.EditText
import android.widget.TextView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LoanCalculatorActivityTest {

    // J-loan-calculator: More -> Loan calculator, typing into each field as a person does
    @Test
    fun showsTheMonthlyRepaymentForTheTypedForm() {
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_loan_calculator_item_text))
        val activity = openNext(home, LoanCalculatorActivity::class.java)

        // The principal is the price less the deposit: 600000 - 100000 = 500000. No term is typed,
        // so the 30 years in the expected figure is the term the screen starts with.
        for ((id, typed) in listOf(R.id.et_property_price to "600000", R.id.etEstimatedDeposit to "100000", R.id.et_interest_rate to "6")) {
            val field = activity.findViewById<EditText>(id)
            // Fails if a field is laid out off screen or collapsed at the phone-sized
            // configuration set on the class.
            assertTrue("field not on screen", field.isShown && field.height > 0)
            assertTrue("field takes no focus", field.requestFocus())
            field.setText(typed)
            // Lets pending main-thread work run, so the screen reacts to each entry before the
            // next field is touched.
            idle()
        }
        val repayment = activity.findViewById<TextView>(R.id.tv_monthly_repayment)

        // 500000 at 6% over 30 years, principal and interest: 2997.75 a month.
        assertTrue(repayment.text.toString(), repayment.isShown && repayment.text.contains("2,998"))
    }

    // J-loan-calculator: a rate typed from its decimal point, "." then ".5", is read as it grows
    @Test
    fun readsARateTypedFromItsDecimalPoint() {
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_loan_calculator_item_text))
        val activity = openNext(home, LoanCalculatorActivity::class.java)

        // The rate field is filled twice. First comes a bare ".", then ".5", which replaces it and
        // must be read as 0.5%.
        for ((id, typed) in listOf(R.id.et_property_price to "600000", R.id.etEstimatedDeposit to "100000", R.id.et_interest_rate to ".", R.id.et_interest_rate to ".5")) {
            val field = activity.findViewById<EditText>(id)
            field.requestFocus()
            field.setText(typed)
            idle()
        }
        val repayment = activity.findViewById<TextView>(R.id.tv_monthly_repayment)

        // 500000 at 0.5% over 30 years, principal and interest: 1495.95 a month.
        assertTrue(repayment.text.toString(), repayment.text.contains("1,496"))
    }
}
