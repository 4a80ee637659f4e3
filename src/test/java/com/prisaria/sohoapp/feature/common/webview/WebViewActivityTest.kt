/*
 * Covers the web view screen, opened in two ways: from the home loans tab's more-info link, and
 * directly through the navigator with the PDF flag set. Each test builds the started
 * WebViewActivity with MoreTabSteps.openNext and reads the URL that the WebView's Robolectric
 * shadow last received.
 */
package com.prisaria.sohoapp.feature.common.webview

import android.app.Activity
import android.webkit.WebView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WebViewActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-webview
    @Test
    fun homeLoanMoreInfoOpensThePageAndBackCloses() {
        val home = homeOnTab(R.id.tab4)
        home.findViewById<android.view.View>(R.id.tvMoreInfo).performClick()

        val web = openNext(home, WebViewActivity::class.java)
        assertTrue(textsOf(web).toString(), textsOf(web).contains("Home Loans"))
        // lastLoadedUrl is what the shadow recorded from loadUrl; no page is fetched, so only the
        // requested URL is compared.
        assertEquals(string(R.string.url_soho_home_loans), shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        val back = web.findViewById<android.widget.ImageView>(R.id.iv_back)
        assertTrue(back.isShown && back.drawable != null) // a back arrow a person can see
        back.performClick()
        // isFinishing turns true once finish has been called, which is how the back arrow's effect
        // is observed.
        assertTrue(web.isFinishing)
    }

    // J-webview: PDFs go through the Google Docs viewer
    @Test
    fun pdfGoesThroughTheDocsViewer() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain Activity is enough as caller; the final true flags the link as a PDF, and the
        // expected URL below shows it wrapped in the viewer's query.
        NavigatorImpl.newInstance(caller).openWebViewActivity("Contract", "https://au.homes.example/c.pdf", true)

        val web = openNext(caller, WebViewActivity::class.java)
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://au.homes.example/c.pdf",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
