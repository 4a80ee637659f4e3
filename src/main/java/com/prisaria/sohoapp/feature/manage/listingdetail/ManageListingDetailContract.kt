/*
 * Defines how the listing-management detail screen and its presenter talk to each other. The view
 * passes user actions and listing updates to the presenter, and the presenter drives the view by
 * filling it in, toggling a loader and showing success messages.
 */
package com.prisaria.sohoapp.feature.manage.listingdetail

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.PropertyListing

interface ManageListingDetailContract {
    interface Presenter: AbsPresenter {
        fun onListingUpdated(listing: PropertyListing)
        fun onDuplicateListingClicked()
        fun onCancelListingClicked()
        fun onViewListingClicked()
        fun onEditListingClicked()
        fun onEndListingClicked()
        fun onBackPressed()
    }

    interface View: BaseViewInteractable {
        fun populateView(listing: PropertyListing)
        /**
         * If no message is given, the loader shows the common loading text from SohoApplication.
         */
        fun toggleLoading(loading: Boolean, message: String = SohoApplication.getStringFromResource(R.string.common_loading))
        fun showDuplicateSuccessMessage()
        fun showListingCancelledSuccessMessage()
    }
}
