package com.prisaria.sohoapp.feature.home.more.profile

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.composeTexts
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class UserProfileActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** Signs [email] in and opens their own profile by tapping their [name] in the More tab's header. */
    private fun openOwnProfile(email: String, name: String): UserProfileActivity {
        signIn(email)
        val home = homeOnTab(R.id.tab5)
        click(home, name)
        return openNext(home, UserProfileActivity::class.java)
    }

    // J-user-profile
    @Test
    fun agentOpensOwnProfileWithReviewsAndABuyerOpensTheirsToo() {
        val profile = openOwnProfile("chloe@harbourrealty.example", "Chloe Nguyen")
        waitFor { composeTexts(profile).contains("Chloe Nguyen") }
        waitFor { composeTexts(profile).contains("Great result") }

        val buyer = openOwnProfile("alice@example.com", "Alice Walker")
        waitFor { composeTexts(buyer).contains("Alice Walker") }
    }
}
