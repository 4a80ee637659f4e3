package com.prisaria.sohoapp.feature.group.detail

import com.prisaria.sohoapp.MoreTabSteps
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The group page's presenter and About tab. The page's own view is missing from the source, so
 * the test stands in for it with [Page], which records what the presenter shows.
 */
@RunWith(AppStartRunner::class)
class GroupPresenterTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    class Page : GroupContract.View {
        var shown: Group? = null
        var ownGroup: Boolean? = null
        var joined: Boolean? = null
        override fun initView() {}
        override fun populateView(group: Group) { shown = group }
        override fun showAppropriateActions(ownGroup: Boolean, isJoined: Boolean) { this.ownGroup = ownGroup }
        override fun updateMemberCount(count: Int) {}
        override fun toggleLoading(show: Boolean) {}
        override fun toggleLoadingWithMessage(show: Boolean, message: String?) {}
        override fun onMemberStatusChanged(status: Boolean) { joined = status }
        override fun showError(throwable: Throwable) { throw AssertionError(throwable) }
    }

    // J-group-detail
    @Test
    fun aVisitorSeesTheGroupAndItsAboutTabThenJoinsIt() {
        MoreTabSteps.signIn("emma@example.com")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        val presenter = GroupPresenter(page, NavigatorImpl.newInstance(host), Group(81))
        presenter.startPresenting(false)

        Manage.await { page.shown != null }
        assertEquals("Inner West Buyers", page.shown!!.name)
        assertEquals(false, page.ownGroup)
        val members = page.shown!!.memberCount!!
        val about = AboutGroupFragment.newInstance(page.shown!!)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        assertEquals("Tips and open homes in the inner west.", about.tvDescription.text.toString())

        presenter.onJoinClicked()
        Manage.await { page.joined != null }
        assertEquals(true, page.joined)
        assertEquals(members + 1, presenter.group.memberCount)
        assertTrue(Group(DEPENDENCIES.sohoService.getGroup(81).blockingFirst()).isMember)
    }
}
