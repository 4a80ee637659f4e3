/*
 * Loads news articles from the repository into an observable list and exposes shimmer, error and
 * pagination state alongside it. The constructor loads the first page right away. Later pages come
 * from retrieveArticles with a higher page number, and their articles are merged into the existing
 * list by id. Pagination is one mutable object rewritten after each load, so callers read it to
 * pick the next page. getArticlesModelList separately turns articles into header and item rows for
 * an adapter.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.repository.ArticleRepository
import com.prisaria.sohoapp.ui.adapter.viewholder.ArticleItem
import com.prisaria.sohoapp.ui.adapter.viewholder.ArticleListHeaderItem
import com.prisaria.sohoapp.ui.adapter.viewholder.FeaturedArticleItem
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.notifyObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsArticlesViewModel(
    private val articleRepository: ArticleRepository,
    private val navigator: NavigatorInterface
) : ViewModel() {

    private val _articles = MutableLiveData<MutableList<Article>>()
    private val _onError = MutableLiveData<Event<Throwable>>()
    private val _showShimmer = MutableLiveData<Event<Boolean>>()
    /**
     * Mutated in place on every load rather than replaced, so the object returned by pagination
     * stays the same across loads.
     */
    private var paginationInformation = PaginationInformation(FIRST_PAGE)

    val articles: MutableLiveData<MutableList<Article>>
        get() = _articles

    val onError: LiveData<Event<Throwable>>
        get() = _onError

    val showShimmer: LiveData<Event<Boolean>>
        get() = _showShimmer

    val pagination: PaginationInformation
        get() = paginationInformation


    init {
        hardRefreshList()
    }

    /**
     * The existing list is not cleared here, so page-1 articles are merged into it by id.
     */
    fun hardRefreshList(){
        retrieveArticles(FIRST_PAGE)
    }

    fun retrieveArticles(page: Int) {
        viewModelScope.launch(Dispatchers.Main) {

            // Only the first page shows the shimmer; later pages load without it.
            if (page == FIRST_PAGE)
                _showShimmer.value = Event(true)

            runCatching {
                // Page 1 uses the combined featured-and-latest call, which takes no page size;
                // other pages request PER_PAGE items.
                if (page == FIRST_PAGE) {
                    articleRepository.getFeaturedAndLatestArticles()
                } else {
                    articleRepository.getArticles(page = page, perPage = PER_PAGE)
                }
            }.onSuccess { result ->

                _showShimmer.value = Event(false)

                paginationInformation.page = page

                // If data is null, page is still updated but nextPage, hasNextPage and the list
                // keep their previous values.
                result.data?.let { articleList ->

                    if (articleList.isEmpty()) {
                        paginationInformation.nextPage = 0
                        paginationInformation.hasNextPage = false

                    } else {
                            paginationInformation.nextPage = paginationInformation.page + 1
                            paginationInformation.hasNextPage = true
                    }

                    if (_articles.value == null) {
                        _articles.value = articleList.toMutableList()

                    } else {
                        // Append only articles whose id is not already in the list
                        articleList.forEach { result ->
                            val isDuplicate =
                                _articles.value?.find { remoteItem ->
                                    result.id == remoteItem.id
                                }
                            if (isDuplicate == null)
                                _articles.value?.add(result)

                        }
                        // Articles were added to the existing list in place, which by itself does
                        // not notify LiveData observers, so they are signalled here.
                        notifyObserver(articles)
                    }
                }

            }.onFailure { error ->
                _showShimmer.value = Event(false)
                _onError.value = Event(error)

                // After a failure, paging stops until hardRefreshList or another explicit
                // retrieveArticles call.
                paginationInformation.nextPage = 0
                paginationInformation.hasNextPage = false

                val emptyErrorCaseList = arrayListOf<Article>()
                _articles.value?.addAll(emptyErrorCaseList)
                notifyObserver(articles)
            }
        }
    }


    /**
     * Builds rows as up to 10 non-featured articles under "Latest News", then up to 5 featured
     * ones under "Featured News", then the remaining non-featured ones with no header; 14
     * non-featured and 7 featured give 1+10, 1+5, then 4 rows.
     */
    fun getArticlesModelList(mArticles: List<Article>): MutableList<BaseModel> {
        val visitableList: MutableList<BaseModel> = arrayListOf()

        val latestArticles = mArticles.filter { !it.isFeatured }
        if (latestArticles.isNotEmpty()) {
            visitableList.add(ArticleListHeaderItem("Latest News"))
            latestArticles.take(10).forEach {
                visitableList.add(ArticleItem(it))
            }
        }

        val featuredArticles = mArticles.filter { it.isFeatured }
            .take(5)
        if (featuredArticles.isNotEmpty()) {
            visitableList.add(ArticleListHeaderItem("Featured News"))
            featuredArticles
                .forEach {
                    visitableList.add(FeaturedArticleItem(it))
                }
        }


        // Taking the last size minus 10 items yields exactly those after the first 10;
        // coerceAtLeast makes the count 0 when there are 10 or fewer.
        latestArticles.takeLast((latestArticles.size - 10).coerceAtLeast(0))
            .forEach {
                visitableList.add(ArticleItem(it))
            }

        return visitableList
    }

    fun onNewsArticleItemClick(article: Article) {
        navigator.openArticleView(article)
    }


    companion object {
        const val FIRST_PAGE = 1
        const val PER_PAGE = 20
    }
}
