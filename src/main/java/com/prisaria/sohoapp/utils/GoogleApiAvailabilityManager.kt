package com.prisaria.sohoapp.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult.SUCCESS
import com.google.android.gms.common.GoogleApiAvailability

class GoogleApiAvailabilityManager private constructor() {

    private var googleApiAvailability = GoogleApiAvailability.getInstance()

    companion object {

        // Returns the one instance held by Holder, which is created on first access, so every
        // caller shares a single manager.
        val instance: GoogleApiAvailabilityManager by lazy {
            Holder.instance
        }

        // A request code callers may pass to showPlayServicesError.
        const val CHECK_GOOGLE_API_AVAILABILITY = 100

        /**
         * Function form of instance.
         */
        @JvmName("sharedInstance")
        fun getInstance(): GoogleApiAvailabilityManager = instance
    }

    /**
     * Checks whether Google Play services is available on the device.
     *
     * @param context - Current {Context} where this method executes
     * @return True - if google play services exist on the device otherwise return false
     * */
    fun isPlayServicesAvailable(context: Context) =
        googleApiAvailability.isGooglePlayServicesAvailable(context) == SUCCESS

    /**
     * This method use for show an error dialog containing a localized message indicating
     * Google Play services is unavailable and can possibly be resolved by the user
     * */
    fun showPlayServicesError(activity: Activity, requestCode: Int) {
        val errorStatus = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        // getErrorDialog returns null when the status has no user resolution, such as SUCCESS. In
        // that case nothing is shown.
        val errorDialog = googleApiAvailability.getErrorDialog(activity, errorStatus, requestCode)
        if (errorDialog != null) {
            errorDialog.show()
        }
    }

    /**
     * Holder class responsible for create/store the instance of
     * GoogleApiAvailabilityManager Class [GoogleApiAvailabilityManager]
     * */
    private object Holder {
        val instance = GoogleApiAvailabilityManager()
    }
}
