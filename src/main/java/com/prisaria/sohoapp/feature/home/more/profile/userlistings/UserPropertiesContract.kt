/*
 * Declares the view and presenter sides of the screen that shows a user's property listings
 * grouped by category. The presenter loads the properties and handles clicks forwarded by the
 * view, and the view shows either a model list or an empty-state message.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory

interface UserPropertiesContract {

    interface ViewInteractable : BaseViewInteractable{

        fun initView()

        fun showEmptyDataSet(message: String, isOwner: Boolean)

        fun loadAdapter(modelList: List<BaseModel>)
    }


    interface ViewPresentable{

        fun retrieveProperties()

        fun startPresenting()

        fun stopPresenting()

        fun onViewAllClicked(title: String, category: UserPropertiesByCategory.UserPropertyCategory)

        fun onPropertyClicked(listing: Listing)

        /**
         * selected carries the button's state, so a presenter can tell adding an interaction from
         * removing it.
         */
        fun onPropertyInteracted(propertyListing: Listing, interaction: PropertyInteraction, selected: Boolean)
    }
}
