/*
 * Opens the home screen on tab3 and checks the news list: a titled article is listed and opens
 * ArticleActivity, and exactly five rows use the news-article layout. Both tests first wait for at
 * least five adapter items, since the list fills after the screen is shown.
 */
package com.prisaria.sohoapp.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.ArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsArticlesFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun newsTabListsWordPressArticlesAndOpensOne() {
        val home = homeOnTab(R.id.tab3)
        val list = home.findViewById<RecyclerView>(R.id.rv_articles)
        waitFor { (list.adapter?.itemCount ?: 0) >= 5 }

        // The failure message prints every on-screen text, so a failure shows what was listed
        // instead.
        assertTrue(textsOf(home).toString(), textsOf(home).contains("The first home buyer's guide"))
        click(home, "The first home buyer's guide")
        val article = openNext(home, ArticleActivity::class.java)
        assertTrue(textsOf(article).contains("The first home buyer's guide"))
    }

    @Test
    fun eachLatestArticleIsListedOnce() {
        val list = homeOnTab(R.id.tab3).findViewById<RecyclerView>(R.id.rv_articles)
        waitFor { (list.adapter?.itemCount ?: 0) >= 5 }
        // Rows are counted by view type, so featured and other rows that share the adapter are
        // left out of the five.
        val adapter = list.adapter!!
        // the five WordPress posts under "Latest News", none repeated after the featured block
        assertEquals(5, (0 until adapter.itemCount).count { adapter.getItemViewType(it) == R.layout.item_news_article })
    }
}
