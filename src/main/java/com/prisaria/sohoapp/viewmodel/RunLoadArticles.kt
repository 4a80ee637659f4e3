/*
 * Fetches one article per slug in order and turns the first result of each into a StaticArticle
 * dated from dateList at the same index. The new items are appended to the caller's list, and the
 * whole list is published to staticArticleResults once the loop ends.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.StaticArticle
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PropertyListingViewModel.runLoadArticles(
    slugList: List<String>,
    staticArticlesList: MutableList<StaticArticle>,
    dateList: List<String>
) {
    for ((index, slug) in slugList.withIndex()) {
        // A failed lookup skips the slug
        val articleResponse = try {
            articleRepository.getArticleBySlug(slug)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine stops and is not treated as a failed
            // lookup.
            throw e
        } catch (e: Throwable) {
            null
        }
        articleResponse?.let { response ->
            response.data?.let { data ->
                if (data.isNotEmpty()) {
                    // Only the first article is used; dateList must be at least as long as
                    // slugList.
                    val article: Article = data.toMutableList()[0]
                    val staticArticle: StaticArticle = StaticArticle(
                        title = article.title ?: "",
                        info = dateList[index],
                        imgUrl = getImageUrl(article.featuredImage),
                        article = article
                    )
                    // A null title becomes "", so untitled articles are dropped here.
                    if (staticArticle.title.isNotEmpty()) {
                        staticArticlesList.add(staticArticle)
                    }
                }
            }
        }
    }
    staticArticleResults.value = staticArticlesList
}
