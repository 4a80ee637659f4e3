/*
 * Checks the member list of group 81 as seen by the signed-in group admin. One test blocks member
 * 4 through the row's action sheet. The other checks that the sheet is gone after the screen is
 * recreated. Both tests build the screen from the intent NavigatorImpl starts, then read the rows
 * as GroupMemberViewHolders from the RecyclerView's attached children. The block is checked twice,
 * in the adapter's data set and in the member list read back from the service, so a change that
 * only reached the UI would not pass.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.feature.group.GroupMemberItem
import com.prisaria.sohoapp.feature.group.GroupMemberViewHolder
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.Converter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppStartRunner::class)
class ConnectionsListActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-connections
    @Test
    fun theGroupAdminBlocksAMemberFromTheMemberList() {
        MoreTabSteps.signIn("alice@example.com")
        // The group is fetched synchronously with blockingFirst, because the navigator needs it as
        // an argument before the screen starts.
        val group = Group(DEPENDENCIES.sohoService.getGroup(81).blockingFirst())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openProfileListActivity("group_member", 81, "Members", group) // as GroupPresenter.onMemberCountClicked
        val list = Robolectric.buildActivity(ConnectionsListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The rows are rebuilt on each call, because bound rows change while data loads. The cast
        // inside mapNotNull drops rows of other holder types.
        val rows = { (0 until list.rvFollowers.childCount).mapNotNull { list.rvFollowers.getChildViewHolder(list.rvFollowers.getChildAt(it)) as? GroupMemberViewHolder } }
        // At least three member rows must be bound before member 4 is searched for among them.
        MoreTabSteps.waitFor { rows().size >= 3 }

        // bindingAdapterPosition maps each bound row back to its item in the adapter's data set.
        // single() fails if member 4 is shown zero times or more than once.
        val david = rows().single { (list.rvFollowers.adapter as ConnectionsAdapter).dataSet[it.bindingAdapterPosition].let { m -> (m as GroupMemberItem).groupMember.id == 4 } }
        assertTrue(david.ibMore.visibility == View.VISIBLE) // only the admin gets the member actions
        // Idling the looper after each click lets the sheet, and later the confirmation dialog,
        // show before the next lookup finds them.
        david.ibMore.performClick(); shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.supportFragmentManager.findFragmentByTag("GroupMemberActionDialogFragment") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.tv_block_user).performClick(); shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "are you sure?"

        // Manage.await polls until member 4 is gone from the adapter's data set after the
        // confirmed block.
        Manage.await { (list.rvFollowers.adapter as ConnectionsAdapter).dataSet.none { (it as GroupMemberItem).groupMember.id == 4 } }
        // Reading page 1, with up to 50 members, from the service checks that the block reached
        // the server and not only the list on screen.
        val members = Converter.toUsers(DEPENDENCIES.sohoService.getGroupMembers(81, 1, 50).blockingFirst().body()).map { it.id }
        assertFalse(4 in members)
    }

    @Test
    fun theMemberSheetDoesNotOutliveARecreatedScreen() {
        MoreTabSteps.signIn("alice@example.com")
        val group = Group(DEPENDENCIES.sohoService.getGroup(81).blockingFirst())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openProfileListActivity("group_member", 81, "Members", group)
        val screen = Robolectric.buildActivity(ConnectionsListActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val list = screen.get()
        val rows = { (0 until list.rvFollowers.childCount).mapNotNull { list.rvFollowers.getChildViewHolder(list.rvFollowers.getChildAt(it)) as? GroupMemberViewHolder } }
        MoreTabSteps.waitFor { rows().size >= 3 }
        // Any row whose actions button is visible will do, because only the sheet's presence
        // matters here.
        rows().first { it.ibMore.visibility == View.VISIBLE }.ibMore.performClick(); shadowOf(Looper.getMainLooper()).idle()

        // After recreate, screen.get() returns the new activity instance, so the lookup below
        // checks the restored fragment manager.
        screen.recreate(); shadowOf(Looper.getMainLooper()).idle() // rotation: the sheet comes back without its listener
        // No sheet may be restored, not even one that has lost its listener.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("GroupMemberActionDialogFragment"))
    }
}
