/*
 * Contract between the place-search view, which builds itself and shows prediction rows, and the
 * presenter, which holds the chosen suburbs, applies the country filter and ends the flow.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.addplace

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.database.entities.Suburb

/**
 *
 * Contract for handling predictions from google and algolia places
 *
 * */
interface AutoCompletePlacesContract {

    interface ViewInteractable: BaseViewInteractable {

        fun initView()

        fun updateAdapter(placePredictionList: List<BaseModel>)
    }

    interface ViewPresentable: AbsPresenter {

        /**
         * Returns true when the suburb was added; the view attaches a pill only then.
         */
        fun addSuburbToList(suburb: Suburb): Boolean

        fun onCountryFilterChanged(country: String)

        fun finishAddingSuburb()

        fun finishAddingSuburb(suburb: Suburb?)

        fun removeSuburbFromList(suburb: Suburb)

    }
}
