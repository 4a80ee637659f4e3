/*
 * Shows the screen after an inspection booking succeeds, binding a view model that a factory
 * builds from the launch extras. observe() reacts to the view model's event check. When it reports
 * true, the calendar-read permission is checked or requested, and each outcome is passed back
 * through isEventAdd. The isAddedEvent value then hides or shows the add-to-calendar button.
 * createIntent packs the inspection info, time and property into the extras that the view model
 * factory receives.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import android.Manifest.permission.READ_CALENDAR
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InspectionInfo
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.databinding.ActivityInspectionSuccessBinding
import com.prisaria.sohoapp.extensions.openAddToCalender
import com.prisaria.sohoapp.viewmodel.factory.SuccessInspectionViewModelFactory

class InspectionSuccessActivity : AbsActivity() {

    private lateinit var binding: ActivityInspectionSuccessBinding

    /**
     * The factory gets intent.extras lazily, so the view model is created on first access, once
     * the intent is available.
     */
    private val appViewModel by viewModels<SuccessInspectionViewModel> {
        SuccessInspectionViewModelFactory(this, intent.extras)
    }

    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                appViewModel.isEventAdd(true)
            } else {
                // A denial still reports false so the view model's state is updated. The snackbar
                // opens the app's system settings page, where the permission can be granted by
                // hand.
                appViewModel.isEventAdd(false)
                Snackbar.make(binding.btnAddCall, getString(R.string.calender_not_access), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.go_settings)) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    .show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInspectionSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindView()
        onClicks()
        observe()
    }

    private fun observe() {
        // A false value skips the permission flow and passes false straight to isEventAdd.
        appViewModel.isCheckEvents.observe(this) {
            if (it) {
                checkCalenderPermission()
            } else {
                appViewModel.isEventAdd(false)
            }
        }

        appViewModel.isAddedEvent.observe(this) {
            if (it)
                binding.btnAddCall.visibility = View.GONE
            else
                binding.btnAddCall.visibility = View.VISIBLE
        }
    }

    private fun checkCalenderPermission() {
        when {
            // A permission that is already granted passes true at once. Otherwise the launcher
            // asks, and its callback reports the result.
            ContextCompat.checkSelfPermission(
                this,
                READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED -> {
                appViewModel.isEventAdd(true)
            }
            else -> {
                requestPermissionLauncher.launch(READ_CALENDAR)
            }
        }
    }

    private fun bindView() {
        binding.viewModel = appViewModel
        // Setting the lifecycle owner lets observable values bound in the layout refresh the view.
        binding.lifecycleOwner = this
    }

    private fun onClicks() {
        binding.btnDoneInspection.setOnClickListener {
            // Closes the screen with an OK result carrying the "success_form_back" tag.
            navigator.exitWithResultCodeOk("success_form_back")
        }

        binding.btnAddCall.setOnClickListener {
            openAddToCalender(
                appViewModel.inspectionTime,
                appViewModel.property,
                true,
                navigator
            )
        }
    }

    companion object {
        /**
         * Key for the inspection info extra. The time and property use the literal keys
         * "inspection_time" and "property".
         */
        const val EXTRA_INSPECTION_RES = "inspection_results"

        fun createIntent(
            context: Context,
            info: InspectionInfo,
            inspectionTime: InspectionTime,
            property: Property
        ): Intent {
            return Intent(context, InspectionSuccessActivity::class.java).apply {
                putExtra(EXTRA_INSPECTION_RES, info)
                putExtra("inspection_time", inspectionTime)
                putExtra("property", property)
            }
        }
    }
}
