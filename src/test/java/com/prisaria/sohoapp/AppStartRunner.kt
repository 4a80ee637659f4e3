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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
