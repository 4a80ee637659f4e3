/*
 * Drives the gallery activity. Starting calls initView whatever fromConfigChanges says, closing
 * exits through the navigator, and stopping disposes the shared CompositeDisposable.
 */
package com.prisaria.sohoapp.feature.gallery

import com.prisaria.sohoapp.navigator.NavigatorInterface
import io.reactivex.disposables.CompositeDisposable

class GalleryViewPresenter(
    private val interactable: GalleryViewContract.ViewInteractable,
    private val navigator: NavigatorInterface,
    private val compositeDisposable: CompositeDisposable
) : GalleryViewContract.ViewPresentable {

    override fun startPresenting(fromConfigChanges: Boolean) {
        interactable.initView()
    }

    override fun stopPresenting() {
        // Disposed rather than cleared, so any subscription added after this is disposed at once.
        compositeDisposable.dispose()
    }

    override fun onCloseClicked() {
        navigator.exitCurrentScreen()
    }

}
