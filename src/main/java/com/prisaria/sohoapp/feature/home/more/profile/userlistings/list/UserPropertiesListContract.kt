/*
 * Declares the view and presenter sides of a paged list of one user's properties. The presenter
 * fetches pages by number and handles property and close clicks. The view receives each page with
 * its pagination information.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings.list

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing

interface UserPropertiesListContract {


    interface ViewInteractable : BaseViewInteractable {


        fun initView()

        fun onPageRetrieved(properties: List<BaseModel>, paginationInformation: PaginationInformation?)

    }


    interface ViewPresentable{

        fun startPresenting()

        fun stopPresenting()

        /**
         * Page numbers start at 0. Calling with no argument requests the first page.
         */
        fun retrieveListingsFor(page: Int = 0)

        fun onPropertyClicked(listing: Listing)

        fun onCloseClicked()

    }

}
