/*
 * Keeps a working copy of the listing's inspection times, shows it in InspectionTimeAdapter and
 * rebuilds the listing's stored set from it after each change. A row tap records its position in
 * editedPosition and opens the editor with the edit request code, while the menu item opens it
 * with no time and the add request code. onActivityResult merges the returned time into the copy.
 * storeInspectionTimes then compares the copy with listing.inspectionTimesSafe, sends the update
 * and, on success, replaces both the copy and the listing's times with the stored ones. Pending
 * updates live in compositeDisposable, which onDestroy clears.
 */
package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.databinding.ActivityInspectionTimeBinding
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.navigator.NavigatorImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * Lists a listing's open-for-inspection times and opens NewInspectionTimeActivity to add one or
 * edit one. Every change is stored on the listing through the listing update, then set as this
 * screen's result: the listing with its stored times, under EXTRA_LISTING.
 */
class InspectionTimeActivity : AbsActivity() {

    companion object {
        const val EXTRA_LISTING = "EXTRA_LISTING"

        /**
         * The two request codes let onActivityResult tell an add from an edit, and only a result
         * for REQUEST_EDIT_INSPECTION_TIME may replace an existing row.
         */
        private const val REQUEST_NEW_INSPECTION_TIME = 61
        private const val REQUEST_EDIT_INSPECTION_TIME = 62

        /**
         * A null listing still opens the screen, but the editor then gets property id -1 and no
         * change is ever sent, because storing runs only inside listing?.let.
         */
        fun createIntent(context: Context, listing: PropertyListing?): Intent {
            return Intent(context, InspectionTimeActivity::class.java).apply {
                putExtra(EXTRA_LISTING, listing)
            }
        }
    }

    lateinit var binding: ActivityInspectionTimeBinding
    lateinit var adapter: InspectionTimeAdapter

    private var listing: PropertyListing? = null
    /**
     * Working list shown by the adapter. The listing's own times stay the last stored set, which
     * storeInspectionTimes needs as the baseline for finding removed times.
     */
    private var inspectionTimes: MutableList<InspectionTime> = mutableListOf()
    /**
     * Position of the time opened for editing, replaced when the edited time comes back.
     */
    private var editedPosition: Int = -1
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInspectionTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listing = intent.getParcelableExtra(EXTRA_LISTING)
        // A separate mutable list, so merging results never touches the listing's times before the
        // server answers.
        inspectionTimes = listing?.inspectionTimesSafe?.toMutableList() ?: mutableListOf()

        setSupportActionBar(binding.toolbar)
        title = getString(R.string.edit_listing_manage_inspections)
        binding.toolbar.setNavigationIcon(R.drawable.back)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        adapter = InspectionTimeAdapter { position, inspectionTime ->
            editedPosition = position
            // With no listing or no property, the editor receives -1 as the property id.
            navigator.openNewInspectionTimeScreen(inspectionTime, listing?.property?.id ?: -1, REQUEST_EDIT_INSPECTION_TIME)
        }
        binding.inspectionTimes.layoutManager = LinearLayoutManager(this)
        binding.inspectionTimes.adapter = adapter
        // The adapter keeps this list object itself, so onActivityResult changes it in place and
        // calls updateInspectionTimes again only to redraw.
        adapter.updateInspectionTimes(inspectionTimes)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The id added here is the one onOptionsItemSelected matches to open the editor.
        menu.add(Menu.NONE, R.id.action_add_inspection_time, Menu.NONE, R.string.inspection_time_add)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_inspection_time) {
            // A null time opens the editor empty, for a new inspection.
            navigator.openNewInspectionTimeScreen(null, listing?.property?.id ?: -1, REQUEST_NEW_INSPECTION_TIME)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled editor, or a result without a time, leaves the list as it was and sends
        // nothing.
        if (resultCode != Activity.RESULT_OK) return
        val inspectionTime = data?.getParcelableExtra<InspectionTime>(NavigatorImpl.KEY_INSPECTION_TIME) ?: return
        // A missing flag counts as false, so such a result replaces a row when it answers an edit
        // request.
        val isCreated = data.getBooleanExtra(NavigatorImpl.KEY_INSPECTION_TIME_IS_CREATED, false)

        // An edited time replaces the row it came from; a new one, or one whose row is gone, is
        // appended.
        if (!isCreated && requestCode == REQUEST_EDIT_INSPECTION_TIME && editedPosition in inspectionTimes.indices) {
            inspectionTimes[editedPosition] = inspectionTime
        } else {
            inspectionTimes.add(inspectionTime)
        }
        // Reset after each result so the next result cannot reuse this row position.
        editedPosition = -1
        adapter.updateInspectionTimes(inspectionTimes)
        // Every accepted result resends the whole list. With no listing, the change stays local to
        // this screen.
        listing?.let { storeInspectionTimes(it) }
    }

    /**
     * Sends the listed times (new ones without an id) and marks the listing's times no longer listed
     * for removal; the stored times, with their ids, replace the list and become the result.
     */
    private fun storeInspectionTimes(listing: PropertyListing) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Stored times whose id is missing from the working list. Example: the stored ids are 4
        // and 7, and the working list holds 4 and a new time with id -1, so 7 is the one removed.
        val removed = listing.inspectionTimesSafe.filter { time -> inspectionTimes.none { it.id == time.id } }
        (inspectionTimes + removed).forEachIndexed { index, time ->
            val key = "inspection_times_attributes[$index]"
            // Continuing the example, indexes 0, 1 and 2 go to 4, the new time and 7. Index 1 is
            // sent with no id part because its id is -1, and index 2 also gets _destroy set to 1.
            if (time.id != -1) body.addFormDataPart("$key[id]", time.id.toString())
            if (time in removed) body.addFormDataPart("$key[_destroy]", "1")
            // A missing start or end is left out of that entry. Set ones are formatted with
            // toDateLongWithIso8601DateTimeFormat.
            time.startTime?.let { body.addFormDataPart("$key[start_time]", it.toDateLongWithIso8601DateTimeFormat()) }
            time.endTime?.let { body.addFormDataPart("$key[end_time]", it.toDateLongWithIso8601DateTimeFormat()) }
        }
        // The request runs on the io scheduler and its callbacks on the main thread. It is held in
        // compositeDisposable so onDestroy can drop it.
        compositeDisposable.add(Dependencies.DEPENDENCIES.sohoService.updateListing(listing.id, body.build())
            .map { PropertyListing(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stored ->
                listing.inspectionTimes = stored.inspectionTimesSafe
                // Both the listing and the working list take the stored times. New times then
                // carry their ids, so the next update does not send them again without an id, and
                // a later removal of them is found by the comparison.
                inspectionTimes = stored.inspectionTimesSafe.toMutableList()
                adapter.updateInspectionTimes(inspectionTimes)
                // The result is set again on each successful update, so the caller gets the latest
                // stored times. On failure handleError runs, the local change stays unsent and the
                // result is not updated.
                navigator.setResultCodeOk(listing, EXTRA_LISTING)
            }, { handleError(it) }))
    }

    override fun onDestroy() {
        // Disposes any update still in flight, so its success callback, which touches the adapter
        // and sets the result, no longer runs.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
