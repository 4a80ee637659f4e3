/*
 * Fragment-side contract: the view offers only initView, and the presenter adds nothing to the
 * base lifecycle.
 */
package com.prisaria.sohoapp.feature.gallery

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface GalleryViewFragmentContract {

    interface ViewInteractable : BaseViewInteractable {
        fun initView()
    }

    interface ViewPresentable : AbsPresenter {
    }
}
