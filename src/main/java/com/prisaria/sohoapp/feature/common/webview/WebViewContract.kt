/*
 * Links the web screen to its presenter: setup data flows to the view, and back clicks flow to the
 * listener.
 */
package com.prisaria.sohoapp.feature.common.webview

interface WebViewContract {

    interface View {
        fun setPresentable(viewActionsListener: ViewActionsListener)
        fun configureView(title: String, url: String)
    }

    interface ViewActionsListener {
        fun onBackClicked()
    }
}
