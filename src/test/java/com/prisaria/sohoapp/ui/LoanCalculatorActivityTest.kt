package com.prisaria.sohoapp.ui

import android.os.Looper
import android.widget.TextView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class LoanCalculatorActivityTest {

    // J-loan-calculator
    @Test
    fun showsTheMonthlyRepaymentForTheForm() {
        val form = CustomiseRepaymentForm(0, 600000, "AU", "AUD").apply {
            estimatedDeposit = 100000.0
            interestRate = 0.06
        }
        val intent = LoanCalculatorActivity.createIntent(RuntimeEnvironment.getApplication(), form, "AUD")
        val activity = Robolectric.buildActivity(LoanCalculatorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val repayment = activity.findViewById<TextView>(R.id.tv_monthly_repayment)

        // 500000 at 6% over 30 years, principal and interest: 2997.75 a month.
        assertTrue(repayment.text.toString(), repayment.text.contains("2,998"))
    }
}
