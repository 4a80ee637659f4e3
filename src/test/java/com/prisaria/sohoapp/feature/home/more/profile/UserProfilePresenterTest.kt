package com.prisaria.sohoapp.feature.home.more.profile

import com.prisaria.sohoapp.MoreTabSteps
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.home.more.profile.about.AboutFragment
import com.prisaria.sohoapp.feature.home.more.profile.adapter.AboutInfoAdapter
import com.prisaria.sohoapp.feature.home.more.profile.connection.ConnectionsListActivity
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutAgentProfileItem
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutOverViewItem
import com.prisaria.sohoapp.feature.home.more.profile.model.UserNameItem
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The old profile page: its presenter and About tab. The page's own view is missing from the
 * source, so [Page] and [Host] stand in for it.
 */
@RunWith(AppStartRunner::class)
class UserProfilePresenterTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    class Host : AppCompatActivity(), AboutFragment.OnFragmentInteractionListener {
        override fun displayError(throwable: Throwable) { throw AssertionError(throwable) }
    }

    class Page : UserProfileContract.ViewInteractable {
        var rows: List<BaseModel>? = null
        var user: User? = null
        override fun initView() {}
        override fun configAdapter(modelList: List<BaseModel>) { rows = modelList }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun populateUserAvatarView(user: User) {}
        override fun showCoverPhoto(url: String) {}
        override fun profiledUpdated(user: User) { this.user = user }
        override fun showError(throwable: Throwable) { throw AssertionError(throwable) }
    }

    // J-legacy-profile (and the legacy part of J-user-profile)
    @Test
    fun anAgentsProfileShowsTheirNameAboutTabAndFollowers() {
        MoreTabSteps.signIn("emma@example.com")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = Page()
        val presenter = UserProfilePresenter(page, 3, null, CompositeDisposable(), host, NavigatorImpl.newInstance(host))
        presenter.startPresenting()
        presenter.retrieveProfile()
        Manage.await { page.user != null }
        assertEquals("Chloe Nguyen", (page.rows!!.first() as UserNameItem).userName)

        val about = AboutFragment.newInstance(page.user!!)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        val cards = (about.rvAbout.adapter as AboutInfoAdapter).modelList
        assertEquals("https://harbourrealty.example", (cards[0] as AboutAgentProfileItem).agencyWebUrl)
        assertEquals("Selling homes in the eastern suburbs for ten years.", (cards[1] as AboutOverViewItem).intro)

        presenter.openFollowersList(0)
        val followers = shadowOf(host).nextStartedActivity
        assertEquals(ConnectionsListActivity::class.java.name, followers.component?.className)
        assertEquals("follower", followers.getStringExtra("profile_list_type"))
        assertEquals(3, followers.getIntExtra("profile_list_associate_id", -1))
    }
}
