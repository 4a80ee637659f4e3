/*
 * Starts MortgageFlow on its success screen and sets the applicant's names and email through
 * MortgageFlowViewModel, then follows Done to account sign-up. A short password is refused with a
 * toast. An email that already has an account shows "Email has already been taken.". The
 * application's email with a valid password signs up, finishes the activity and stores that user.
 */
package com.prisaria.sohoapp.ui.fragment

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlowViewModel
import com.prisaria.sohoapp.views.LabelledEditText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
class SetupSohoAccountFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-setup-account
    @Test
    fun signUpCreatesTheAccountWithTheApplicationsEmail() {
        val flow = MortgageFlow.open(MortgageFlow.SUCCESS, CustomiseRepaymentForm(7, 800000, "AU", "AUD", true))
        // ViewModelProvider on the activity returns the instance held in its store, and the email
        // set here is the one the sign-up field is later checked to show.
        ViewModelProvider(flow)[MortgageFlowViewModel::class.java].apply {
            onFirstNameChanged("Frank"); onLastNameChanged("Moore"); onEmailChanged("frank.loan@example.com")
        }
        click(flow, "Done")

        val email = flow.findViewById<LabelledEditText>(R.id.let_email).binding.etInput
        assertEquals("frank.loan@example.com", email.text.toString())
        val password = flow.findViewById<LabelledEditText>(R.id.letPassword).binding.etInput
        // Four characters is short enough to be refused with the invalid-password toast.
        password.setText("pass")
        click(flow, "Sign Up")
        assertEquals(flow.getString(R.string.common_error_invalid_password), ShadowToast.getTextOfLatestToast())

        email.setText("alice@example.com") // a refused sign-up: the e-mail has an account
        password.setText("password123")
        click(flow, "Sign Up")
        waitFor { "Email has already been taken." in textsOf(flow) }

        // The password123 typed before stays in the field, so only the email changes for the last
        // attempt.
        email.setText("frank.loan@example.com")
        click(flow, "Sign Up")
        waitFor { flow.isFinishing }

        assertEquals("frank.loan@example.com", DEPENDENCIES.userPrefs.user?.email)
    }
}
