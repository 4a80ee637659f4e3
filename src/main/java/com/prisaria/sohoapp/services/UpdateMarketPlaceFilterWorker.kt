/*
 * Runs as a WorkManager job that reassigns marketplace filters saved for a guest to the user id
 * passed in its input data, returning success or failure.
 */
package com.prisaria.sohoapp.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prisaria.sohoapp.Dependencies

class UpdateMarketPlaceFilterWorker(val context: Context, workerParams: WorkerParameters) : Worker(context,workerParams){

    override fun doWork(): Result {
        return try {
            // A missing user id input reads as 0, and any exception becomes a failure result
            // rather than a retry.
            Dependencies.DEPENDENCIES.getDatabase()
                .marketplaceFilterDao().updateGuestUserFiltersToNewUser(inputData.getInt(KEY_USER_ID,0))
            Result.success()
        }catch (ex:Exception) {
            Result.failure()
        }
    }

    companion object {
        const val KEY_USER_ID = "user_id"
    }
}
