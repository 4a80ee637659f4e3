package com.prisaria.sohoapp

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, but installing the manifest's content providers before Application.onCreate, as
 * Android does (FirebaseInitProvider initialises Firebase, androidx.startup's provider WorkManager).
 * A default uncaught-exception handler logs what a background thread throws: without one, the
 * Crashlytics handler ends the whole test JVM (Firebase Sessions' service binding has no peer here).
 * Each test is a new app run in the same class loader, so process-wide statics are reset as a new
 * process would have them: AuthTokenLiveData's instance (it listens to the previous run's UserPrefs)
 * and ButterKnife's click debounce (re-enabled by a main-looper message a finished test may not run).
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
        loader.loadClass("com.prisaria.sohoapp.utils.AuthTokenLiveData").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // After the set-up: the class's static handler needs the main looper.
        loader.loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }
}
