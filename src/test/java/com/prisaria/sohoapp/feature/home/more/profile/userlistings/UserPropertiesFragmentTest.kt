/*
 * Tests a user's listings tab, UserPropertiesFragment, inside a minimal host activity. forSaleList
 * loads a profile from the server and attaches the fragment. It then opens the For sale category
 * and builds the list screen from the intent the tab started. The tests read listing ids from that
 * screen's MarketPlaceAdapter data set. One test checks which sale listings an agent's list holds;
 * the other publishes a listing first and checks that its row is laid out with a nonzero height.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings

import com.prisaria.sohoapp.MoreTabSteps
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.adapter.MarketPlaceAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory.UserPropertyCategory
import com.prisaria.sohoapp.feature.home.more.profile.userlistings.list.UserPropertiesListActivity
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.feature.listing.ListingRecords
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class UserPropertiesFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** The legacy profile page that hosted this tab is missing from the source; this host takes its place. */
    class Host : AppCompatActivity(), UserPropertiesFragment.OnFragmentInteractionListener {
        /**
         * Any error the fragment reports fails the test at once, with the reported throwable as
         * the cause.
         */
        override fun displayError(throwable: Throwable) { throw AssertionError(throwable) }
    }

    /** The full "For sale" list of user [userId]'s listings tab, as its category's "view all" opens it. */
    private fun forSaleList(userId: Int): UserPropertiesListActivity {
        // blockingFirst waits for the profile response, and Converter.toUser turns it into the
        // User the tab is created from.
        val user = Converter.toUser(DEPENDENCIES.sohoService.getProfile(userId).blockingFirst())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = UserPropertiesFragment.newInstance(user)
        // commitNow attaches the tab synchronously, so the await below only waits for its data.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The categories adapter is still null while the tab is loading.
        Manage.await { tab.binding.rvPropertyCategories.adapter != null }

        tab.onClicked("For sale", UserPropertyCategory.FOR_SALE)
        // Builds the list screen from the intent onClicked started, so it receives exactly the
        // extras the tab put in.
        val list = Robolectric.buildActivity(UserPropertiesListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Manage.await { (list.rvUserProperties.adapter as? MarketPlaceAdapter)?.dataSet?.isNotEmpty() == true }
        return list
    }

    private fun ids(list: UserPropertiesListActivity) =
        (list.rvUserProperties.adapter as MarketPlaceAdapter).dataSet.filterIsInstance<AlgoliaPropertyListing>().map { it.id }

    // J-user-listings
    @Test
    fun anAgentsSaleListingsShowByCategoryThenInTheFullList() {
        MoreTabSteps.signIn("emma@example.com")
        val ids = ids(forSaleList(3)) // chloe's
        // Listings 101 and 105 must be present and 106 absent; the full id list is the failure
        // message.
        assertTrue(ids.toString(), ids.containsAll(listOf(101, 105)) && 106 !in ids)
    }

    // J-user-listings: a private seller's listing (no agent) shows as a card
    @Test
    fun aPrivateSellersListingShowsAsACard() {
        MoreTabSteps.signIn("ben@example.com")
        // Publishes listing 112 with listing_type "sale" before the tab loads, so user 2's For
        // sale list has it to show.
        DEPENDENCIES.sohoService.publishListing(112, MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("listing_type", "sale").build()).blockingFirst()
        val list = forSaleList(2)
        // Exactly one listing, 112, so no other sale listing may belong to user 2.
        assertEquals(listOf(112), ids(list))
        val position = (list.rvUserProperties.adapter as MarketPlaceAdapter).dataSet.indexOfFirst { (it as? AlgoliaPropertyListing)?.id == 112 }
        // Without a layout pass the RecyclerView has no view holder for the row.
        ListingRecords.layout(list.rvUserProperties) // binds the card
        // A positive height shows the row at that position was bound and laid out; !! fails if no
        // view holder exists there.
        assertTrue(list.rvUserProperties.findViewHolderForAdapterPosition(position)!!.itemView.height > 0)
    }
}
