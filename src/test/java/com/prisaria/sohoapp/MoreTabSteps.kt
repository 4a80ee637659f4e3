package com.prisaria.sohoapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.utils.SessionManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the tab and screen tests share: open home on a tab, sign in, find and click texts, wait. */
object MoreTabSteps {

    /**
     * Signs in through the app's SessionManager (stand-in user, password123), on an app that has
     * started once before (UserPrefs.isLogout is cleared by the first home start, which would
     * otherwise drop the signed-in user).
     */
    fun signIn(email: String) {
        Dependencies.DEPENDENCIES.userPrefs.isLogout = false
        val result = runBlocking {
            SessionManager(Injection.provideSohoService(), Injection.provideUserRepository()).login(email, "password123")
        }
        assertEquals(com.prisaria.sohoapp.data.models.Result.Status.SUCCESS, result.status)
    }

    /** Starts HomeActivity and clicks the nav bar tab (R.id.tab1 .. tab5). */
    fun homeOnTab(tab: Int): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.findViewById<View>(tab).performClick()
        idle()
        return home
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper until the condition holds (at most [ms]); [what] names what was awaited
     * in the failure message. The tests' one bounded wait: AuthFlow, StandInChat and ListingRecords use it.
     */
    fun waitFor(ms: Long = 10_000, what: () -> Any? = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $ms ms ${what()}".trim() }
            Thread.sleep(20)
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun textsOf(activity: Activity) = texts(activity.window.decorView)

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    /** Texts a Compose screen shows (its semantics tree). */
    fun composeTexts(activity: Activity): List<String> {
        fun walk(node: SemanticsNode): List<String> = nodeTexts(node) + node.children.flatMap { walk(it) }
        return composeRoots(activity.window.decorView).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the Compose node showing [text], through the nearest node above it that takes a click. */
    fun clickCompose(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (text in nodeTexts(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        var node = composeRoots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the shown text (scrolling lists to it), or the nearest clickable view that holds it, as a tap does. */
    fun click(activity: Activity, text: String) {
        waitFor {
            find(activity.window.decorView, text) != null ||
                lists(activity.window.decorView).forEach { it.scrollBy(0, 150) }.let { false }
        }
        var view: View = find(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The activity the app started last, built from its intent as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> openNext(from: Activity, type: Class<T>): T {
        val next: Intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }
        assertEquals(type.name, next.component?.className)
        val screen = Robolectric.buildActivity(type, next).setup().get()
        idle()
        return screen
    }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
