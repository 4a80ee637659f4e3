/*
 * Runs the end-listing flow around a PropertyListing taken from the launching intent. onCreate
 * builds an EndListingPresenter with this activity as its view, a navigator and the service, and
 * forwards system back presses and both button taps to it. The presenter drives the screen back
 * through the view methods: it swaps step fragments into the content frame, restyles the primary
 * button and shows or hides a progress dialog. The primary button starts out labelled "next" and
 * disabled until the presenter calls styleCta.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.navigator.NavigatorImpl

class EndListingActivity : AbsActivity(), EndListingContract.View {

    @BindView(R.id.toolbar)
    lateinit var toolbar : Toolbar

    @BindView(R.id.fl_content)
    lateinit var flContent : FrameLayout

    @BindView(R.id.btn_back)
    lateinit var btnBack : Button

    @BindView(R.id.btn_primary)
    lateinit var btnCta : Button

    lateinit var progressDialog: ProgressDialog
    lateinit var presenter : EndListingPresenter

    companion object {

        /**
         * Extra key that createIntent writes and onCreate reads; both sides must use it or the
         * presenter is never created.
         */
        val LISTING_KEY = "EXTRA_LISTING"

        fun createIntent(context : Context, listing: PropertyListing) : Intent {
            return Intent(context, EndListingActivity::class.java).apply {
                putExtra(LISTING_KEY, listing)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_end_listing)
        // Binding has to follow setContentView so that the annotated views exist before
        // setSupportActionBar and initView use them.
        ButterKnife.bind(this)

        progressDialog = ProgressDialog(this)
        // The dialog cannot be cancelled, so only toggleLoading(false) hides it while a request
        // runs.
        progressDialog.setCancelable(false)

        setSupportActionBar(toolbar)

        initView()

        // The presenter is created and started only when the listing extra is present.
        intent.getParcelableExtra<PropertyListing>(LISTING_KEY)?.let {
            presenter = EndListingPresenter(
                it,
                this,
                NavigatorImpl.newInstance(this),
                Dependencies.DEPENDENCIES.sohoService
            )
            presenter.startPresenting(false)
        }
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    /**
     * The default back handling is not called, so the presenter alone decides what a back press
     * does.
     */
    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    @OnClick(R.id.btn_back)
    fun onBackClicked(view: View) {
        presenter.onBackClicked()
    }

    @OnClick(R.id.btn_primary)
    fun onCtaClicked(view: View) {
        presenter.onCtaClicked()
    }

    private fun initView() {
        btnCta.setText(R.string.end_listing_cta_next)
        btnCta.isEnabled = false
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun toggleLoading(show: Boolean) {
        if (show) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    override fun showFragment(fragment: Fragment) {
        // Each step replaces whatever is in fl_content and goes on the back stack without a name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Lets the presenter set the primary button's label and its enabled state together.
     */
    override fun styleCta(textId: Int, enabled: Boolean) {
        btnCta.setText(textId)
        btnCta.isEnabled = enabled
    }
}
