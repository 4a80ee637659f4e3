/*
 * Extension helpers on Activity for the soft keyboard, the status bar, text sharing, a manifest
 * meta-data lookup and an add-to-calendar prompt. The calendar prompt reuses
 * SohoConfirmationDialog. On confirmation it hands the inspection times to the navigator and
 * records analytics.
 */
package com.prisaria.sohoapp.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.dialogs.SohoConfirmationDialog
import com.prisaria.sohoapp.navigator.NavigatorInterface

/**
 * Does nothing when no view has focus, because the window token comes from the focused view.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let { view ->
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.showSoftKeyboard(view: View) {
    // The keyboard is asked for only if the view actually takes focus.
    if (view.requestFocus()) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.startActivityAndFinishThis(intent: Intent, bundle: Bundle = Bundle()) {
    startActivity(intent, bundle)
    // The finish call comes after the start, so this activity leaves the back stack once the next
    // one is launched.
    finish()
}

fun Activity.getStatusBarHeight(): Int {
    // Looks up the platform's own dimension by name. getIdentifier returns 0 when it is not found,
    // and the height then stays 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0

    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }

    return result
}

fun Activity.setStatusColour(colorResId: Int) {
    // A luminance of 0.65 or more counts as a light colour and gets dark status icons. For
    // example, white (1.0) sets the light flag, while black (0.0) clears every system UI flag.
    if (ColorUtils.calculateLuminance(ContextCompat.getColor(this, colorResId)) >= 0.65) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    } else {
        window.decorView.systemUiVisibility = 0
    }
    // This flag is required for statusBarColor to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, colorResId)
}

fun Activity.shareOnSocialMedia(link: String) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, link)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(shareIntent, "Share To:"))
}

/**
 * Throws NameNotFoundException if the package cannot be found. A missing meta-data entry turns
 * into the text "null" through toString.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Activity.getMapKey(): String {
    return applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            .metaData["mapKeyValue"].toString()
}

fun Activity.openAddToCalender(inspectionItem: InspectionTime, property: Property, isFromResults: Boolean, navigator: NavigatorInterface) {
    // The yes button dismisses the dialog and opens the calendar, with any null start or end time
    // passed as 0. Analytics are recorded only when a start time exists.
    SohoConfirmationDialog(this).show(getString(R.string.dialog_title_add_to_cal), getString(R.string.listing_detail_inspection_reminder_message), getString(R.string.dialog_positive_yes), getString(R.string.dialog_negative_cancel), { dialog, which ->
        dialog.dismiss()
        val startTime = inspectionItem.startTime
        val endTime = inspectionItem.endTime

        navigator.openCalenderActivity(property.inspectionCalendarEventTitle, property.webUrl, startTime
                ?: 0, endTime ?: 0, false)

        if (startTime != null) {
            SohoAnalytics.recordPropertyCalendarEventAdded(property, startTime, false)
        }

        // Only when the prompt came from results is this activity also closed.
        if (isFromResults) {
            finish()
        }
    }, { dialog, which ->
        dialog.dismiss()
    })
}
