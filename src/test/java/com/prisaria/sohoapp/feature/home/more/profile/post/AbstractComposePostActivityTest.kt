package com.prisaria.sohoapp.feature.home.more.profile.post

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.search.SearchClientImpl
import com.prisaria.sohoapp.utils.QueryHashMap
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AbstractComposePostActivityTest {

    /** The concrete compose screen is missing from the source; this one only records what the base hands over. */
    class Compose : AbstractComposePostActivity() {
        val linksFound = mutableListOf<String?>()
        var posted: QueryHashMap? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initializeView(false, CompositeDisposable(), SearchClientImpl())
        }
        override fun onCameraClicked() {}
        override fun onOgUrlFound(ogUrl: String?) { linksFound += ogUrl }
        override fun onOgInfoRemoved() {}
        override fun onBackClicked() {}
        override fun onSavePostClicked(uriList: List<Uri>?, params: QueryHashMap) { posted = params }
        override fun onVideoClicked() {}
        override fun onVideoRemoved() {}
        override fun onVideoSelected(uri: Uri) {}
    }

    // J-compose-post
    @Test
    fun aTypedLinkIsPickedUpAndPostingHandsOverTheTrimmedText() {
        val compose = Robolectric.buildActivity(Compose::class.java).setup().get()
        assertEquals(compose.getString(R.string.create_post_toolbar_title_new_post), compose.tvToolbarTitle.text.toString())

        compose.etMessage.setText("  Open home today https://homes.example/listings/101 ")
        assertEquals(1, compose.linksFound.size)
        assertEquals(true, compose.linksFound.single()?.contains("homes.example/listings/101"))

        compose.findViewById<android.view.View>(R.id.btn_post).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Open home today https://homes.example/listings/101", compose.posted?.get("content"))
    }
}
