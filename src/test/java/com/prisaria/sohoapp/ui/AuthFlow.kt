package com.prisaria.sohoapp.ui

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens SignUpOrLoginActivity as the app does: a NavigatorImpl call from a screen (More's Login
 * button passes R.id.login; the sign-up gates pass only a title), then the started intent.
 */
object AuthFlow {
    fun open(title: String = "", startDestination: Int? = null): SignUpOrLoginActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = NavigatorImpl.newInstance(caller)
        if (startDestination == null) navigator.openSignUpOrLoginActivity(title, null)
        else navigator.openSignUpOrLoginActivity(title, null, startDestination, null)
        val intent = shadowOf(caller).nextStartedActivity
        val auth = Robolectric.buildActivity(SignUpOrLoginActivity::class.java, intent).setup().get()
        idle()
        return auth
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, for at most 10 s. */
    fun waitFor(what: String, condition: () -> Boolean) = MoreTabSteps.waitFor(10_000, { what }, condition)
}

val SignUpOrLoginActivity.host: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

val SignUpOrLoginActivity.destination: Int?
    get() = host.navController.currentDestination?.id

/** The fragment of the current destination. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> SignUpOrLoginActivity.screen(): T = host.childFragmentManager.primaryNavigationFragment as T
