/*
 * Shows a titled web page or PDF in a WebView. onCreate builds a WebViewPresenter from the intent
 * extras; the presenter registers itself through setPresentable, then calls configureView, which
 * sets up the toolbar, settings and client and starts loading. The toolbar back icon, the page's
 * injected cancel-button script and the system back key (once WebView history runs out) all end in
 * the presenter's onBackClicked. Links to hosts outside the two configured domains go to other
 * apps instead of loading here.
 */
package com.prisaria.sohoapp.feature.common.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface

class WebViewActivity : AbsActivity(), WebViewContract.View {

    @BindView(R.id.web_view)
    lateinit var webView: WebView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    private lateinit var presentable: WebViewContract.ViewActionsListener
    private var presenter: WebViewPresenter? = null

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_PDF_URL = "EXTRA_PDF_URL"

        /**
         * Builds the launch intent; isPdfUrl decides in configureView whether the address loads
         * directly or through the embedded document viewer.
         */
        fun createIntent(
            context: Context,
            title: String,
            url: String,
            isPdfUrl: Boolean = false
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_PDF_URL, isPdfUrl)
            }
        }
    }

    // region ----- ACTIVITY LIFECYCLE -----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Views must be bound before the presenter starts, since startPresenting calls
        // configureView, which touches the toolbar, title, progress bar and WebView.
        ButterKnife.bind(this)
        presenter = WebViewPresenter(
            view = this,
            navigator = NavigatorImpl.newInstance(this),
            title = intent.getStringExtra(EXTRA_TITLE) ?: "",
            url = intent.getStringExtra(EXTRA_URL) ?: ""
        ).apply {
            startPresenting(fromConfigChanges = false)
        }
    }

    override fun onDestroy() {
        presenter?.stopPresenting()
        super.onDestroy()
    }

    // endregion

    // region ----- LISTENERS -----

    @OnClick(R.id.iv_back)
    fun onBackClick() {
        presentable.onBackClicked()
    }

    // endregion

    // region ----- PRIVATE METHODS -----
    private fun configureToolbar(title: String) {
        setSupportActionBar(toolbar)
        // An empty title hides the whole toolbar rather than showing a blank bar; the title text
        // is set only otherwise.
        if (title.isEmpty()) {
            toolbar.visibility = View.GONE
        } else {
            tvToolbarTitle.text = title
        }
    }

    // endregion

    // region ----- VIEW METHODS -----

    override fun setPresentable(viewActionsListener: WebViewContract.ViewActionsListener) {
        this.presentable = viewActionsListener
    }

    override fun configureView(title: String, url: String) {
        configureToolbar(title)
        val uri = Uri.parse(url)
        // A URL with any other scheme, or none, returns here after the toolbar is set, leaving the
        // WebView with no client, bridge or page.
        if (uri.scheme != "https" && uri.scheme != "http") {
            return
        }
        val webSettings = webView.settings
        // Enable JavaScript
        webSettings.javaScriptEnabled = true

        // When the title equals the vr_tour string resource, DOM storage and file access keep the
        // WebView defaults; every other page gets DOM storage on and file access off.
        if (title != getString(R.string.vr_tour)) {
            // Enable DOM storage API and disable file access
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = false
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                // After each page finishes, hooks the page's 'cancel-button' element to the
                // 'Android' bridge registered below, so tapping it closes this screen.
                view?.evaluateJavascript(
                    """document.getElementById('cancel-button').addEventListener('click', function() {
                                   Android.onButtonClick('cancel-button');
                               });""",
                    null
                )
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from loading the link; only hosts equal to the
                // soho_domain or soho_au_domain strings return false and load in place.
                val host = Uri.parse(url).host
                if (host != getString(R.string.soho_domain) && host != getString(R.string.soho_au_domain)) {
                    // Open the URL in the default browser
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.w("WebViewActivity", "No app can open this link", e)
                    }
                    return true
                }
                return false
            }
        }
        if (!intent.getBooleanExtra(EXTRA_PDF_URL, false)) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url, ":/"))
        }

        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onButtonClick(buttonId: String) {
                Log.d("WebViewConsole", "Btn Clicked: $buttonId")
                // Bridge methods are called on a WebView background thread, so the navigation is
                // posted to the UI thread.
                webView.post {
                    if (buttonId == "cancel-button") {
                        presentable.onBackClicked()
                    }
                }
            }
        }, "Android")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key first steps back through the WebView's history; only when there is none
        // does the activity handle it normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    // endregion
}
