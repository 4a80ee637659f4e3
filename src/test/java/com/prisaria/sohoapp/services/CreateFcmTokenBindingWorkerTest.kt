package com.prisaria.sohoapp.services

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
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
     * Firebase and WorkManager keep their first instance in statics that outlive a test's
     * Application, so in a run of many tests they would read an earlier test's preferences. As a
     * new process on Android would, start both again on this test's Application.
     */
    @Before
    fun startFirebaseAndWorkManagerOnThisApp() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    // J-fcm-bind
    @Test
    fun newTokenIsBoundToTheSignedInUser() {
        val token = "fcm-token-" + System.nanoTime()
        deviceHasFcmToken(token)
        StandInChat.signInApp("alice@example.com")

        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken(token)

        StandInChat.waitFor { bindings().any { it.get("address").asString == token && it.get("owner").asInt == StandInChat.ALICE } }
    }

    /** Firebase Messaging's own token cache, as left by an earlier registration on this device. */
    private fun deviceHasFcmToken(token: String) {
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        val sender = app.getString(R.string.gcm_defaultSenderId)
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$sender|*", """{"token":"$token","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""")
            .commit()
    }

    /** The bindings the stand-in server stored. */
    @Suppress("UNCHECKED_CAST")
    private fun bindings(): List<JsonObject> {
        val store = StandIn.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(StandIn.server)
        val list = store.javaClass.getDeclaredField("fcmBindings").apply { isAccessible = true }.get(store) as List<JsonObject>
        return synchronized(StandIn.server) { list.toList() }
    }
}
