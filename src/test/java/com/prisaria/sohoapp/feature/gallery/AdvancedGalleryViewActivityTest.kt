/*
 * Tests the advanced gallery screen: opened from a listing's photo count, opened with a tour but
 * no photos, and playing a YouTube video in a dialog. The first test builds the screen from the
 * intent the listing detail started. It checks the photos tab title, the thumbnail count and the
 * GALLERY_VIEWED track event. The other two build the screen from PropertyGalleryData through
 * createIntent and check the thumbnails or back handling.
 */
package com.prisaria.sohoapp.feature.gallery

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(AppStartRunner::class)
class AdvancedGalleryViewActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-gallery
    @Test
    fun photoCountOnTheListingOpensTheGalleryWithItsPhotos() {
        val detail = ListingRecords.openListing(101)
        detail.binding.mediaSummary.findViewById<View>(R.id.tv_photos_count).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(AdvancedGalleryViewActivity::class.java.name, intent.component?.className)

        val gallery = Robolectric.buildActivity(AdvancedGalleryViewActivity::class.java, intent).setup().get()
        ListingRecords.waitUntil("the gallery") { true }
        val tabs = gallery.findViewById<TabLayout>(R.id.tlType)
        // 3 is passed as both the plural quantity and the format argument, giving the three-photo
        // title that matches the three thumbnails asserted next.
        assertEquals(gallery.resources.getQuantityString(R.plurals.photos_count, 3, 3), tabs.getTabAt(0)?.text)
        assertEquals(3, gallery.findViewById<RecyclerView>(R.id.rvThumbnails).adapter?.itemCount)
        // Takes the last GALLERY_VIEWED entry under the TrackEvent tag; last throws if none was
        // logged, and the message must carry the id as a JSON string field.
        val logged = ShadowLog.getLogsForTag("TrackEvent").last { it.msg.startsWith("GALLERY_VIEWED") }.msg
        assertTrue(logged, "\"property_id\":\"101\"" in logged)
    }

    // J-gallery: a virtual tour opens even when the listing has no photo for its preview
    @Test
    fun tourWithoutPhotosOpens() {
        // Arguments go by position: listing 101, an empty string, three empty lists, one tour link
        // and the VrVideo category's name. The single expected thumbnail can then only come from
        // the tour link.
        val data = PropertyGalleryData(101, "", emptyList(), emptyList(), emptyList(),
            listOf("https://tour.example/101"), PhotoCategory.VrVideo.name)
        val gallery = Robolectric.buildActivity(AdvancedGalleryViewActivity::class.java,
            AdvancedGalleryViewActivity.createIntent(RuntimeEnvironment.getApplication(), data)).setup().get()
        assertEquals(1, gallery.findViewById<RecyclerView>(R.id.rvThumbnails).adapter?.itemCount)
    }

    // J-gallery: back leaves a YouTube video's fullscreen, and back again closes the video
    @Test
    fun backLeavesYouTubeFullscreenThenClosesTheVideo() {
        val video = Video().apply { sourceType = "external_url"; url = "https://www.youtube.com/watch?v=SohoTour001" }
        val data = PropertyGalleryData(101, "", emptyList(), emptyList(), listOf(video), emptyList(), PhotoCategory.Video.name)
        val gallery = Robolectric.buildActivity(AdvancedGalleryViewActivity::class.java,
            AdvancedGalleryViewActivity.createIntent(RuntimeEnvironment.getApplication(), data)).setup().get()
        ListingRecords.waitUntil("the play button") { gallery.findViewById<View>(R.id.ivPlayIcon)?.isShown == true }
        gallery.findViewById<View>(R.id.ivPlayIcon).performClick()
        val player = ShadowDialog.getLatestDialog()
        // The player dialog's content is expected to hold the WebView as its first child; the cast
        // fails otherwise.
        val web = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // Told that fullscreen ended, the page leaves it, as a WebView does
        shadowOf(web).webChromeClient.onShowCustomView(View(gallery)) { shadowOf(web).webChromeClient.onHideCustomView() }
        // The first back goes to the latest dialog, which may differ from the player once
        // fullscreen was shown. The player must still be showing afterwards, and only the second
        // back closes it.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(player.isShowing)
        player.onBackPressed()
        assertFalse(player.isShowing)
    }
}
