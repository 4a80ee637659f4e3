/*
 * Declares the pairing for the group description screen: the presenter receives a group, and the
 * view displays it.
 */
package com.prisaria.sohoapp.feature.group.detail

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.Group

interface AboutGroupContract {
    interface Presenter : AbsPresenter {
        fun setGroup(group: Group)
    }

    interface View : BaseViewInteractable {
        fun populateView(group: Group)
    }
}
