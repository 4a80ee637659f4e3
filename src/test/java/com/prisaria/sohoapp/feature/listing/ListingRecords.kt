package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.MoreTabSteps
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** What the listing jobs leave on the stand-in server, and a bounded wait for the app's IO. */
object ListingRecords {
    private val store: Any
        get() = StandIn.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(StandIn.server)

    private fun field(name: String): Any =
        store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store)

    @Suppress("UNCHECKED_CAST")
    fun list(name: String): List<JsonObject> = synchronized(StandIn.server) { (field(name) as List<JsonObject>).toList() }

    @Suppress("UNCHECKED_CAST")
    fun interactionOf(email: String, listingId: Int): String? = synchronized(StandIn.server) {
        (field("users") as Map<Int, JsonObject>).values.first { it.get("email")?.asString == email }
            .getAsJsonObject("_interactions").getAsJsonObject(listingId.toString())?.get("type")?.asString
    }

    /** Opens a listing's detail page as nav.openListingDetailActivity(id) does and waits for it to load. */
    fun openListing(id: Int): ListingDetailActivity {
        val intent = ListingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id)
        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, intent).setup().get()
        waitUntil("listing $id") { detail.binding.contentContainer.visibility == View.VISIBLE && (detail.binding.rvDetail.adapter?.itemCount ?: 0) > 0 }
        return detail
    }

    fun waitUntil(what: String, seconds: Int = 10, done: () -> Boolean) = MoreTabSteps.waitFor(seconds * 1000L, { what }, done)

    /** Signs [email] in, marks [listingId] "maybe" and opens tab 2 (the shortlist) until its list shows. */
    fun openShortlist(email: String, listingId: Int): HomeActivity {
        MoreTabSteps.signIn(email)
        runBlocking { Injection.provideUserRepository().markAsMaybePropertyListing(listingId) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab2).performClick()
        waitUntil("the shortlist") { (home.findViewById<RecyclerView>(R.id.rv_interacted_properties)?.adapter?.itemCount ?: 0) > 0 }
        layout(home.findViewById(R.id.rv_interacted_properties))
        return home
    }

    /** Measures and lays out [view] on a phone-sized frame, so a RecyclerView binds its rows. */
    fun layout(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    /** The row of the listing page whose view type is [layoutId], scrolled into view and laid out. */
    fun row(detail: ListingDetailActivity, layoutId: Int): View {
        val rv = detail.binding.rvDetail
        val index = (rv.adapter as ListingDetailAdapter).getItemViewIndex(layoutId)
        assertTrue("no row $layoutId", index >= 0)
        var row: View? = null
        val types = (0 until rv.adapter!!.itemCount).map { rv.adapter!!.getItemViewType(it) }
        waitUntil("row $layoutId (at $index of ${types.size}: $types) on screen, shown: ${(0 until rv.childCount).map { rv.getChildAdapterPosition(rv.getChildAt(it)) }}") {
            shadowOf(Looper.getMainLooper()).idle()
            // Scrolled and laid out in one go, before the window's own pass can take the scroll.
            (rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            row = rv.layoutManager!!.findViewByPosition(index)
            row != null
        }
        return row!!
    }

    /** Clicks the button [which] of the dialog shown last. */
    fun clickDialogButton(which: Int) {
        when (val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> throw AssertionError("no alert dialog: $d")
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shortlist card of [listingId] on the home screen's tab 2. */
    fun card(home: HomeActivity, listingId: Int): View {
        val rv = home.findViewById<RecyclerView>(R.id.rv_interacted_properties)
        val position = (rv.adapter as com.prisaria.sohoapp.ui.adapter.ShortListedPropertiesAdapter).currentList.indexOfFirst { it.listing.listingId == listingId }
        assertTrue("listing $listingId is not on the shortlist", position >= 0)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("card $listingId on screen") {
            rv.scrollToPosition(position)
            layout(rv)
            holder = rv.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }
}
