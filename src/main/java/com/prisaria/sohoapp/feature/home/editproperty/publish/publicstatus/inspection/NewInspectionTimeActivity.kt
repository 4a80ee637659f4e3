/*
 * Edits one InspectionTime held in inspectionTime, with day as the calendar date that every pick
 * is based on. onCreate takes the passed time, if any, and starts day on its start. The date
 * picker then moves day and shifts any times already chosen onto it, while each time picker builds
 * its value from a clone of day. populateView redraws the three rows from inspectionTime after
 * each change. onSaveClicked checks that both times are set and in order before handing the time
 * and isCreate to the navigator.
 */
package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.stringWithFormat
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar

/**
 * Adds one inspection time, or edits the one passed in: a day, a start time and an end time. Save
 * returns it through the navigator, flagged as created when no time was passed in.
 */
class NewInspectionTimeActivity : AbsActivity() {

    companion object {
        /**
         * Read in onCreate. createIntent puts a null time here for a new inspection.
         */
        const val EXTRA_INSPECTION_TIME = "EXTRA_INSPECTION_TIME"
        const val EXTRA_PROPERTY_ID = "EXTRA_PROPERTY_ID"

        /**
         * Tags under which the pickers are shown in supportFragmentManager.
         */
        private const val TAG_DATE_PICKER = "TAG_DATE_PICKER"
        private const val TAG_START_TIME_PICKER = "TAG_START_TIME_PICKER"
        private const val TAG_END_TIME_PICKER = "TAG_END_TIME_PICKER"

        fun createIntent(context: Context, inspectionTime: InspectionTime?, propertyId: Int): Intent {
            return Intent(context, NewInspectionTimeActivity::class.java).apply {
                putExtra(EXTRA_INSPECTION_TIME, inspectionTime)
                putExtra(EXTRA_PROPERTY_ID, propertyId)
            }
        }
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.dateDesc)
    lateinit var dateDesc: TextView

    @BindView(R.id.startTimeDesc)
    lateinit var startTimeDesc: TextView

    @BindView(R.id.endTimeDesc)
    lateinit var endTimeDesc: TextView


    /**
     * Turns false when a time was passed in. It picks the title and is returned with the saved
     * time.
     */
    private var isCreate = true
    private var inspectionTime = InspectionTime()
    /**
     * The chosen day; start and end keep their own time of day on it.
     */
    private val day: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_inspection_time)
        // Binding must follow setContentView, since the BindView fields are looked up in the
        // inflated layout. Otherwise they would stay uninitialised.
        ButterKnife.bind(this)


        intent.getParcelableExtra<InspectionTime>(EXTRA_INSPECTION_TIME)?.let {
            isCreate = false
            inspectionTime = it.copy()
            // With no passed time, or one without a start, day stays at the current date and time.
            it.startTime?.let { start -> day.timeInMillis = start }
        }

        setSupportActionBar(toolbar)
        title = getString(if (isCreate) R.string.inspection_time_add else R.string.inspection_time_edit)
        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        populateView()
    }

    private fun populateView() {
        // The date row follows startTime, so it shows the prompt until a start time exists.
        // onDateClicked writes the chosen day here directly for that case.
        dateDesc.text = inspectionTime.startTime?.stringWithFormat(DateFormat.DateDisplayFormat().stringFormat())
            ?: getString(R.string.inspection_time_select_date)
        startTimeDesc.text = inspectionTime.startTime?.stringWithFormat(DateFormat.TimeFormat().stringFormat())
            ?: getString(R.string.inspection_time_select_time)
        endTimeDesc.text = inspectionTime.endTime?.stringWithFormat(DateFormat.TimeFormat().stringFormat())
            ?: getString(R.string.inspection_time_select_time)
    }

    /**
     * The time of day of millis, moved onto the chosen day.
     */
    private fun onChosenDay(millis: Long): Long {
        // Example: day is 12 March and millis is 09:30:45 on 5 March, so the result is 12 March
        // 09:30:00.000. Seconds and milliseconds are always zeroed.
        val time = Calendar.getInstance().apply { timeInMillis = millis }
        // Works on a clone, so day itself is never changed here.
        return (day.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * Opens a time picker at current's hour and minute, or at the present time when current is
     * null, in 12-hour mode because the last argument is false. The picked time is set on a clone
     * of day, passed to onTimeSet, and then the rows are redrawn.
     */
    private fun showTimePicker(current: Long?, tag: String, onTimeSet: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        current?.let { calendar.timeInMillis = it }
        TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            val picked = (day.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            onTimeSet(picked.timeInMillis)
            populateView()
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false)
            .show(supportFragmentManager, tag)
    }

    @OnClick(R.id.date)
    @JvmName("onDateClicked\$app_productionRelease")
    internal fun onDateClicked() {
        // Picking a date sets day's year, month and day of month but keeps its time of day. The
        // month is zero-based, as in Calendar.
        DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            day.set(year, monthOfYear, dayOfMonth)
            // Times already chosen move to the new day.
            inspectionTime.startTime = inspectionTime.startTime?.let { onChosenDay(it) }
            // Example: with a start of 10:00 and an end of 11:00 on 18 May, picking 20 May makes
            // them 10:00 and 11:00 on 20 May.
            inspectionTime.endTime = inspectionTime.endTime?.let { onChosenDay(it) }
            // Without a start time, populateView would put the prompt back in the date row, so
            // only that row is written, from day.
            if (inspectionTime.startTime == null) {
                dateDesc.text = day.timeInMillis.stringWithFormat(DateFormat.DateDisplayFormat().stringFormat())
            } else {
                populateView()
            }
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).apply {
            // Inspections cannot be set in the past.
            minDate = Calendar.getInstance()
        }.show(supportFragmentManager, TAG_DATE_PICKER)
    }

    @OnClick(R.id.startTime)
    @JvmName("onStartTimeClicked\$app_productionRelease")
    internal fun onStartTimeClicked() {
        // The start picker opens at the current start, or at the present time.
        showTimePicker(inspectionTime.startTime, TAG_START_TIME_PICKER) { inspectionTime.startTime = it }
    }

    @OnClick(R.id.endTime)
    @JvmName("onEndTimeClicked\$app_productionRelease")
    internal fun onEndTimeClicked() {
        // The end picker opens at the end time, at the start time when no end is set yet, or at
        // the present time when neither is set.
        showTimePicker(inspectionTime.endTime ?: inspectionTime.startTime, TAG_END_TIME_PICKER) { inspectionTime.endTime = it }
    }

    @OnClick(R.id.save)
    @JvmName("onSaveClicked\$app_productionRelease")
    internal fun onSaveClicked() {
        val startTime = inspectionTime.startTime
        val endTime = inspectionTime.endTime
        // The checks run in order: a missing time first, then an end not after the start. Equal
        // times, say 10:00 to 10:00, fail the second check. Only a complete, ordered time leaves
        // the screen, through navigator.exitWithResultCodeOk with isCreate.
        when {
            startTime == null || endTime == null -> showError(getString(R.string.inspection_time_error_incomplete))
            endTime <= startTime -> showError(getString(R.string.inspection_time_error_end_before_start))
            else -> navigator.exitWithResultCodeOk(inspectionTime, isCreate)
        }
    }
}
