/*
 * Tests the option bottom sheet on the listing video screen. openVideoScreen signs a seeded user
 * in, grants storage and camera, and builds ManageListingVideoActivity for listing 112. Each test
 * finds the sheet by its fragment tag after a click or a simulated tap on the upload view. The
 * checks are: the sheet's rows match the video_options array; picking the first row closes the
 * sheet and starts an activity for result; one tap adds one sheet; and no sheet is restored after
 * recreation.
 */
package com.prisaria.sohoapp.feature.common

import com.prisaria.sohoapp.MoreTabSteps
import android.Manifest
import android.graphics.PointF
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MapTouch
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.listing.ListingRecords.waitUntil
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.feature.manage.endlisting.ManageListingVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(AppStartRunner::class)
class OptionModalBottomSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // Ben, signed in and with storage and camera granted, opens the video screen of his listing 112
    private fun openVideoScreen(): ActivityController<ManageListingVideoActivity> {
        MoreTabSteps.signIn("ben@example.com")
        // Granted before the activity is built, so permission checks the screen makes while it is
        // set up already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        return Robolectric.buildActivity(ManageListingVideoActivity::class.java,
            ManageListingVideoActivity.createIntent(RuntimeEnvironment.getApplication(), Manage.listing(112))).setup()
    }

    // J-option-sheet
    @Test
    fun videoSourceSheetListsTheOptionsAndThePickedOneOpensThePicker() {
        val activity = openVideoScreen().get()

        activity.ufvVideo.performClick()
        // Waits until the fragment's view exists; before that, requireView on the next lines would
        // throw.
        waitUntil("the option sheet") { activity.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET") as OptionModalBottomSheet
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rv_options)
        // Lays the sheet out so its list rows exist before their texts are read.
        ListingRecords.layout(sheet.requireView())
        val labels = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.video_options).toList()
        assertEquals(labels, ListingRecords.texts(options))

        options.getChildAt(0).performClick()
        ListingRecords.waitUntil("the sheet to close") { sheet.dialog?.isShowing != true }
        assertEquals(true, shadowOf(activity).nextStartedActivityForResult != null)
    }

    // J-option-sheet: a finger's tap on the upload view opens the sheet once, not twice
    @Test
    fun aTapOnTheUploadViewOpensOneSheet() {
        val activity = openVideoScreen().get()

        val at = IntArray(2).also { activity.ufvVideo.getLocationInWindow(it) }
        // Aims at the upload view's centre in window coordinates: a view at (40, 300) sized 200 by
        // 100 is tapped at (140, 350).
        MapTouch.tap(activity, PointF(at[0] + activity.ufvVideo.width / 2f, at[1] + activity.ufvVideo.height / 2f))
        waitUntil("the option sheet") { activity.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET")?.view != null }
        // Counts every OptionModalBottomSheet in the fragment manager, so a tap that opened a
        // second sheet would give 2.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is OptionModalBottomSheet })
    }

    // J-option-sheet: rotated while open, the sheet comes back without its options and callback and closes
    @Test
    fun theVideoSourceSheetDoesNotComeBackEmptyAfterRotation() {
        val screen = openVideoScreen()
        screen.get().ufvVideo.performClick()
        waitUntil("the option sheet") { screen.get().supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET")?.view != null }

        // recreate destroys and rebuilds the activity as a configuration change does; idling lets
        // restored fragments settle before the lookup.
        screen.recreate(); MoreTabSteps.idle() // rotation: options and callback are not kept
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET"))
    }
}
