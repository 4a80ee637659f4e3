/*
 * Synchronously calls the marketplace filter DAO's deleteAll with 0; any exception becomes
 * Result.failure, which ends the work without a retry.
 */
package com.prisaria.sohoapp.services

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.prisaria.sohoapp.Dependencies

class DeleteMarketPlaceFilterWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork() : Result {
        return try {
            Dependencies.DEPENDENCIES.database.marketplaceFilterDao().deleteAll(0)
            Result.success()
        }
        catch (ex: Exception) {
            Result.failure()
        }
    }

}
