/*
 * Splits the location search screen into a passive view and a presenter. The View methods are
 * render commands that the presenter issues. The Presenter methods are user events that the
 * activity forwards from the toolbar, buttons, menu, list rows and the country dialog.
 */
package com.prisaria.sohoapp.feature.manage

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.SearchLocation

interface LocationSearchContract {

    interface View: BaseViewInteractable {
        fun populateAdapter(sections: List<SearchLocationSection>)
        fun toggleCurrentLocation(visible: Boolean)
        fun setSearchText(text: String?)
        fun toggleLoading(loading: Boolean)
        fun populateCountryFooter(country: String)
        fun showGoogleApiNotAvailableError()
        fun showChangeCountryDialog(selectedCountry: String?)
    }

    interface Presenter: AbsPresenter {
        /**
         * Called on each toolbar text change with the text as the toolbar reports it.
         */
        fun onSearchTextChanged(text: String?)
        fun onLocationSelected(location: SearchLocation)
        fun onCurrentLocationSelected()
        fun onChangeCountrySelected()
        fun onCountryChanged(country: String)
        fun onCancelClicked()
    }
}
