/*
 * Checks the Compose-based profile screen. One test opens a user's own profile by tapping their
 * name in the More tab header, first for an agent with reviews and then for a buyer. The other
 * test has a buyer report another user's profile. Texts are read and clicked through the Compose
 * helpers, because the screen's content is not made of classic views. The report test follows the
 * whole path to ReportContentActivity and then reads the stored report back through
 * ListingRecords.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.clickCompose
import com.prisaria.sohoapp.MoreTabSteps.composeTexts
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.ui.ReportContentActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The user's name in the header is the tap target that opens their profile.
        click(home, name)
        return openNext(home, UserProfileActivity::class.java)
    }

    // J-user-profile
    @Test
    fun agentOpensOwnProfileWithReviewsAndABuyerOpensTheirsToo() {
        val profile = openOwnProfile("chloe@harbourrealty.example", "Chloe Nguyen")
        // The name shows before the reviews, which load separately, so each text is waited for on
        // its own.
        waitFor { composeTexts(profile).contains("Chloe Nguyen") }
        waitFor { composeTexts(profile).contains("Great result") }

        // Signing in again replaces the agent's session, so the second profile opened is the
        // buyer's own.
        val buyer = openOwnProfile("alice@example.com", "Alice Walker")
        waitFor { composeTexts(buyer).contains("Alice Walker") }
    }

    @Test
    fun aBuyerReportsAnAgentsProfileAsAUser() {
        signIn("alice@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The profile is opened for user id 3 with null as the second argument, the same call the
        // listing detail screen makes.
        NavigatorImpl.newInstance(host).openUserProfileActivity(3, null) // as ListingDetailActivity.onPropertyUserClicked
        val profile = openNext(host, UserProfileActivity::class.java)
        // The report entry is waited for because it shows only once the profile has loaded.
        waitFor { composeTexts(profile).contains("Report this profile") }
        clickCompose(profile, "Report this profile")

        val report = openNext(profile, ReportContentActivity::class.java)
        (report.findViewById<RadioGroup>(R.id.crgReason).getChildAt(0) as RadioButton).performClick()
        // The first reason is chosen, and which reason it is does not matter to the assertions
        // below.
        report.findViewById<View>(R.id.btnPrimary).performClick()
        ListingRecords.waitUntil("the report") { ListingRecords.list("reports").isNotEmpty() }
        // last() takes the newest stored report, so reports saved earlier do not affect the check.
        val stored = ListingRecords.list("reports").last()
        // The report must be recorded against a User whose id is 3, the profile that was opened.
        assertEquals("User", stored.get("reportable_type").asString)
        assertEquals(3, stored.get("reportable_id").asInt)
    }
}
