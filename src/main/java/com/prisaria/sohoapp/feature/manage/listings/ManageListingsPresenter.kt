/*
 * Fetches the user's managed property listings page by page and hands them to the view grouped by
 * publication state. Each request is built from the current tab, the last search query and a page
 * number. It runs on the IO scheduler and reports back on the main thread. All subscriptions live
 * in one CompositeDisposable, which a first-page request or stopPresenting clears. The remaining
 * methods only forward navigation.
 */
package com.prisaria.sohoapp.feature.manage.listings

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.PropertyListingResult
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.toPaginationInformation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ManageListingsPresenter(val view: ManageListingsContract.View, val apiClient: SohoService, val navigator: NavigatorInterface) : ManageListingsContract.Presenter {
    private var loadingNextPage: Boolean = false
    private val PER_PAGE = 10
    private val FIRST_PAGE = 1
    private val compositeDisposable = CompositeDisposable()
    val tabs = listOf("For Sale", "For Rent")
    /**
     * Only the first tab maps to sale listings. Any other value is requested as rent.
     */
    var currentTab = tabs.first()
    var currentQuery = ""

    override fun startPresenting(fromConfigChanges: Boolean) {
        // Loads the first page for the last stored query, then shows the tabs with the current one
        // selected.
        refreshListings(currentQuery)
        view.setupTabs(tabs, currentTab)
    }

    override fun stopPresenting() {
        // Disposes of in-flight requests so that no result reaches the view after presenting
        // stops.
        compositeDisposable.clear()
    }

    override fun tabChanged(tab: String) {
        currentTab = tab
        // Reloads from page 1 for the new tab, keeping the same query.
        refreshListings(currentQuery)
    }

    override fun refreshListings(query: String, page: Int) {
        currentQuery = query
        if (page == FIRST_PAGE) {
            // A first-page load cancels every pending request, including next-page requests for
            // the old tab or query, so their results cannot mix into the new list.
            compositeDisposable.clear()
            view.showLoading()
        }
        val params = HashMap<String, Any>()
        if (query.isNotEmpty()) {
            params["by_keyword"] = query
        }
        // For example, the For Rent tab with an empty query on page 2 sends by_listing_type=rent,
        // per_page=10 and page=2, with no by_keyword.
        params["by_listing_type"] = if (currentTab == tabs.first()) "sale" else "rent"
        params["per_page"] = PER_PAGE
        params["page"] = page

        compositeDisposable.add(apiClient.getManagedProperties(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<List<PropertyListingResult>> ->
                    val sections = Converter.toListings(response.body()).groupBy({ it.publicationState }, { it })
                            .map { ManageListingSection(it.value.toMutableList(), it.key) }
                    val headers = response.headers()
                    val paginationInformation = headers.toPaginationInformation()
                    // Hidden for every page, though only first-page loads showed it.
                    view.hideLoading()
                    // An empty first page gives no sections and shows the empty state. Sections
                    // follow the order in which each publication state first appears in the
                    // response, because groupBy keeps that order.
                    if (sections.isEmpty() && page == FIRST_PAGE) {
                        view.showEmptyDataset()
                    } else {
                        view.hideEmptyDataset()
                    }
                    // Called even for an empty result, with the pagination parsed from the
                    // response headers.
                    view.populateAdapter(sections.toMutableList(), paginationInformation)
                }, { error ->
                    view.hideLoading()
                    // On error, the spinner is hidden and the error goes to the view. The list is
                    // not updated.
                    view.showError(error)
                }))
    }

    override fun viewProperty(id: Int) {
        navigator.openListingDetailActivity(id)
    }

    override fun addListingClicked() {
        navigator.openLocationSearchActivity(
                null,
                arrayListOf("google_place", "google_address"),
                false, Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry,
                162,
                true
        )
    }

    override fun onListingClicked(listing: PropertyListing) {
        navigator.openManageListingDetailActivity(listing)
    }

    override fun onVerifyClicked() {
        navigator.openAccountVerificationActivity()
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }
}
