/*
 * Settings screen that passes its work to SettingsPresenter. onCreate binds the views and starts
 * the presenter, which calls back initView to set up the toolbar and list. initView then asks the
 * presenter to prepare the menu, and configureAdapter installs a SettingsAdapter over the items it
 * is given. Item clicks come back through the adapter's listener as a type string and go to the
 * presenter, as do back taps and onDestroy.
 */
package com.prisaria.sohoapp.feature.home.more.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.navigator.NavigatorImpl

/**
 * The security and settings list; choosing "Update password" opens that screen.
 */
class SettingsActivity : AbsActivity(), SettingsContract.ViewInteractable,
    SettingsAdapter.OnSettingsItemClickListener {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    @BindView(R.id.rv_settings)
    lateinit var rvSettings: RecyclerView

    /**
     * Set in onCreate, so onDestroy, back taps and item clicks all rely on onCreate having run
     * first.
     */
    private lateinit var presenter: SettingsPresenter

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Views are bound before the presenter starts, because startPresenting calls initView.
        ButterKnife.bind(this)

        presenter = SettingsPresenter(this, NavigatorImpl.newInstance(this))
        presenter.startPresenting(false)
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        presenter.stopPresenting()
        super.onDestroy()
    }

    @OnClick(R.id.ib_back)
    fun onBackClick() {
        presenter.onBackClicked()
    }

    override fun initView() {
        setSupportActionBar(toolbar)
        tvToolbarTitle.text = getString(R.string.settings_security_item_text)
        rvSettings.layoutManager = LinearLayoutManager(this)
        presenter.prepareMenu()
    }

    override fun configureAdapter(model: List<BaseModel>) {
        // Each menu the presenter supplies replaces any earlier adapter with a new one, and this
        // activity serves as its click listener.
        rvSettings.adapter = SettingsAdapter(model, this)
    }

    override fun onSettingsItemClicked(type: String) {
        presenter.onSettingsItemClicked(type)
    }

    /**
     * Errors are shown through AbsActivity's handleError.
     */
    override fun showError(throwable: Throwable) = handleError(throwable)
}
