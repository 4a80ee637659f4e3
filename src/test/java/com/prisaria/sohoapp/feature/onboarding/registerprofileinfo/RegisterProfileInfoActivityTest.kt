package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.ui.AuthFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
class RegisterProfileInfoActivityTest {

    // J-register-profile-info
    @Test
    fun nextWithoutARoleAsksForOne() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(RegisterProfileInfoActivity::class.java,
            RegisterProfileInfoActivity.createIntent(app)).setup().get()
        screen.findViewById<android.view.View>(R.id.btn_next).performClick()
        AuthFlow.idle()
        assertEquals(app.getString(R.string.register_profile_error_no_role_selected), ShadowToast.getTextOfLatestToast())
    }
}
