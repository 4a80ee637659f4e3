/*
 * Holds the data for an inspection-booking confirmation screen, read from the saved state, and
 * exposes a title, date-time and address as LiveData that are set once during construction. The
 * title text depends on whether the inspection info has an id other than -1. The screen calls
 * isEventAdd with whether calendar access is available. isEventAdd sets isAddedEvent by querying
 * the device calendar for events on the inspection's start day and checking whether any title
 * contains the inspection's event title. Construction throws IllegalArgumentException when the
 * inspection_results or property entries are absent.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import android.annotation.SuppressLint
import android.provider.CalendarContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.InspectionInfo
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Property
import java.util.Calendar

class SuccessInspectionViewModel(savedStateHandle : SavedStateHandle) : ViewModel() {

    val inspectionInfo: InspectionInfo = savedStateHandle["inspection_results"] ?: throw IllegalArgumentException("InspectionSuccess must not be null.")
    val property : Property = savedStateHandle["property"] ?: throw IllegalArgumentException("Property must not be null.")
    /**
     * Falls back to a default InspectionTime when absent, and is a var so callers can replace it.
     */
    var inspectionTime : InspectionTime = savedStateHandle["inspection_time"] ?: InspectionTime()

    val title by lazy { MutableLiveData<String>() }
    val dateTime by lazy { MutableLiveData<String>() }
    val address by lazy { MutableLiveData<String>() }

    /**
     * Written only by isEventAdd, so it stays empty until that is called.
     */
    val isAddedEvent by lazy { MutableLiveData<Boolean>() }

    /**
     * Mirrors isHavingTimeSlot, set once in init and never updated.
     */
    val isCheckEvents by lazy { MutableLiveData<Boolean>() }

    /**
     * Runs after the property initialisers, so inspectionInfo is already read; each lazy LiveData
     * is created on its first access here.
     */
    init {
        title.value = titleString()
        dateTime.value = inspectionInfo.dateTime
        // Removes every ", Australia" occurrence, e.g. "1 Main St, Sydney NSW, Australia" becomes
        // "1 Main St, Sydney NSW".
        address.value = inspectionInfo.address.replace(", Australia","")
        isCheckEvents.value = isHavingTimeSlot()
    }

    private fun titleString() : String{
        return if(isHavingTimeSlot()) {
            SohoApplication.getStringFromResource(R.string.inspec_success_title_timeslot)
        } else{
            SohoApplication.getStringFromResource(R.string.inspec_success_title)
        }
    }

    fun isHavingTimeSlot() : Boolean {
        // An id of -1 marks an inspection without a time slot; every other id counts as having
        // one.
        return inspectionInfo.id != -1
    }

    fun isEventAdd(isCalCanAccess : Boolean){
        // Without calendar access the calendar is not queried and the event is treated as already
        // added.
        if(isCalCanAccess) isAddedEvent.value = isEventAddedToCalender()
        else isAddedEvent.value = true
    }

    private fun isEventAddedToCalender() : Boolean {
        var isAdded = false
        // A null start time skips the query and leaves the result false.
        inspectionInfo.startTime?.let { startTime ->
            val events = getAllEventsForDate(startTime)
            events.forEach { event ->
                if (event.contains(inspectionInfo.eventTitle)) isAdded = true
            }
        }
        return isAdded
    }

    // Titles of all calendar events lying within the day of the given time
    @SuppressLint("Range")
    private fun getAllEventsForDate(dateInMillis: Long): List<String> {
        val eventList = mutableListOf<String>()

        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateInMillis
        }
        // Day bounds use the device's default time zone from Calendar.getInstance.
        val startOfDay = calendar.clone() as Calendar
        startOfDay.set(Calendar.HOUR_OF_DAY, 0)
        startOfDay.set(Calendar.MINUTE, 0)
        startOfDay.set(Calendar.SECOND, 0)
        startOfDay.set(Calendar.MILLISECOND, 0)

        val endOfDay = calendar.clone() as Calendar
        // Milliseconds are not reset, so the upper bound is 23:59:59 plus the input's millisecond
        // part.
        endOfDay.set(Calendar.HOUR_OF_DAY, 23)
        endOfDay.set(Calendar.MINUTE, 59)
        endOfDay.set(Calendar.SECOND, 59)

        val projection = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND
        )

        // Both start and end must fall inside the day, so an event crossing midnight is excluded.
        val selection =
            "${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTEND} <= ?"
        val selectionArgs = arrayOf(
            startOfDay.timeInMillis.toString(),
            endOfDay.timeInMillis.toString()
        )

        // Needs the READ_CALENDAR permission; the result may be null, which yields an empty list,
        // and use closes the cursor.
        val cursor = SohoApplication.context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        cursor?.use {
            while (it.moveToNext()) {
                val eventTitle = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                val eventDescription =
                    it.getString(it.getColumnIndex(CalendarContract.Events.DESCRIPTION))
                val startTime = it.getLong(it.getColumnIndex(CalendarContract.Events.DTSTART))
                val endTime = it.getLong(it.getColumnIndex(CalendarContract.Events.DTEND))
                // Rows with a null title are skipped.
                if (eventTitle != null) eventList.add(eventTitle)
            }
        }
        return eventList
    }
}
