/*
 * Runs three ArticleRepository calls against StandIn.server and checks what each returns. Each
 * result's data is cast to a list of Article, so a null or non-list result fails at the cast
 * rather than at the assertion.
 */
package com.prisaria.sohoapp.repository

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Article
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class ArticleRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-news-tab, J-article (WordPress): later pages, the featured set and one post by slug.
    @Suppress("UNCHECKED_CAST")
    @Test
    fun wordPressPagesTheFeaturedSetAndFindsASlug() {
        val repository = Injection.provideArticleRepository()

        val page2 = runBlocking { repository.getArticles(2, 2) }.data as List<Article>
        assertEquals(listOf("Auction day tips", "Sydney market update"), page2.map { it.title })

        val first = runBlocking { repository.getFeaturedAndLatestArticles() }.data as List<Article>
        // Only the featured ids are compared, so the latest articles returned in the same list may
        // change without failing this check.
        assertEquals(listOf(503, 504, 505), first.filter { it.isFeatured }.map { it.id })

        val bySlug = runBlocking { repository.getArticleBySlug("renting-checklist") }.data as List<Article>
        assertEquals(listOf("A renter's checklist"), bySlug.map { it.title })
    }
}
