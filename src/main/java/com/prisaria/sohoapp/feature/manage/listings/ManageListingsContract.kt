/*
 * Pairs the listings screen's view with its presenter. The presenter loads pages of managed
 * listings for each tab and search query and pushes them to the view as sections. The view sends
 * taps and tab changes back.
 */
package com.prisaria.sohoapp.feature.manage.listings

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.PropertyListing

interface ManageListingsContract {

    interface View : BaseViewInteractable {
        fun populateAdapter(sections: MutableList<ManageListingSection>, paginationInformation: PaginationInformation?)
        fun showEmptyDataset()
        fun hideEmptyDataset()
        fun showLoading()
        fun hideLoading()
        fun setupTabs(tabs: List<String>, currentTab: String?)
    }

    interface Presenter : AbsPresenter {
        fun tabChanged(tab: String)
        /**
         * The page defaults to 1, which resets the list.
         */
        fun refreshListings(query: String, page: Int = 1)
        fun viewProperty(id: Int)
        fun addListingClicked()
        fun onListingClicked(listing: PropertyListing)
        fun onVerifyClicked()
        fun onBackClicked()
    }
}
