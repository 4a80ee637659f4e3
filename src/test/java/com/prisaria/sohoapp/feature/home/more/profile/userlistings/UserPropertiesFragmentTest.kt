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
        override fun displayError(throwable: Throwable) { throw AssertionError(throwable) }
    }

    // J-user-listings
    @Test
    fun anAgentsSaleListingsShowByCategoryThenInTheFullList() {
        MoreTabSteps.signIn("emma@example.com")
        val chloe = Converter.toUser(DEPENDENCIES.sohoService.getProfile(3).blockingFirst())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = UserPropertiesFragment.newInstance(chloe)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        Manage.await { tab.binding.rvPropertyCategories.adapter != null }

        tab.onClicked("For sale", UserPropertyCategory.FOR_SALE) // the category's "view all"
        val list = Robolectric.buildActivity(UserPropertiesListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Manage.await { (list.rvUserProperties.adapter as? MarketPlaceAdapter)?.dataSet?.isNotEmpty() == true }
        val ids = (list.rvUserProperties.adapter as MarketPlaceAdapter).dataSet.filterIsInstance<AlgoliaPropertyListing>().map { it.id }
        assertTrue(ids.toString(), ids.containsAll(listOf(101, 105)) && 106 !in ids)
    }
}
