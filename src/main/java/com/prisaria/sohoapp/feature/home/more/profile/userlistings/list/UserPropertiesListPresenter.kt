/*
 * Loads one user's property listings for a single listing state, one page at a time, from the
 * TypeSense repository, and hands each page or error to the view. The view, navigator, slug,
 * category string and disposable container are all supplied by the caller, while the repository
 * comes from Injection. startPresenting only asks the view to set itself up; the view then calls
 * retrieveListingsFor with page numbers. Each request runs in a coroutine on the main dispatcher,
 * so results reach the view on the UI thread. stopPresenting ends all of this, and after it later
 * requests are cancelled straight away.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings.list

import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.repository.TypeSenseRepository
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UserPropertiesListPresenter(
        private val interactable: UserPropertiesListContract.ViewInteractable,
        private val navigator: NavigatorInterface,
        private val slug: String?,
        private val searchListingCategory: String,
        private val compositeDisposable: CompositeDisposable) : UserPropertiesListContract.ViewPresentable {

    /**
     * HITS_PER_PAGE is sent as perPage on every request. PAGE is 0, which retrieveListingsFor
     * raises to 1.
     */
    companion object {
        const val HITS_PER_PAGE = 20
        const val PAGE = 0
    }

    /**
     * A SupervisorJob keeps one failed request from cancelling the others. It is also the single
     * handle that stopPresenting cancels to stop every request still running.
     */
    private val parentJob: CompletableJob = SupervisorJob()
    /**
     * The Main dispatcher makes onPageRetrieved and showError run on the UI thread.
     */
    private val scope: CoroutineScope = CoroutineScope(parentJob + Dispatchers.Main)

    private val tsRepository: TypeSenseRepository = Injection.provideTypeSenseRepository()

    override fun startPresenting() {
        interactable.initView()
    }

    override fun stopPresenting() {
        // This disposes the CompositeDisposable passed in, so any subscriptions the caller added
        // to it end too. Cancelling parentJob means launches made after this point are cancelled
        // at once.
        compositeDisposable.dispose()
        parentJob.cancel()
    }

    override fun onCloseClicked() {
        navigator.exitCurrentScreen()
    }


    override fun retrieveListingsFor(page: Int) {
        // With no slug there is nothing to filter on, so nothing is loaded.
        val userSlug = slug ?: return
        // Any category string that matches none of the known ones becomes FOR_SALE. For example,
        // an empty string loads for-sale listings.
        val category = getListingsCategory(searchListingCategory)
        // The filter joins slug and state with &&. With slug abc and SOLD it becomes
        // listing_user_slug:abc&&listing_state: followed by SOLD's category string. Results are
        // sorted newest-listed first.
        scope.launch {
            // Typesense pages start at 1, so the first page (PAGE) is asked for as page 1; later
            // pages come from the adapter as Typesense page numbers.
            val response = tsRepository.getPropertyListWithData(
                query = "*",
                queryBy = "address_1",
                filterBy = "listing_user_slug:$userSlug&&listing_state:${category.category}",
                sortBy = "listed_at_seconds : desc",
                perPage = HITS_PER_PAGE,
                page = maxOf(page, 1)
            )
            val data = response.data
            // A page is delivered only when the status is SUCCESS and data is non-null. The pair's
            // first and second values are passed to the view unchanged.
            if (response.status == Result.Status.SUCCESS && data != null) {
                interactable.onPageRetrieved(data.first, data.second)
            } else {
                // When the failed response carries no throwable, a bare Exception is sent, so the
                // view still gets an error.
                interactable.showError(response.throwable ?: Exception())
            }
        }
    }

    override fun onPropertyClicked(listing: Listing) {
        // Only AlgoliaPropertyListing instances may be clicked; any other Listing makes this cast
        // throw ClassCastException.
        navigator.openListingDetailActivity(listing as AlgoliaPropertyListing)
    }


    private fun getListingsCategory(category: String?): UserPropertiesByCategory.UserPropertyCategory {
        // The match is on exact category strings. A null argument, or one that matches nothing,
        // falls through to FOR_SALE.
        return when (category) {
            UserPropertiesByCategory.UserPropertyCategory.SOLD.category -> UserPropertiesByCategory.UserPropertyCategory.SOLD
            UserPropertiesByCategory.UserPropertyCategory.LEASED.category -> UserPropertiesByCategory.UserPropertyCategory.LEASED
            UserPropertiesByCategory.UserPropertyCategory.FOR_RENT.category -> UserPropertiesByCategory.UserPropertyCategory.FOR_RENT
            else -> UserPropertiesByCategory.UserPropertyCategory.FOR_SALE
        }
    }
}
