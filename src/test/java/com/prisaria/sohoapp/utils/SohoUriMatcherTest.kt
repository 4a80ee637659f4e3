/*
 * Feeds web links to SohoUriMatcher.directIntent with a NavigatorImpl over a bare Robolectric
 * activity, then reads back the Intent that activity was asked to start. It checks the Intent's
 * target screen and extras. On the host from R.string.web_app_host_au, a listing or profile link
 * passes its slug, or its id when the last segment is a number. A link on another host goes to the
 * web view with the whole URL.
 */
package com.prisaria.sohoapp.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.common.webview.WebViewActivity
import com.prisaria.sohoapp.feature.home.more.profile.UserProfileActivity
import com.prisaria.sohoapp.feature.listing.ListingDetailActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class SohoUriMatcherTest {

    // J-deeplink: web links to a listing or a profile open those screens with the link's slug; other links the web view.
    @Test
    fun webLinksOpenTheListingTheProfileOrTheWebView() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = NavigatorImpl.newInstance(caller)
        val host = string(R.string.web_app_host_au)
        // Runs the matcher, then takes the intent the caller was asked to start, so each link is
        // checked against its own intent.
        fun open(link: String): Intent {
            SohoUriMatcher.directIntent(Uri.parse(link), navigator, null)
            return shadowOf(caller).nextStartedActivity
        }
        // Collects every extra value whatever its key, so the checks don't depend on key names;
        // the !! throws if the intent carries no extras.
        fun Intent.values() = extras!!.keySet().map { extras!!.get(it) }

        // The last segment ends in 101 but is not a number, so the slug path applies, unlike the
        // /101 link in the next test.
        val listing = open("https://$host/properties/nsw-surry-hills/sunny-terrace-101")
        assertEquals(ListingDetailActivity::class.java.name, listing.component?.className)
        assertTrue(listing.values().toString(), "sunny-terrace-101" in listing.values())

        // The expected slug is the segment after users, not the trailing listings segment.
        val profile = open("https://$host/users/ben-reed-2/listings")
        assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
        assertTrue(profile.values().toString(), "ben-reed-2" in profile.values())

        val other = open("https://elsewhere.example/page")
        assertEquals(WebViewActivity::class.java.name, other.component?.className)
        assertTrue(other.values().toString(), "https://elsewhere.example/page" in other.values())
    }

    // J-deeplink: a web link whose last segment is a number opens the listing or the profile by that id.
    @Test
    fun webLinksEndingInANumberOpenTheListingOrTheProfileById() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = NavigatorImpl.newInstance(caller)
        val host = string(R.string.web_app_host_au)
        SohoUriMatcher.directIntent(Uri.parse("https://$host/properties/nsw-surry-hills/101"), navigator, null)
        // getIntExtra falls back to 0, so a missing or differently keyed extra fails the check.
        assertEquals(101, shadowOf(caller).nextStartedActivity.getIntExtra(ListingDetailActivity.EXTRA_LISTING_ID, 0))
        SohoUriMatcher.directIntent(Uri.parse("https://$host/users/2"), navigator, null)
        assertEquals(2, shadowOf(caller).nextStartedActivity.getIntExtra(NavigatorImpl.KEY_USER_ID, 0))
    }
}
