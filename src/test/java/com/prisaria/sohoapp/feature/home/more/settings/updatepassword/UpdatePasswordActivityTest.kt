/*
 * Tests UpdatePasswordActivity, opened through NavigatorImpl from a plain Activity. save fills all
 * three fields and presses the save button. login calls SessionManager.login directly to see which
 * password the server now accepts. The first test changes the password and then sets it back
 * through the service, because later sign-ins expect the seed password. The other two tests cover
 * a wrong current password and a confirmation that differs only in case.
 */
package com.prisaria.sohoapp.feature.home.more.settings.updatepassword

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppStartRunner::class)
class UpdatePasswordActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private fun openScreen(): UpdatePasswordActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts the screen through the app's navigator, so the intent under test is the one the
        // navigator builds.
        NavigatorImpl.newInstance(host).openUpdatePasswordActivity()
        return openNext(host, UpdatePasswordActivity::class.java)
    }

    private fun UpdatePasswordActivity.save(current: String, new: String) {
        etExistingPassword.etInput.setText(current)
        etNewPassword.etInput.setText(new)
        // The confirmation is typed equal to the new password, which is what lets the button
        // enable.
        etConfirmNewPassword.etInput.setText(new)
        // Fails here if the input is rejected, rather than letting the click do nothing.
        assertTrue(btnRight.isEnabled)
        btnRight.performClick()
        idle()
    }

    private fun login(password: String) = runBlocking {
        // Builds a fresh SessionManager over the injected service and repository; the status of
        // its result shows whether the server accepted the password.
        SessionManager(Injection.provideSohoService(), Injection.provideUserRepository()).login("ben@example.com", password)
    }

    // J-update-password
    @Test
    fun newPasswordIsStoredAndTheUserIsLoggedOut() {
        signIn("ben@example.com")
        val screen = openScreen()
        screen.save("password123", "newSecret456")
        waitFor { screen.isFinishing }
        // A blank token after saving shows that the session was cleared.
        waitFor { DEPENDENCIES.userPrefs.authToken.isBlank() }

        // The old password must now be refused and the new one accepted.
        assertEquals(Result.Status.ERROR, login("password123").status)
        assertEquals(Result.Status.SUCCESS, login("newSecret456").status)
        // puts the seed password back for other tests
        DEPENDENCIES.sohoService.updatePassword(mapOf("current_password" to "newSecret456",
            "password" to "password123", "password_confirmation" to "password123")).blockingFirst()
    }

    // J-update-password (wrong current password)
    @Test
    fun wrongCurrentPasswordKeepsTheUserOnTheScreen() {
        signIn("ben@example.com")
        val screen = openScreen()
        screen.save("wrong-one", "newSecret456")
        // The emptied current-password field is the sign that the error came back and was handled.
        waitFor { screen.etExistingPassword.etInput.text.isEmpty() }

        assertFalse(screen.isFinishing)
        // A token that is still set means the user stayed signed in.
        assertTrue(DEPENDENCIES.userPrefs.authToken.isNotBlank())
    }

    // J-update-password: a confirmation that differs only in letter case does not match
    @Test
    fun confirmationDifferingInCaseKeepsSaveDisabled() {
        signIn("ben@example.com")
        val screen = openScreen()
        screen.etExistingPassword.etInput.setText("password123")
        screen.etNewPassword.etInput.setText("newSecret456")
        // Same letters, different case: the match is case-sensitive, so save must stay disabled.
        screen.etConfirmNewPassword.etInput.setText("NEWSECRET456")
        assertFalse(screen.btnRight.isEnabled)
    }
}
