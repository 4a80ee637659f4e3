package com.prisaria.sohoapp.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.feature.listing.PartDRecords.waitUntil
import com.prisaria.sohoapp.ui.adapter.ShortListedPropertiesAdapter
import com.prisaria.sohoapp.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppStartRunner::class)
class ShortlistedPropertiesFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-shortlist-tab
    @Test
    fun shortlistTabListsThePropertiesMarkedMaybe() {
        runBlocking {
            SessionManager(Injection.provideSohoService(), Injection.provideUserRepository()).login("emma@example.com", "password123")
            Injection.provideUserRepository().markAsMaybePropertyListing(104)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab2).performClick()

        waitUntil("the shortlist") {
            (home.findViewById<RecyclerView>(R.id.rv_interacted_properties)?.adapter?.itemCount ?: 0) > 0
        }
        val adapter = home.findViewById<RecyclerView>(R.id.rv_interacted_properties).adapter as ShortListedPropertiesAdapter
        assertEquals(listOf(104), adapter.currentList.map { it.listing.listingId })
    }
}
