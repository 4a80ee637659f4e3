/*
 * Presents the fragment by calling initView once started; stopping has nothing to release.
 */
package com.prisaria.sohoapp.feature.gallery

class GalleryViewFragmentPresenter(private val interactable: GalleryViewFragmentContract.ViewInteractable) :
    GalleryViewFragmentContract.ViewPresentable {
    override fun startPresenting(fromConfigChanges: Boolean) {
        interactable.initView()
    }

    override fun stopPresenting() {
    }
}
