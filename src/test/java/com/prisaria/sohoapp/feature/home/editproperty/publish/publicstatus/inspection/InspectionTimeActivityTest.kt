package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class InspectionTimeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-inspection-times
    @Test
    fun anAddedTimeIsListedAndReturnedWithTheListing() {
        MoreTabSteps.signIn("ben@example.com")
        val listing = Manage.listing(101)
        val before = listing.inspectionTimesSafe.size
        // As EditListingPresenter.onManageInspectionsClicked opens it.
        val activity = Robolectric.buildActivity(InspectionTimeActivity::class.java,
            InspectionTimeActivity.createIntent(RuntimeEnvironment.getApplication(), listing)).setup().get()
        assertEquals(before, activity.adapter.itemCount)

        shadowOf(activity).clickMenuItem(R.id.action_add_inspection_time)
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NewInspectionTimeActivity::class.java.name, opened.intent.component?.className)

        val added = InspectionTime(startTime = 1_900_000_000_000, endTime = 1_900_001_800_000)
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, Intent()
            .putExtra(NavigatorImpl.KEY_INSPECTION_TIME, added).putExtra(NavigatorImpl.KEY_INSPECTION_TIME_IS_CREATED, true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before + 1, activity.adapter.itemCount)
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<PropertyListing>(InspectionTimeActivity.EXTRA_LISTING)!!
        assertEquals(added, returned.inspectionTimes!!.last())
    }
}
