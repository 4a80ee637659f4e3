/*
 * Checks the edit-group screen end to end. It is opened through NavigatorImpl from a bare host
 * activity and shows the group's current name. After a rename it finishes with RESULT_OK, and the
 * service then holds the new name and the unchanged description.
 */
package com.prisaria.sohoapp.feature.group.editgroup

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class EditGroupActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-edit-group
    @Test
    fun theAdminRenamesTheirGroup() {
        MoreTabSteps.signIn("ben@example.com")
        val group = Group(DEPENDENCIES.sohoService.getGroup(82).blockingFirst())
        // The host is a plain Activity only so the navigator has something to start from; the
        // intent it starts is taken and used to build the edit screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openEditGroupActivityForResult(group) // as GroupPresenter.onManageClicked
        val activity = Robolectric.buildActivity(EditGroupActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("Landlords Circle", activity.fetGroupName.etInput.text.toString())

        activity.fetGroupName.etInput.setText("Landlords and Investors")
        // btnPrimary submits the form; the screen is awaited until it finishes before its result
        // and the stored group are read.
        activity.btnPrimary.performClick()

        Manage.await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = Group(DEPENDENCIES.sohoService.getGroup(82).blockingFirst())
        assertEquals("Landlords and Investors", stored.name)
        // The description was not touched, so it must come back unchanged after the update.
        assertEquals("Private group for landlords.", stored.description)
    }
}
