/*
 * Checks NewInspectionTimeActivity on its own, built straight from its createIntent. Saving an
 * existing time untouched returns it with RESULT_OK, marked as not created. Saving a new time with
 * no times picked leaves the screen open.
 */
package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection

import android.app.Activity
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class NewInspectionTimeActivityTest {

    // J-new-inspection-time
    @Test
    fun savingAnEditedTimeReturnsItAsNotCreated() {
        // An existing time with id 9, whose end is 1,800,000 ms after its start.
        val time = InspectionTime(id = 9, startTime = 1_900_000_000_000, endTime = 1_900_001_800_000)
        // As InspectionTimeActivity opens it for a row.
        val activity = Robolectric.buildActivity(NewInspectionTimeActivity::class.java,
            NewInspectionTimeActivity.createIntent(RuntimeEnvironment.getApplication(), time, 201)).setup().get()

        // Save is pressed without picking anything, and the looper is idled so the click's work
        // completes.
        activity.findViewById<View>(R.id.save).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The untouched time comes back equal to the one passed in.
        assertEquals(time, result.getParcelableExtra<InspectionTime>(NavigatorImpl.KEY_INSPECTION_TIME))
        // The fallback here is true, so the check passes only if the extra is present and false.
        assertFalse(result.getBooleanExtra(NavigatorImpl.KEY_INSPECTION_TIME_IS_CREATED, true))
    }

    // J-new-inspection-time
    @Test
    fun aNewTimeWithoutTimesIsNotSaved() {
        // A null time opens the screen for a new entry.
        val activity = Robolectric.buildActivity(NewInspectionTimeActivity::class.java,
            NewInspectionTimeActivity.createIntent(RuntimeEnvironment.getApplication(), null, 201)).setup().get()

        activity.findViewById<View>(R.id.save).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        // Nothing was picked, so saving does not finish the screen.
        assertFalse(activity.isFinishing)
    }
}
