/*
 * Starts profile creation with a header, fills in first name, last name and email, and taps
 * create. With all three filled, the flow must move on to the password-login destination.
 */
package com.prisaria.sohoapp.ui.fragment

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.destination
import com.prisaria.sohoapp.ui.screen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class CreateProfileFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-signup-start
    @Test
    fun validNameAndEmailLeadToThePasswordStep() {
        val auth = AuthFlow.open("Join us")
        val screen = auth.screen<CreateProfileFragment>()
        screen.binding.letFirstName.binding.etInput.setText("Nina")
        screen.binding.letLastName.binding.etInput.setText("Park")
        screen.binding.letEmail.binding.etInput.setText("nina@example.com")
        screen.binding.btnCreateProfile.performClick()
        // Runs pending work, so the navigation from the click has happened before the destination
        // is read.
        AuthFlow.idle()
        assertEquals(R.id.login_with_pwd, auth.destination)
    }
}
