/*
 * Fetches this device's Firebase Cloud Messaging token in the background and registers it with the
 * server, bound to either a user id or a guest auth token. doWork suspends until Firebase's token
 * task finishes. createBindingAndSendToServer then picks an identity from the IDENTITY input
 * value, the stored user JSON or the stored guest token. It sends the request on the IO dispatcher
 * and maps the response to WorkManager success, retry or failure.
 */
package com.prisaria.sohoapp.services

import android.content.Context
import android.content.SharedPreferences

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.FcmTokenBindingRequest
import com.prisaria.sohoapp.data.models.Result as Resource
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.utils.ResponseUtils

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateFcmTokenBindingWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("Soho-userPrefs", Context.MODE_PRIVATE)

    override suspend fun doWork() : Result {
        // Bridges Firebase's callback task into this coroutine; a failed task resumes with an
        // exception, which propagates out of doWork instead of returning a Result.
        val token = suspendCoroutine { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    cont.resume(task.result)
                } else {
                    cont.resumeWithException(Throwable("Could not find FCM token."))
                }
            }
        }

        return createBindingAndSendToServer(token)
    }

    private suspend fun createBindingAndSendToServer(token: String): Result {
        val guestToken = prefs.getString("GUEST_AUTH_TOKEN", null)
        // -1 means no id was supplied, so the stored user is tried next.
        var user_id = inputData.getInt(IDENTITY, -1)
        if (user_id == -1) {
            try {
                val userString = prefs.getString("user", "")
                // A missing or unparseable user leaves user_id at -1, because the empty catch
                // swallows Gson errors.
                val user = GsonBuilder().create().fromJson<User>(userString, User::class.java)
                if (user != null) {
                    user_id = user.id
                }
            }
            catch (ex: Exception) {}
        }

        var binding: FcmTokenBindingRequest? = null
        // A user id takes precedence over a guest token when both exist.
        if (user_id != -1) {
            binding = FcmTokenBindingRequest(user_id, token, "fcm")
        }
        else if (guestToken != null) {
            binding = FcmTokenBindingRequest(guestToken, token, "fcm")
        }

        return withContext(Dispatchers.IO) {
            // With no identity there is nothing to send, so the job fails without retrying.
            if (binding == null) return@withContext Result.failure()
            // add fcm binding to server
            val response = if (binding!!.userId == null) {
                if (binding!!.guestToken != null) {
                    ResponseUtils.getResponse {
                        Dependencies.DEPENDENCIES.sohoService.createGuestFcmTokenBinding(binding!!.guestToken!!, binding!!)
                    }
                } else {
                    Resource.error<Any>(Throwable("Incorrect argument list"))
                }
            } else {
                ResponseUtils.getResponse {
                    Dependencies.DEPENDENCIES.sohoService.createFcmTokenBinding(binding!!)
                }
            }

            // runAttemptCount starts at 0, so runs 0 to 3 retry and a failure on the fifth run
            // (count 4) ends the work.
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    Result.success()
                }
                else -> {
                    if (runAttemptCount <= 3) Result.retry()
                    else Result.failure()
                }
            }
        }
    }

    companion object {
        /**
         * Input-data key for the int user id read in createBindingAndSendToServer.
         */
        const val IDENTITY = "IDENTITY"
    }

}
