package com.prisaria.sohoapp.feature.manage.accountverification

import com.prisaria.sohoapp.MoreTabSteps
import android.widget.ArrayAdapter
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.more.verifyNumber.EnterPinActivity
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AccountVerificationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-account-verification
    @Test
    fun aMobileNumberIsSentForVerificationThenThePinIsAskedFor() {
        MoreTabSteps.signIn("emma@example.com")
        // As the verify banner of ManageListings opens it.
        val activity = Robolectric.buildActivity(AccountVerificationActivity::class.java,
            AccountVerificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        with(activity.cmnvMobileVerification) {
            @Suppress("UNCHECKED_CAST")
            val codes = spCountryCode.adapter as ArrayAdapter<String>
            spCountryCode.setSelection(codes.getPosition("+61"))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            etMobileNumber.setText("412 345 678")
            btnSendCode.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        Manage.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(EnterPinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNotNull(StandIn.server.verificationCode("61 412345678"))
    }
}
