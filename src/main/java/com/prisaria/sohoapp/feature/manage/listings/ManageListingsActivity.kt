/*
 * Shows the user's property listings under tabs, with search, pull-to-refresh and paging, and
 * hands every user action to a ManageListingsContract.Presenter. onCreate builds the adapter and
 * presenter. The presenter then calls back through the View methods to set up tabs, fill sections
 * and switch the loading and empty states. The swipe, activity-result and next-page refreshes read
 * the current text from searchView and pass it to presenter.refreshListings. They fall back to an
 * empty string while the search view does not exist yet. onDestroy stops the presenter before the
 * activity goes away.
 */
package com.prisaria.sohoapp.feature.manage.listings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.tabs.TabLayout
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.makeSpaceAtBottomForPrimaryButton
import com.prisaria.sohoapp.extensions.setStatusColour
import com.prisaria.sohoapp.extensions.setClearIcon
import com.prisaria.sohoapp.extensions.setEditTextPadding
import com.prisaria.sohoapp.extensions.setMargin
import com.prisaria.sohoapp.extensions.removeUnderline
import com.prisaria.sohoapp.extensions.setOnQueryTextListener
import com.prisaria.sohoapp.extensions.onTabSelected
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SpaceItemDecoration

class ManageListingsActivity : AbsActivity(), ManageListingsContract.View, ManageListingsAdapterListener {

    companion object {
        /**
         * The intent only names this class and carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, ManageListingsActivity::class.java)
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.rl_content) lateinit var rlContent: RelativeLayout
    @BindView(R.id.rv_listings) lateinit var rvListings: RecyclerView
    @BindView(R.id.tl_tabs) lateinit var tlTabs: TabLayout
    @BindView(R.id.srl_listings) lateinit var srlListings: SwipeRefreshLayout
    @BindView(R.id.btn_primary) lateinit var btnPrimary: Button
    @BindView(R.id.ll_empty_dataset) lateinit var llEmptyDataset: LinearLayout

    /**
     * Both are set in onCreate. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ManageListingsAdapter
    lateinit var presenter: ManageListingsContract.Presenter

    /**
     * These stay null until onCreateOptionsMenu runs. searchView also stays null if the menu
     * item's action view is not a SearchView.
     */
    var menu: Menu? = null
    var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_listings)

        // Binding must come before setSupportActionBar and the adapter setup, because both use the
        // @BindView fields.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        adapter = ManageListingsAdapter(this)
        rvListings.adapter = adapter
        // The spacing is 4dp in pixels, truncated by toInt. For example, at density 2.75 this
        // gives 11.0, so 11 px.
        rvListings.addItemDecoration(SpaceItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt(), true, true))

        val sohoService = Dependencies.DEPENDENCIES.sohoService
        val navigator = NavigatorImpl.newInstance(this)

        presenter = ManageListingsPresenter(this, sohoService, navigator)
        // Presenting starts before the toolbar, refresh listener and button are set up. Any View
        // calls made now only touch views already bound above.
        presenter.startPresenting(false)

        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        srlListings.setOnRefreshListener {
            // A swipe refresh keeps the current search text. Before the menu exists, the query
            // sent is an empty string.
            presenter.refreshListings(searchView?.query?.toString() ?: "")
        }

        btnPrimary.text = getString(R.string.listing_btn_create_free_listing)

        setStatusColour(R.color.white)
        rlContent.makeSpaceAtBottomForPrimaryButton()
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        // Clearing first keeps a repeated call from adding the search item twice.
        menu.clear()
        menuInflater.inflate(R.menu.manage_listings_toolbar, menu)

        (menu.findItem(R.id.menu_search)?.actionView as? SearchView)?.apply {
            searchView = this
            queryHint = resources.getString(R.string.manage_listings_search_hint)
            // With isIconified false, the search field shows expanded instead of as an icon.
            isIconified = false
            setClearIcon(R.drawable.ic_clear)
            setEditTextPadding(left = 0, right = 0)
            setMargin(left = 0, right = 0)
            removeUnderline()
            // The listener refreshes with the new text, using an empty string for null. It returns
            // true to mark the query event as handled.
            setOnQueryTextListener({ query: String? ->
                presenter.refreshListings(query ?: "")
                true
            })
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 162 with RESULT_OK refreshes the list. Every other result leaves the
        // list unchanged.
        when (requestCode) {
            162 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshListings(searchView?.query?.toString() ?: "")
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back always goes to the presenter, also while the search view is expanded, as it is from
        // the start. super.onBackPressed is never called, so leaving the screen is up to
        // presenter.onBackClicked.
        setStatusColour(R.color.lightBackground)
        presenter.onBackClicked()
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun setupTabs(tabs: List<String>, currentTab: String?) {
        // Listeners are removed before the tabs are rebuilt, so the tab.select() calls below do
        // not report a tab change to the presenter. The new listener is attached only after all
        // tabs exist.
        tlTabs.clearOnTabSelectedListeners()
        tlTabs.removeAllTabs()

        tabs.forEach {
            val tab = tlTabs.newTab().setText(it)
            tlTabs.addTab(tab)

            // If currentTab is null or matches no label, nothing is selected here, and the
            // TabLayout keeps its own default selection.
            if (it == currentTab) {
                tab.select()
            }
        }

        tlTabs.onTabSelected {
            // The presenter gets a tab's text, not its index. Two tabs with the same label
            // therefore look the same to it.
            it?.text?.let { text -> presenter.tabChanged(text.toString()) }
        }
    }

    override fun populateAdapter(sections: MutableList<ManageListingSection>, paginationInformation: PaginationInformation?) {
        adapter.updateSections(sections, paginationInformation)
    }

    override fun showLoading() {
        srlListings.isRefreshing = true
    }

    override fun hideLoading() {
        srlListings.isRefreshing = false
    }

    override fun showEmptyDataset() {
        llEmptyDataset.setHidden(false)
    }

    override fun hideEmptyDataset() {
        llEmptyDataset.setHidden(true)
    }

    override fun onVerifyClicked() {
        presenter.onVerifyClicked()
    }

    override fun adapterItemClicked(item: Any) {
        // Clicks on items that are not a PropertyListing are ignored.
        if (item is PropertyListing) {
            presenter.onListingClicked(item)
        }
    }

    override fun shouldLoadNextPage(page: Int) {
        // Later pages reuse the current search text so they match the first page.
        presenter.refreshListings(searchView?.query?.toString() ?: "", page)
    }

    /**
     * ButterKnife wires this handler to btn_primary when bind runs in onCreate.
     */
    @OnClick(R.id.btn_primary)
    fun onCreateFreeListingClick() {
        presenter.addListingClicked()
    }
}
