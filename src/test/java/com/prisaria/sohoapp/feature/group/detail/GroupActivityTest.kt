/*
 * Drives the group page through the texts it shows. Each test signs in an account, opens the page
 * for a group id with open, and then checks two things: the texts on screen, and the group as the
 * service reports it afterwards. open waits until the group's name appears, so no assertion runs
 * against a page that is still loading. manage links the page to the edit screen it starts for a
 * result: it builds that screen from the captured intent, lets the caller act on it, and once the
 * screen is finishing hands its result back to the page, which then reacts.
 */
package com.prisaria.sohoapp.feature.group.detail

import androidx.appcompat.app.AlertDialog
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.feature.group.editgroup.EditGroupActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Runs under AppStartRunner with a 411×891 dp screen configuration for every test in the class.
 */
@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GroupActivityTest {
    companion object {
        /**
         * Touches StandIn.server once before any test in the class runs, so its initialisation is
         * done before the first test; the other classes below do the same.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** Opens the page by the intent its manifest entry takes and waits for the group's name. */
    private fun open(groupId: Int, name: String): GroupActivity {
        // setup() takes the activity through create, start and resume, so the page is resumed when
        // get() returns, though its group may still be arriving, hence the wait below.
        val page = Robolectric.buildActivity(GroupActivity::class.java,
            GroupActivity.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get()
        MoreTabSteps.waitFor { name in textsOf(page) }
        return page
    }

    /** Manage, [edit] on the edit screen, then its result back to the page when it closes, as Android returns it. */
    private fun manage(page: GroupActivity, edit: (EditGroupActivity) -> Unit) {
        MoreTabSteps.click(page, "Manage")
        // Read right after the tap: the Manage tap is expected to have started the edit screen for
        // a result, and this takes that pending start, with its intent.
        val opened = shadowOf(page).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(EditGroupActivity::class.java, opened.intent).setup().get()
        edit(screen)
        // The edit screen sets its result before finishing, so waiting for isFinishing means the
        // result code and intent read below are final.
        MoreTabSteps.waitFor { screen.isFinishing }
        // Delivers the edit screen's result to the page as Android would; without this the page
        // never learns of the rename or the deletion.
        shadowOf(page).receiveResult(opened.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Asks the service afresh on each call and wraps the reply in Group, so membership reflects
     * the server's state rather than what the page shows; blockingFirst waits for the first
     * emission.
     */
    private fun isMember(groupId: Int) = Group(DEPENDENCIES.sohoService.getGroup(groupId).blockingFirst()).isMember

    // J-group-detail
    @Test
    fun aVisitorSeesTheGroupAndItsAboutTabThenJoinsAndLeavesIt() {
        MoreTabSteps.signIn("emma@example.com")
        val page = open(81, "Inner West Buyers")
        val shown = textsOf(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Inner West Buyers", "3 members", "About",
            "Tips and open homes in the inner west.")))
        // The visitor gets no Manage control.
        assertFalse("Manage" in shown)

        MoreTabSteps.click(page, "Join")
        // Joining raises the shown count from 3 to 4 and turns the button into Joined; waiting on
        // the count covers the round trip to the service.
        MoreTabSteps.waitFor { "4 members" in textsOf(page) }
        assertTrue("Joined" in textsOf(page))
        assertTrue(isMember(81))

        // Tapping Joined leaves the group, so the count drops back to 3 and the service no longer
        // reports the account as a member.
        MoreTabSteps.click(page, "Joined")
        MoreTabSteps.waitFor { "3 members" in textsOf(page) }
        assertFalse(isMember(81))
    }

    // J-group-detail: a refused join (private group, no invitation) shows the error and keeps the page as it was
    @Test
    fun aRefusedJoinShowsAnError() {
        MoreTabSteps.signIn("emma@example.com")
        val page = open(82, "Landlords Circle")
        MoreTabSteps.click(page, "Join")
        // The error is matched through its string resource, so the check holds whatever text that
        // resource has.
        MoreTabSteps.waitFor { page.getString(R.string.something_wrong_error) in textsOf(page) }
        // After the refusal the button still reads Join and the count stays at 1 member.
        assertTrue(textsOf(page).containsAll(listOf("Join", "1 member")))
        assertFalse(isMember(82))
    }

    // J-edit-group from the group's page: Update group keeps the page, showing the new name; Delete group closes it
    @Test
    fun theAdminRenamesTheGroupOnItsPageThenDeletesIt() {
        MoreTabSteps.signIn("ben@example.com")
        val page = open(82, "Landlords Circle")
        // Sets the name field on the edit screen and taps its Update group button; manage then
        // waits for that screen to finish.
        manage(page) {
            it.fetGroupName.etInput.setText("Marrickville Renovators & Builders")
            MoreTabSteps.click(it, "Update group")
        }
        MoreTabSteps.waitFor { "Marrickville Renovators & Builders" in textsOf(page) }
        // A rename leaves the group page open, now showing the new name, unlike the deletion
        // below.
        assertFalse(page.isFinishing)

        manage(page) {
            // Deleting asks for confirmation first; the positive button of the latest AlertDialog
            // confirms it.
            MoreTabSteps.click(it, "Delete Group")
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // On receiving the deletion result, the page finishes itself and passes group_deleted =
        // true to whoever opened it.
        assertTrue(page.isFinishing)
        assertTrue(shadowOf(page).resultIntent.getBooleanExtra("group_deleted", false))
    }
}
