/*
 * Opens the photo gallery with listing 101's photos, loaded through Manage.listing after sign-in.
 * It then checks that the pager has one page per photo and that the close button finishes the
 * screen.
 */
package com.prisaria.sohoapp.feature.gallery

import com.prisaria.sohoapp.MoreTabSteps
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class GalleryViewActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-gallery-view
    @Test
    fun showsOnePageForEachPhotoAndCloses() {
        MoreTabSteps.signIn("ben@example.com")
        // Copied into an ArrayList for createIntent; the !! calls throw if the listing carries no
        // property or photo list.
        val photos = ArrayList(Manage.listing(101).property!!.photos!!)
        // As NavigatorImpl.openGallery opens it.
        val activity = Robolectric.buildActivity(GalleryViewActivity::class.java,
            GalleryViewActivity.createIntent(RuntimeEnvironment.getApplication(), photos)).setup().get()
        // Runs the main looper's posted work so the pager's adapter is in place before its count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(photos.size, activity.findViewById<ViewPager>(R.id.gallery_pager).adapter?.count)
        activity.findViewById<View>(R.id.ib_close).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
