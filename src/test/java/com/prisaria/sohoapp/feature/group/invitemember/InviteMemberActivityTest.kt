/*
 * Covers inviting a follower to a private group. One account first follows the group's admin. The
 * admin then opens the invite screen for group 82 through NavigatorImpl, selects that follower's
 * row and sends the invitation. The test ends by signing the follower back in and joining the
 * group, which is the real check that the invitation took effect.
 */
package com.prisaria.sohoapp.feature.group.invitemember

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
class InviteMemberActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-invite-member
    @Test
    fun aFollowerIsInvitedToThePrivateGroup() {
        MoreTabSteps.signIn("chloe@harbourrealty.example")
        // Runs inside runBlocking so the follow has completed before the test signs in as the
        // other account.
        runBlocking { com.prisaria.sohoapp.Injection.provideFollowUserMediator().followUser(2) } // chloe follows ben
        MoreTabSteps.signIn("ben@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openInviteMemberActivity(82) // as GroupPresenter.onInviteClicked
        val invite = Robolectric.buildActivity(InviteMemberActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Built as a lambda so each poll re-reads the list's current children; singleOrNull yields
        // null while no row matches, and also when more than one does.
        val chloeRow = { (0 until invite.rvFollowers.childCount).map { invite.rvFollowers.getChildAt(it) }
            .singleOrNull { it.findViewById<android.widget.TextView>(R.id.tv_name)?.text?.startsWith("Chloe") == true } }
        MoreTabSteps.waitFor { chloeRow() != null } // the invite-friends row, then the followers
        val chloe = chloeRow()!!
        // Clicking the row picks it as the one to invite; btnPrimary then sends the invitation.
        chloe.performClick()
        invite.btnPrimary.performClick()

        // Success is recognised by the latest toast's text equalling the invitation-successful
        // string.
        Manage.await { ShadowToast.getTextOfLatestToast() == invite.getString(R.string.invite_member_toast_invitation_successful) }
        MoreTabSteps.signIn("chloe@harbourrealty.example")
        // blockingFirst rethrows an error from joinGroup, so a refused join fails the test at this
        // line.
        DEPENDENCIES.sohoService.joinGroup(82).blockingFirst() // a private group lets in only those invited
    }
}
