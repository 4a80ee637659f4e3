package com.prisaria.sohoapp.services

import com.prisaria.sohoapp.MoreTabSteps
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.notifications.FcmMessagingService
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class CreateFcmTokenBindingWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * WorkManager keeps its first instance in statics that outlive a test's Application, so in a
     * run of many tests its workers would read an earlier test's preferences. As a new process on
     * Android would, start it again on this test's Application.
     */
    @Before
    fun startWorkManagerOnThisApp() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    // J-fcm-bind
    @Test
    fun newTokenIsBoundToTheSignedInUser() {
        val token = "fcm-token-" + System.nanoTime()
        deviceHasFcmToken(token)
        MoreTabSteps.signIn("alice@example.com")

        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken(token)

        StandInChat.waitFor { bindings().any { it.get("address").asString == token && it.get("owner").asInt == StandInChat.ALICE } }
    }

    /**
     * The token as Firebase Messaging caches it after a registration on this device, saved through
     * its own token store (one for the process, like Firebase's app).
     */
    private fun deviceHasFcmToken(token: String) {
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), token, version.toString())
    }

    /** The bindings the stand-in server stored. */
    @Suppress("UNCHECKED_CAST")
    private fun bindings(): List<JsonObject> {
        val store = StandIn.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(StandIn.server)
        val list = store.javaClass.getDeclaredField("fcmBindings").apply { isAccessible = true }.get(store) as List<JsonObject>
        return synchronized(StandIn.server) { list.toList() }
    }
}
