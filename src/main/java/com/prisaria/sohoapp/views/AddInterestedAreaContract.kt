/*
 * Defines the contract between the add-interested-area view and its presenter. The View renders
 * and updates lists of BaseModel and toggles its list and text field. The Presenter takes search
 * queries, suggestion picks, removals and country changes. It also reports the areas added and
 * removed as InterestedArea lists.
 */
package com.prisaria.sohoapp.views

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.InterestedArea

interface AddInterestedAreaContract {

    interface View: BaseViewInteractable{

        fun populateView(modelList: List<BaseModel>)

        fun updateDataSet(modelList: List<BaseModel>)

        fun initView()

        fun clearLocationSuggestionsList()

        fun populateLocationSetting(country: String)

        fun addNewArea(model: BaseModel)

        fun removeArea(model: BaseModel)

        fun clearTextField()

        fun toggleInterestedAreaList(show: Boolean)
    }


    interface Presenter: AbsPresenter{

        fun searchForSuggestions(query: String)

        fun onLocationSuggestionSelected(area: InterestedArea)

        fun getRemovedAreas(): List<InterestedArea>

        fun getAddedAreas(): List<InterestedArea>

        fun removeFromAreaList(baseModel: BaseModel)

        fun onCountryFilterChanged(country: String)
    }
}
