/*
 * Checks navigation from the More tab. Tapping the security item on tab5 opens SettingsActivity,
 * and that screen's update-password item opens UpdatePasswordActivity. The test asserts nothing
 * itself; it relies on each openNext call finding the named screen.
 */
package com.prisaria.sohoapp.feature.home.more.settings

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.more.settings.updatepassword.UpdatePasswordActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-settings
    @Test
    fun securityListsUpdatePasswordWhichOpensItsScreen() {
        signIn("alice@example.com")
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_security_item_text))
        val settings = openNext(home, SettingsActivity::class.java)

        click(settings, string(R.string.settings_update_password_text))
        openNext(settings, UpdatePasswordActivity::class.java)
    }
}
