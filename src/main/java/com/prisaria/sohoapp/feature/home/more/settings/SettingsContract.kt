/*
 * The view implements ViewInteractable to set itself up and show the list, and the presenter
 * implements ViewPresentable to handle back, menu setup and item clicks.
 */
package com.prisaria.sohoapp.feature.home.more.settings

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface SettingsContract {

    interface ViewInteractable : BaseViewInteractable {

        fun initView()

        fun configureAdapter(model: List<BaseModel>)
    }

    interface ViewPresentable {

        fun onBackClicked()

        fun prepareMenu()

        fun onSettingsItemClicked(type: String)
    }
}
