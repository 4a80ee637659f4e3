package com.prisaria.sohoapp.feature.listing

import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What Part D's jobs leave on the stand-in server, and a bounded wait for the app's IO. */
object PartDRecords {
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

    fun waitUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
