/*
 * Shows a paginated list of news articles and forwards loading, clicks and navigation to a view
 * model. The view model's LiveData streams drive the screen: article responses replace the
 * adapter's dataset, error events show a toast, and shimmer events swap the placeholder and the
 * list. The adapter calls back into this fragment for item clicks and for requests to load the
 * next page.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.databinding.FragmentNewsArticlesBinding
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.ui.adapter.NewsArticleListAdapter
import com.prisaria.sohoapp.ui.adapter.viewholder.ArticleItem
import com.prisaria.sohoapp.ui.adapter.viewholder.FeaturedArticleItem
import com.prisaria.sohoapp.utils.PaginatedAdapterListener
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.viewmodel.NewsArticlesViewModel
import com.prisaria.sohoapp.viewmodel.factory.NewsArticlesViewModelFactory

class NewsArticlesFragment : Fragment(), PaginatedAdapterListener<BaseModel> {
    private var _binding: FragmentNewsArticlesBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView has set
     * it.
     */
    val binding: FragmentNewsArticlesBinding
        get() = checkNotNull(_binding)

    private var newsArticleListAdapter: NewsArticleListAdapter? = null

    /**
     * The factory lambda runs only when the view model is first requested. It passes a navigator
     * bound to this fragment.
     */
    private val newsArticlesViewModel: NewsArticlesViewModel by viewModels {
        NewsArticlesViewModelFactory(
            Injection.provideArticleRepository(),
            NavigatorImpl.newInstance(this),
            this,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNewsArticlesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeForLiveData()
    }

    override fun onResume() {
        super.onResume()
        binding.placeHolderContainer.startShimmer()
    }

    override fun onPause() {
        // Stopping the shimmer on pause keeps the animation running only while the fragment is
        // resumed.
        binding.placeHolderContainer.stopShimmer()
        super.onPause()
    }

    private fun initView() {
        // A 16 dp gap is converted to pixels for the current screen density.
        binding.rvArticles.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))
        newsArticleListAdapter = NewsArticleListAdapter(this)
        binding.rvArticles.adapter = newsArticleListAdapter
    }

    private fun subscribeForLiveData() {
        // A null response is skipped. Otherwise the whole dataset is replaced with the mapped
        // models and the view model's current pagination.
        newsArticlesViewModel.articles.observe(viewLifecycleOwner) { response ->
            response?.let {
                newsArticleListAdapter?.replaceDataset(
                    newsArticlesViewModel.getArticlesModelList(it),
                    newsArticlesViewModel.pagination
                )
            }
        }

        newsArticlesViewModel.onError.observe(viewLifecycleOwner) {
            // contentIfNotHandled hands each error out once, so a re-observed event does not show
            // the toast again.
            it.contentIfNotHandled?.let { throwable ->
                Toast.makeText(requireContext(), throwable.message, Toast.LENGTH_SHORT).show()
            }
        }

        newsArticlesViewModel.showShimmer.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { show ->
                binding.placeHolderContainer.isVisible = show
                // When show is true the placeholder appears and the list is hidden; when false,
                // the reverse.
                binding.rvArticles.isGone = show
            }
        }

    }

    companion object {
        const val TAG = "NewsArticlesFragment"

        @JvmStatic
        fun newInstance(): NewsArticlesFragment = NewsArticlesFragment()
    }

    override fun adapterItemClicked(item: BaseModel) {
        // Any other BaseModel subtype is ignored.
        when (item) {
            is ArticleItem -> {
                newsArticlesViewModel.onNewsArticleItemClick(item.article)
            }

            is FeaturedArticleItem -> {
                newsArticlesViewModel.onNewsArticleItemClick(item.article)
            }
        }
    }

    override fun shouldLoadNextPage(page: Int) {
        // The results come back through the articles observer.
        newsArticlesViewModel.retrieveArticles(page)
    }
}
