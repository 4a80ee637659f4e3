/*
 * Opens an article through NavigatorImpl.openArticleView and checks the screen it starts. The
 * visible texts must include the title, the author name and an about line for that author. The
 * WebView must also have been loaded with the article's HTML body.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.webkit.WebView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.navigator.NavigatorImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ArticleActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-article
    @Test
    fun relatedArticleShowsTitleAuthorAndHtmlContent() {
        @Suppress("UNCHECKED_CAST")
        val articles = runBlocking { Injection.provideArticleRepository().getArticles(1, 20) }.data as List<Article>
        val article = articles.first { it.title == "Auction day tips" }
        // A bare Activity serves as the caller so openNext can take the started intent from its
        // shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(caller).openArticleView(article)

        val screen = openNext(caller, ArticleActivity::class.java)
        val shown = textsOf(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Auction day tips", "Maya Chen", "About Maya Chen")))
        // The body is read from the shadow's last loadDataWithBaseURL call, so content loaded by
        // any other method would not be seen here.
        val html = shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<p>Auction day tips.</p>"))
    }
}
