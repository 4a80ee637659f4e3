/*
 * A screen that lists the user's Google connections for inviting and forwards user actions to an
 * InviteGoogleContactsPresenter. The presenter is built and started in onCreate and stopped in
 * onDestroy. In between, it drives this view through the contract callbacks for loading, the empty
 * state, list data, the invite button label and sending progress. Row selections flow from the
 * adapter through onSelectedConnectionsUpdated to the presenter, while search text from the
 * toolbar SearchView goes straight to the adapter's filter.
 */
package com.prisaria.sohoapp.feature.invites.google

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.GoogleConnection
import com.prisaria.sohoapp.extensions.removeUnderline
import com.prisaria.sohoapp.extensions.setClearIcon
import com.prisaria.sohoapp.extensions.setEditTextPadding
import com.prisaria.sohoapp.extensions.setMargin
import com.prisaria.sohoapp.extensions.setOnQueryTextListener
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.network.ApiClient

class InviteGoogleContactsActivity : AbsActivity(), InviteGoogleContactsContract.View, GoogleConnectionsAdapterListener {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, InviteGoogleContactsActivity::class.java)
        }
    }

    @BindView(R.id.rv_connections)
    lateinit var rvConnections: RecyclerView

    @BindView(R.id.btn_invite)
    lateinit var btnInvite: Button

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.ll_empty_dataset)
    lateinit var llEmptyDataset: LinearLayout

    @BindView(R.id.pb_loading_contacts)
    lateinit var pbLoadingContacts: ProgressBar

    lateinit var presenter: InviteGoogleContactsPresenter

    /**
     * The adapter is created on the first populateAdapter call, and until then search queries have
     * nothing to filter.
     */
    private var adapter: GoogleConnectionsAdapter? = null
    private var searchView: SearchView? = null

    lateinit var loadingDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_google_contacts)
        ButterKnife.bind(this)
        // The presenter gets this activity as its view, and ButterKnife.bind runs first so the
        // bound views exist before startPresenting.
        presenter = InviteGoogleContactsPresenter(this, ApiClient.getService(),
                NavigatorImpl.newInstance(this))
        presenter.startPresenting()

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        loadingDialog = ProgressDialog(this)
        // The dialog is not cancelable, so the user cannot dismiss it while invites are being
        // sent; it closes through hideSendingLoading.
        loadingDialog.setCancelable(false)

    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invite_contacts_toolbar, menu)

        val menuItem = menu.findItem(R.id.menu_search)
		(menuItem?.actionView as? SearchView)?.also {
			searchView = it
			it.queryHint = it.resources.getString(R.string.invite_contacts_search_hint)
			// The search view starts collapsed, and onBackPressed reads this flag to decide
			// whether back goes to the presenter.
			it.isIconified = true
			it.setClearIcon(R.drawable.ic_clear)
			it.setEditTextPadding(left = 0, right = 0)
			it.setMargin(left = 0, right = 0)
			it.removeUnderline()
			// Each query passed by this listener goes to the adapter filter, and the null-safe
			// call skips it while the adapter is still null.
			it.setOnQueryTextListener {
				adapter?.filter?.filter(it)
				true
			}
		}

        return true
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun showEmptyDataset() {
        llEmptyDataset.visibility = View.VISIBLE
    }

    override fun showLoading() {
        pbLoadingContacts.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        pbLoadingContacts.visibility = View.GONE
    }

    override fun getContext(): Context = this

    override fun populateAdapter(connections: List<GoogleConnection>) {
        // The first data creates the adapter and the layout manager. Later lists replace the
        // adapter's data, which also resets any active filter.
        if (adapter == null) {
            adapter = GoogleConnectionsAdapter(connections, this)
            rvConnections.adapter = adapter
            rvConnections.layoutManager = LinearLayoutManager(this)
        } else {
            adapter?.updateConnections(connections)
        }
        // The empty view is hidden on every populate, even for an empty list, so showEmptyDataset
        // has to come after populateAdapter for the empty view to stay visible.
        llEmptyDataset.visibility = View.GONE

    }

    override fun styleInviteButton(numberOfInvites: Int) {
        // Zero gives the singular label and a disabled button. For 3, the plural resource is
        // chosen by quantity 3 and also gets 3 as its format argument.
        btnInvite.text = if (numberOfInvites == 0) resources.getString(R.string.invite_contact)
            else resources.getQuantityString(R.plurals.invite_contacts, numberOfInvites, numberOfInvites)
        btnInvite.isEnabled = numberOfInvites != 0
    }

    override fun onBackPressed() {
        // Back reaches the presenter only when the search view exists and is collapsed, and
        // super.onBackPressed is not called in either case.
        if (searchView?.isIconified == true)
            presenter.onBackClicked()
    }

    override fun showSendingLoading() {
        loadingDialog.setMessage(getString(R.string.invites_sending))
        loadingDialog.show()
    }

    override fun hideSendingLoading() {
        // dismiss() releases the window; the same dialog can still be shown for the next send.
        loadingDialog.dismiss()
    }

    override fun showSuccessMessage() {
        showToast(R.string.invites_send_successfully)
    }

    /**
     * The list passed on here is the adapter's own mutable selection list.
     */
    override fun onSelectedConnectionsUpdated(connections: List<GoogleConnection>) {
        presenter.onSelectedConnectionsUpdated(connections)
    }

    @OnClick(R.id.btn_invite)
    fun onClickInvite(view: View) {
        presenter.onInviteClicked()
    }

}
