/*
 * Runs the PIN step of phone verification. createIntent puts the phone number in the intent, and
 * onCreate sets up the toolbar and starts EnterPinActivityPresenter. showPinFragment passes that
 * number to an EnterPinFragment placed in fl_pin_container. Back taps go to whichever
 * ViewPresentable was last given to setPresentable.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl

/**
 * Hosts the PIN entry for verifying phoneNumber. A verified PIN ends this screen with RESULT_OK.
 */
class EnterPinActivity : AbsActivity(), EnterPinActivityContract.ViewInteractable {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    private lateinit var presenter: EnterPinActivityPresenter
    /**
     * Null until setPresentable is called; onBackClick does nothing while it is null.
     */
    private var presentable: EnterPinActivityContract.ViewPresentable? = null

    companion object {
        /**
         * Key of the phone number extra: createIntent writes it and showPinFragment reads it.
         */
        private const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"

        @JvmStatic
        fun createIntent(context: Context, phoneNumber: String?): Intent {
            return Intent(context, EnterPinActivity::class.java).apply {
                // A null phoneNumber is stored as a null extra and is later read back as an empty
                // string.
                putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin)
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        tvToolbarTitle.text = getString(R.string.enter_pin_title)

        presenter = EnterPinActivityPresenter(this, NavigatorImpl.newInstance(this))
        // A non-null savedInstanceState means the activity is being recreated, and the presenter
        // receives that as fromConfigChanges.
        presenter.startPresenting(savedInstanceState != null)
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    @OnClick(R.id.ib_back)
    fun onBackClick() {
        presentable?.onBackClicked()
    }

    override fun setPresentable(presentable: EnterPinActivityContract.ViewPresentable) {
        this.presentable = presentable
    }

    /**
     * Adds the PIN fragment once; after a configuration change the restored one is kept.
     */
    override fun showPinFragment() {
        // The tag lookup finds a fragment the FragmentManager has restored; replacing it would
        // discard that fragment and its state.
        if (supportFragmentManager.findFragmentByTag(EnterPinFragment.TAG) == null) {
            // commitNow runs the transaction synchronously, so the fragment exists as soon as this
            // method returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_pin_container,
                    EnterPinFragment.newInstance(intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: ""),
                    EnterPinFragment.TAG
                )
                .commitNow()
        }
    }

    override fun showError(throwable: Throwable) = handleError(throwable)
}
