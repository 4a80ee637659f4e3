package com.prisaria.sohoapp.ui

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.feature.home.marketplace.texts
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ManageMatchersActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-manage-matchers
    @Test
    fun matcherSettingsSummariseTheUsersAreas() {
        signIn("alice@example.com")
        val market = openMarketPlace()
        market.requireView().findViewById<View>(R.id.img_btn_matchers_update).performClick()
        val intent = shadowOf(market.requireActivity()).nextStartedActivity
        val manage = Robolectric.buildActivity(ManageMatchersActivity::class.java, intent).setup().get()

        waitFor { texts(manage.window.decorView).firstOrNull { it.contains("Surry Hills") } }
    }
}
