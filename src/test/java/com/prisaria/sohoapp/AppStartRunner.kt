package com.prisaria.sohoapp

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.xmlpull.v1.XmlPullParser

/**
 * Robolectric, but installing the manifest's content providers before Application.onCreate, as
 * Android does (FirebaseInitProvider initialises Firebase, androidx.startup's provider WorkManager),
 * and granting the normal permissions the manifest requests, as Android does at install (see
 * grantInstallPermissions; the run-time ones stay ungranted until a test grants them as a user would).
 * A default uncaught-exception handler logs what a background thread throws: without one, the
 * Crashlytics handler ends the whole test JVM (Firebase Sessions' service binding has no peer here).
 * Each test starts on the stand-in server's seeded state, and is a new app run in the same class
 * loader, so process-wide statics are reset as a new process would have them: the singletons bound
 * to the previous run's UserPrefs or database (AuthTokenLiveData, MarketPlaceFilterRepository), the
 * Snackbar queue (a finished test's snackbar stays current, and the next one, held weakly while it
 * waits, is dropped if a GC comes first), androidx.startup's initializer and WorkManager (else bound
 * to the first run's app, its database still listing earlier runs' work), and
 * ButterKnife's click debounce (re-enabled by a main-looper message a finished test may not run),
 * EventBus's flow (see freshEventBus), and RxJava's scheduler threads, whose intervals (a listing
 * gallery's auto scroll) would otherwise post a finished test's work to the next test's main looper.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught in ${thread.name}: $error")
            }
        }
        val loader = bootstrappedMethod.declaringClass.classLoader
        loader.loadClass("com.prisaria.sohoapp.StandIn").getMethod("resetIfStarted").invoke(null)
        for ((holder, field) in listOf(
            "com.prisaria.sohoapp.utils.AuthTokenLiveData" to "sInstance",
            "com.prisaria.sohoapp.data.repository.MarketPlaceFilterRepository" to "INSTANCE",
            "com.google.android.material.snackbar.SnackbarManager" to "snackbarManager",
            "androidx.startup.AppInitializer" to "sInstance",
            "androidx.work.impl.WorkManagerImpl" to "sDefaultInstance",
            "androidx.work.impl.WorkManagerImpl" to "sDelegatedInstance")) {
            loader.loadClass(holder).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        freshEventBus(loader)
        loader.loadClass("io.reactivex.schedulers.Schedulers").run { getMethod("shutdown").invoke(null); getMethod("start").invoke(null) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // Robolectric grants none; the application exists only now, still before the test's first screen.
        loader.loadClass("com.prisaria.sohoapp.AppStartRunnerKt").getMethod("grantInstallPermissions").invoke(null)
        // After the set-up: the class's static handler needs the main looper.
        loader.loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    /**
     * EventBus's flow has no buffer: a post waits until every collector takes the event. A finished
     * test's collector whose resumption Robolectric dropped with that test's main-looper queue would
     * never take one again, so every later post would wait for ever. A new process has a new flow.
     */
    private fun freshEventBus(loader: ClassLoader) {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val bus = loader.loadClass("com.prisaria.sohoapp.utils.EventBus")
        val overflow = loader.loadClass("kotlinx.coroutines.channels.BufferOverflow")
        val flow = loader.loadClass("kotlinx.coroutines.flow.SharedFlowKt")
            .getMethod("MutableSharedFlow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, overflow)
            .invoke(null, 0, 0, overflow.getField("SUSPEND").get(null))
        val shared = loader.loadClass("kotlinx.coroutines.flow.FlowKt")
            .getMethod("asSharedFlow", loader.loadClass("kotlinx.coroutines.flow.MutableSharedFlow")).invoke(null, flow)
        for ((name, value) in listOf("_events" to flow, "events" to shared)) {
            val field = bus.getDeclaredField(name)
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
        }
    }
}

/**
 * Grants each permission the app's manifest requests whose protection level is normal, as the
 * platform's own manifest declares it (framework-res's, in android-all; Robolectric's package manager
 * knows the levels of few).
 */
fun grantInstallPermissions() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*installPermissions)
}

/** Read once per sandbox: neither manifest changes from one run to the next. */
private val installPermissions: Array<String> by lazy {
    val app = RuntimeEnvironment.getApplication()
    val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
    val ns = "http://schemas.android.com/apk/res/android"
    val normal = mutableListOf<String>()
    Resources.getSystem().assets.openXmlResourceParser("AndroidManifest.xml").use { xml ->
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "permission" && xml.getAttributeValue(ns, "name") in requested &&
                xml.getAttributeIntValue(ns, "protectionLevel", 0) and PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_NORMAL)
                normal += xml.getAttributeValue(ns, "name")
        }
    }
    normal.toTypedArray()
}
