/*
 * A contact-picker screen that lets the user search the phone's contacts, select some and send
 * them an SMS invite. The activity binds its views, builds the presenter with a navigator and a
 * permission requester, and passes search text, selection changes, back presses and invite clicks
 * on to it. The presenter calls back into the View methods to start the contacts loader, swap
 * cursors into the list, toggle the loading and empty indicators and restyle the invite button.
 * Presenting starts in onCreate only after the views are bound, and stops in onDestroy before the
 * activity is torn down.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.app.LoaderManager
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
import com.prisaria.sohoapp.data.models.Contact
import com.prisaria.sohoapp.extensions.removeUnderline
import com.prisaria.sohoapp.extensions.setClearIcon
import com.prisaria.sohoapp.extensions.setEditTextPadding
import com.prisaria.sohoapp.extensions.setMargin
import com.prisaria.sohoapp.extensions.setOnQueryTextListener
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.tbruyelle.rxpermissions2.RxPermissions

class InviteContactsActivity : AbsActivity(), InviteContactsContract.View, ContactsAdapterListener {

    @BindView(R.id.ll_empty_dataset) lateinit var llEmptyDataset: LinearLayout
    @BindView(R.id.rv_contacts) lateinit var rvContacts: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.btn_invite) lateinit var btnInvite: Button
    @BindView(R.id.pb_loading_contacts) lateinit var pbLoadingContacts: ProgressBar
    private var searchView: SearchView? = null

    private var adapter: ContactsAdapter? = null
    lateinit var presenter: InviteContactsContract.Presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_contacts)
        ButterKnife.bind(this)

        val navigator = NavigatorImpl.newInstance(this)
        // The presenter is created after binding because startPresenting immediately styles
        // btnInvite, which must already be bound.
        presenter = InviteContactsPresenter(this, resources, navigator, RxPermissions(this))

        presenter.startPresenting()

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.invite_contacts_toolbar, menu)

        // Setup search view
        val searchItem = menu.findItem(R.id.menu_search)
        // The safe cast leaves searchView null if the item is missing or its action view is not a
        // SearchView; back presses then always go straight to the presenter.
        val view = searchItem?.actionView as? SearchView

        if (view != null) {
            searchView = view
            view.apply {
                queryHint = resources.getString(R.string.invite_contacts_search_hint)
                isIconified = true
                setClearIcon(R.drawable.ic_clear)
                setEditTextPadding(left = 0, right = 0)
                setMargin(left = 0, right = 0)
                removeUnderline()
                // A null query becomes an empty string, which the presenter turns into a pattern
                // that matches every name; returning true marks the text change as handled.
                setOnQueryTextListener({ presenter.queryContacts(it ?: ""); true })
            }

        }

        return true
    }

    /**
     * The empty view is hidden on every update, and onLoadFinished shows it again if the new
     * cursor has no rows. The first non-null cursor creates the adapter and layout manager. Later
     * cursors, including the null from onLoaderReset, are swapped in. A null cursor that arrives
     * before any adapter exists is ignored.
     */
    override fun updateAdapter(cursor: Cursor?) {
        llEmptyDataset.visibility = View.GONE

        if (adapter == null && cursor != null) {
            adapter = ContactsAdapter(this, cursor, this)
            rvContacts.layoutManager = LinearLayoutManager(this)
            rvContacts.adapter = adapter
        } else {
            adapter?.swapCursor(cursor)
        }
    }

    override fun getContext(): Context = this

    /**
     * Loader id 0 is the screen's single contacts loader. The first call creates it, and later
     * calls restart it so the loader is rebuilt and picks up the presenter's latest search string.
     */
    override fun initLoader(listener: LoaderManager.LoaderCallbacks<Cursor>) {
        if (loaderManager.getLoader<Cursor>(0) == null) {
            loaderManager.initLoader(0, null, listener)
        } else {
            loaderManager.restartLoader(0, null, listener)
        }
    }

    override fun showEmptyDataset() {
        llEmptyDataset.visibility = View.VISIBLE
    }

    override fun showLoadingContacts() {
        pbLoadingContacts.visibility = View.VISIBLE
    }

    override fun hideLoadingContacts() {
        pbLoadingContacts.visibility = View.GONE
    }

    override fun styleInviteButton(numberOfInvites: Int) {
        // With zero selected, the button shows the singular label and is disabled. For 3 selected,
        // the plural resource is formatted with 3 and the button is enabled.
        btnInvite.text = if (numberOfInvites == 0)
                            resources.getString(R.string.invite_contact)
                        else
                            resources.getQuantityString(R.plurals.invite_contacts, numberOfInvites, numberOfInvites)

        btnInvite.isEnabled = numberOfInvites != 0
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun onBackPressed() {
        // Back collapses an expanded search view, otherwise it leaves the screen. The toolbar
        // navigation button goes through here too.
        val view = searchView
        if (view == null || view.isIconified) {
            presenter.onBackClicked()
        } else {
            view.setQuery("", false)
            view.isIconified = true
        }
    }

    /**
     * The adapter's selection is copied into a new mutable list, which the presenter then keeps as
     * its current selection.
     */
    override fun onSelectedContactsUpdated(contacts: List<Contact>) {
        presenter.contactsUpdated(contacts.toMutableList())
    }

    @OnClick(R.id.btn_invite)
    fun onClickInvite(view: View) {
        presenter.onInviteClicked()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, InviteContactsActivity::class.java)
    }
}
