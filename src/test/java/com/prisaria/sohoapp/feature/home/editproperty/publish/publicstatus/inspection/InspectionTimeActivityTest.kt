/*
 * Runs the inspection-time list for listing 112 together with its child screen.
 * inspectionTimeScreen plays the user's part on the NewInspectionTimeActivity that the list screen
 * started last: it answers the date and time pickers, saves, and hands the result back. The list
 * screen then updates the listing and sets its own result, which returnedTimes reads. Times are
 * compared with values built by at. The test first adds a time, then edits the same row.
 */
package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.os.Looper
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.Manage
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InspectionTimeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Always the next calendar year, so 25 December at any chosen hour lies in the future whenever
     * the tests run.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR) + 1
    /**
     * Epoch millis for 25 December of that year at hour:minute in the default time zone, with
     * seconds and milliseconds zeroed to match the 0 seconds given to the pickers; at(10, 15) is
     * 10:15:00.000 on that day.
     */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(year, Calendar.DECEMBER, 25, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /** Picks what is given in the screen InspectionTimeActivity opened last, saves, and hands its result back. */
    private fun InspectionTimeActivity.inspectionTimeScreen(date: Boolean, start: Pair<Int, Int>?, end: Pair<Int, Int>) {
        // Takes the start-for-result the list screen made last, so this must follow the menu click
        // or row tap that opened the screen.
        val opened = shadowOf(this).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(NewInspectionTimeActivity::class.java, opened.intent).setup().get()
        // Clicks a field, idles so the picker dialog it shows is committed as a fragment, then
        // finds that fragment by its tag.
        fun pick(view: Int, tag: String) = screen.findViewById<View>(view).performClick().also { MoreTabSteps.idle() }
            .let { screen.supportFragmentManager.findFragmentByTag(tag) }
        // Calling the picker's listener directly sets the value as a user's choice would; the date
        // is skipped when editing, which keeps the stored day.
        if (date) (pick(R.id.date, "TAG_DATE_PICKER") as DatePickerDialog).let { it.onDateSetListener.onDateSet(it, year, Calendar.DECEMBER, 25) }
        // start is null when editing a row, which leaves that row's start time as it was.
        start?.let { (pick(R.id.startTime, "TAG_START_TIME_PICKER") as TimePickerDialog).let { d -> d.onTimeSetListener.onTimeSet(d, it.first, it.second, 0) } }
        (pick(R.id.endTime, "TAG_END_TIME_PICKER") as TimePickerDialog).let { it.onTimeSetListener.onTimeSet(it, end.first, end.second, 0) }
        // Save, then idle, so the screen has set its result and finished before the result is
        // read.
        screen.findViewById<View>(R.id.save).performClick(); MoreTabSteps.idle()
        // The list screen receives the child's result as it would from Android and updates the
        // listing from it.
        shadowOf(this).receiveResult(opened.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Null until the list screen has set a result carrying the listing under EXTRA_LISTING.
     */
    private fun InspectionTimeActivity.returnedTimes() =
        shadowOf(this).resultIntent?.getParcelableExtra<PropertyListing>(InspectionTimeActivity.EXTRA_LISTING)?.inspectionTimes

    // J-inspection-times
    // J-new-inspection-time (an added, then a changed time is stored on the listing)
    @Test
    fun addedAndChangedTimesAreStoredOnTheListing() {
        MoreTabSteps.signIn("ben@example.com")
        // As EditListingPresenter.onManageInspectionsClicked opens it.
        val activity = Robolectric.buildActivity(InspectionTimeActivity::class.java,
            InspectionTimeActivity.createIntent(RuntimeEnvironment.getApplication(), Manage.listing(112))).setup().get()
        // The listing starts with no inspection times.
        assertEquals(0, activity.adapter.itemCount)

        shadowOf(activity).clickMenuItem(R.id.action_add_inspection_time)
        activity.inspectionTimeScreen(date = true, start = 10 to 15, end = 10 to 45)
        Manage.await { activity.returnedTimes()?.size == 1 }
        val added = activity.returnedTimes()!!.single()
        // The added time runs from 10:15 to 10:45 on 25 December.
        assertEquals(at(10, 15) to at(10, 45), added.startTime to added.endTime)
        // The stored listing must hold exactly the returned time, id included.
        assertEquals(listOf(added), Manage.listing(112).inspectionTimes)

        // Idling lets the list bind its row before the row's view holder is looked up.
        MoreTabSteps.idle()
        // Tapping the first row opens the same child screen to edit that time.
        activity.binding.inspectionTimes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.inspectionTimeScreen(date = false, start = null, end = 11 to 0)
        Manage.await { activity.returnedTimes()?.single()?.endTime == at(11, 0) }
        // The edit keeps the id and the 10:15 start and moves only the end, to 11:00.
        assertEquals(listOf(InspectionTime(added.id, at(10, 15), at(11, 0))), Manage.listing(112).inspectionTimes)
        // The edit replaces the row rather than adding a second one.
        assertEquals(1, activity.adapter.itemCount)
    }
}
