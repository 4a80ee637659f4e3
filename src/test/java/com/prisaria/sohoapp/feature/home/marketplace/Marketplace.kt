package com.prisaria.sohoapp.feature.home.marketplace

import com.prisaria.sohoapp.MoreTabSteps.signIn
import android.os.Looper
import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.feature.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.prisaria.sohoapp.MoreTabSteps

/** Opens the home screen; tab 1 (the marketplace) shows by default. */
fun openMarketPlace(): MarketPlaceFragment {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return home.supportFragmentManager.fragments.filterIsInstance<MarketPlaceFragment>().single()
}

/** The pager's page fragment at [position] (ViewPager2 tags them "f<id>"). */
fun MarketPlaceFragment.page(position: Int): Fragment? = childFragmentManager.findFragmentByTag("f$position")

/** Runs the main looper until [what] gives a value (IO results arrive on it), at most ~10 s. */
fun <T> waitFor(what: () -> T?): T {
    var found: T? = null
    MoreTabSteps.waitFor { what().also { found = it } != null }
    return found!!
}


/** Every text shown under [view] (TextViews, including those in RecyclerView rows). */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Signs [email] in, opens the marketplace and waits until the match cards show their top card. */
fun openMatchCards(email: String): com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchResultFragment {
    signIn(email)
    val matches = openMarketPlace().page(0) as com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
    val cards = waitFor { matches.childFragmentManager.fragments.filterIsInstance<com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchResultFragment>().firstOrNull() }
    waitFor { cards.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.prisaria.sohoapp.R.id.csv_property_matches)?.findViewHolderForAdapterPosition(0) }
    return cards
}

/** The stand-in server's stored record of the user [email]. */
@Suppress("UNCHECKED_CAST")
fun storedUser(email: String): com.google.gson.JsonObject = synchronized(com.prisaria.sohoapp.StandIn.server) {
    val server = com.prisaria.sohoapp.StandIn.server
    val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
    val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<Int, com.google.gson.JsonObject>
    users.values.first { it.get("email")?.asString == email }.deepCopy()
}

/** The shown row of [list] one of whose texts contains [text], if any. */
fun rowWith(list: android.view.View, text: String): android.view.View? =
    (list as androidx.recyclerview.widget.RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains(text) } } }

/** Signs in [email], taps the marketplace's matcher settings button and opens the matcher settings it starts. */
fun openManageMatchers(email: String): com.prisaria.sohoapp.ui.ManageMatchersActivity {
    signIn(email)
    val market = openMarketPlace()
    market.requireView().findViewById<android.view.View>(com.prisaria.sohoapp.R.id.img_btn_matchers_update).performClick()
    return MoreTabSteps.openNext(market.requireActivity(), com.prisaria.sohoapp.ui.ManageMatchersActivity::class.java)
}

/** Signs in [email] (matcher not set up) and opens the matcher preferences from the setup screen's "Buy". */
fun openMatcherSetup(email: String): com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity {
    signIn(email)
    val matches = openMarketPlace().page(0) as com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
    val setup = waitFor { matches.childFragmentManager.fragments.filterIsInstance<com.prisaria.sohoapp.ui.fragment.SetupPropertyMatchFragment>().firstOrNull() }
    setup.requireView().findViewById<android.view.View>(com.prisaria.sohoapp.R.id.btn_buy).performClick()
    val intent = shadowOf(setup.requireActivity()).nextStartedActivity
    return Robolectric.buildActivity(com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity::class.java, intent).setup().get()
}

/**
 * Opens the matcher filters as the marketplace's settings button does (its onMatchFilterClicked event;
 * the button's tab view, tab_item_matches, is never inflated by the app).
 */
fun openMatchFilters(cards: Fragment): com.prisaria.sohoapp.ui.MatchFiltersActivity {
    val market = cards.requireParentFragment().requireParentFragment()
    androidx.lifecycle.ViewModelProvider(market)[MarketPlaceViewModel::class.java].onMatchFilterClicked()
    shadowOf(Looper.getMainLooper()).idle()
    val intent = shadowOf(cards.requireActivity()).nextStartedActivity
    return Robolectric.buildActivity(com.prisaria.sohoapp.ui.MatchFiltersActivity::class.java, intent).setup().get()
}
