/*
 * Defines the password screen's two-way contract: the view exposes setup, loading, success and
 * field-clearing callbacks, and the presenter receives save and back.
 */
package com.prisaria.sohoapp.feature.home.more.settings.updatepassword

import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.utils.QueryHashMap

interface UpdatePasswordContract {

    interface ViewInteractable : BaseViewInteractable {

        fun initView()

        fun configToolbar()

        fun showLoading()

        fun hideLoading()

        fun showSuccess()

        fun clearTextFields()
    }

    interface ViewPresentable {

        fun onSavePasswordClicked(values: QueryHashMap)

        fun onBackClicked()

    }

}
