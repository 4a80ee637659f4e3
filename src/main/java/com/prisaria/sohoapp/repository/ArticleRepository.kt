/*
 * Wraps the SohoWp service calls into Result values, running each on the IO dispatcher. Each
 * response body is turned into text, parsed as a JSON array and passed to Article.fromJsonArray.
 * The combined call sends two requests in parallel and succeeds if either one does. The
 * single-list calls succeed only when the request succeeds and parsing returns a non-null list.
 */
package com.prisaria.sohoapp.repository

import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.HttpErrorType
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.network.SohoWpService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class ArticleRepository(private val service: SohoWpService) {

    suspend fun getFeaturedAndLatestArticles() = withContext(Dispatchers.IO) {
        try {
            // Both requests start before either is awaited, so they run at the same time; awaiting
            // the latest list first only sets the order of waiting.
            val deferredArticles = async {
                service.getArticles(1, 20)
            }
            val deferredFeaturedArticles = async {
                service.getFeaturedArticles()
            }
            val latest = deferredArticles.await()
            val featured = deferredFeaturedArticles.await()
            // Partial success still counts: if only one call succeeds, only its articles are
            // returned, and an error comes only when both calls fail.
            if (latest.isSuccessful || featured.isSuccessful) {
                val latestResults = if (latest.isSuccessful) Article.fromJsonArray(JSONArray("${latest.body()}")) else null
                val featuredResults = if (featured.isSuccessful) Article.fromJsonArray(JSONArray("${featured.body()}"), true) else null
                // listOfNotNull drops the null side of a failed call, and the flattened list puts
                // latest articles before featured ones.
                val articles = listOfNotNull(latestResults, featuredResults).flatten()
                Result.success(articles)
            } else {
                Result.error(HttpStatusException("Something went wrong.", HttpErrorType.General))
            }
        } catch (e: IOException) {
            // An IO failure from either request becomes one generic error, and the original
            // exception is not kept.
            Result.error(Throwable("Something went wrong."))
        } catch (e: JSONException) {
            Result.error(Throwable("Error while parsing articles."))
        }
    }

    /**
     * Unlike the combined call, this method does not catch IO or JSON exceptions, so they reach
     * the caller.
     */
    suspend fun getArticles(page: Int, perPage: Int) = withContext(Dispatchers.IO) {
        val result = service.getArticles(page, perPage)
        if (result.isSuccessful) {
            val json = JSONArray("${result.body()}")
            val articles = Article.fromJsonArray(json)
            if (articles != null) {
                Result.success(articles)
            } else {
                Result.error(Throwable("Error while retrieving articles."))
            }
        } else {
            Result.error(HttpStatusException("Something went wrong.", HttpErrorType.General))
        }
    }

    //article by slug
    suspend fun getArticleBySlug(slug : String) = withContext(Dispatchers.IO) {
        // Looks up by slug but returns the whole parsed list as it is, not a single article.
        val result = service.getArticleBySlug(slug)
        if (result.isSuccessful) {
            val json = JSONArray("${result.body()}")
            val articles = Article.fromJsonArray(json)
            if (articles != null) {
                Result.success(articles)
            } else {
                Result.error(Throwable("Error while retrieving articles BySlug"))
            }
        } else {
            Result.error(HttpStatusException("BySlug Something went wrong.", HttpErrorType.General))
        }
    }
}
