/*
 * Drives the web view screen. startPresenting first registers itself as the view's listener and
 * then passes the title and URL to configureView, so that toolbar, page and key backs can reach
 * onBackClicked. onBackClicked asks the navigator to exit with the NONE and EXIT_TO_RIGHT
 * transitions.
 */
package com.prisaria.sohoapp.feature.common.webview

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.navigator.NavigatorInterface

import io.reactivex.disposables.CompositeDisposable

class WebViewPresenter(
    val view: WebViewContract.View,
    val navigator: NavigatorInterface,
    val title: String,
    val url: String,
) : AbsPresenter, WebViewContract.ViewActionsListener {

    private val compositeDisposable = CompositeDisposable()
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.setPresentable(this)
        view.configureView(title, url)
    }

    override fun stopPresenting() {
        compositeDisposable.clear()
    }

    // region ----- VIEW ACTIONS -----

    override fun onBackClicked() {
        navigator.exitWithSceneTransition(
            NavigatorInterface.SceneTransition.NONE,
            NavigatorInterface.SceneTransition.EXIT_TO_RIGHT
        )
    }
    // endregion
}
