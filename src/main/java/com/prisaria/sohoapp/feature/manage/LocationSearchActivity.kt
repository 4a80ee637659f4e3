/*
 * Screen where the user searches for a location, with a country footer, an optional
 * current-location button and a cancel menu action. onCreate reads the extras written by
 * createIntent and hands them to a LocationSearchPresenter. It then forwards toolbar text, button
 * clicks, menu taps and row taps to the presenter as events. The presenter drives the screen back
 * through the View methods below: it fills the sectioned list, sets the footer and toolbar text,
 * toggles the loading dialog and the current-location button, and opens the country dialog. The
 * presenter is stopped in onDestroy before the activity itself is torn down.
 */
package com.prisaria.sohoapp.feature.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.toTapToChangeCountryText
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.feature.marketplaceview.components.CountryDialog
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.GoogleApiAvailabilityManager
import com.prisaria.sohoapp.views.SearchToolbarView

class LocationSearchActivity : AbsActivity(), LocationSearchContract.View, LocationSearchAdapterListener {

    companion object {
        const val KEY_INITIAL_QUERY = "KEY_INITIAL_QUERY"
        const val KEY_SEARCH_AGAINST = "KEY_SEARCH_AGAINST"
        const val KEY_ALLOW_CURRENT_LOCATION = "KEY_ALLOW_CURRENT_LOCATION"
        const val KEY_COUNTRY = "KEY_COUNTRY"
        const val KEY_CREATE_PROPERTY_FLOW = "KEY_CREATE_PROPERTY_FLOW"

        /**
         * Builds the launch intent; each value goes under a key that onCreate reads back, and
         * createPropertyFlow is false unless the caller passes it.
         */
        fun createIntent(context: Context,
                         initialQuery: String?,
                         searchAgainst: ArrayList<String>,
                         allowCurrentLocation: Boolean,
                         country: String?,
                         createPropertyFlow: Boolean = false
                         ): Intent {

            return Intent(context, LocationSearchActivity::class.java).apply {
                putExtra(KEY_INITIAL_QUERY, initialQuery)
                putStringArrayListExtra(KEY_SEARCH_AGAINST, searchAgainst)
                putExtra(KEY_ALLOW_CURRENT_LOCATION, allowCurrentLocation)
                putExtra(KEY_COUNTRY, country)
                putExtra(KEY_CREATE_PROPERTY_FLOW, createPropertyFlow)
            }
        }
    }

    /**
     * These views are only usable after ButterKnife.bind in onCreate; touching them earlier throws
     * because they are lateinit.
     */
    @BindView(R.id.rv_locations) lateinit var rvLocations: RecyclerView
    @BindView(R.id.btn_change_country) lateinit var btnChangeCountry: Button
    @BindView(R.id.toolbar) lateinit var toolbar: SearchToolbarView
    @BindView(R.id.btn_current_location) lateinit var btnCurrentLocation: Button

    private lateinit var presenter: LocationSearchContract.Presenter
    /**
     * Built at field initialisation with this activity as listener, so row taps arrive in
     * onLocationSelected below.
     */
    private val adapter = LocationSearchAdapter(this)
    /**
     * Stays null until the first toggleLoading call, which creates the dialog once and then reuses
     * it.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_location_search)
        // Must run right after setContentView and before any bound view is used, since every
        // following step touches toolbar or rvLocations.
        ButterKnife.bind(this)
        // Makes the search toolbar the action bar, so the menu inflated in onCreateOptionsMenu
        // appears in it.
        setSupportActionBar(toolbar)

        rvLocations.adapter = adapter

        val navigator = NavigatorImpl.newInstance(this)
        val sohoService = Dependencies.DEPENDENCIES.sohoService

        val initialQuery = intent.getStringExtra(KEY_INITIAL_QUERY)
        // Missing extras fall back to defaults: no list becomes an empty list, no country becomes
        // "Australia", and both flags become false.
        val searchAgainst = intent.getStringArrayListExtra(KEY_SEARCH_AGAINST)
            ?: arrayListOf()
        val allowCurrentLocation = intent.getBooleanExtra(KEY_ALLOW_CURRENT_LOCATION, false)
        val country = intent.getStringExtra(KEY_COUNTRY) ?: "Australia"
        val createPropertyFlow = intent.getBooleanExtra(KEY_CREATE_PROPERTY_FLOW, false)

        // The activity is passed twice, first as the View and then in a second parameter of the
        // presenter.
        presenter = LocationSearchPresenter(
            this, this, navigator, sohoService, initialQuery,
            searchAgainst, allowCurrentLocation, country, createPropertyFlow
        )

        // Set before startPresenting, so the initial query it puts in the toolbar is searched.
        toolbar.setTextChangeListener {
            presenter.onSearchTextChanged(it)
        }

        presenter.startPresenting(false)

        toolbar.setOnClearClickListener {
            toolbar.setSearchText("")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.location_search_menu, menu)

        return true
    }

    /**
     * Only the cancel action is forwarded to the presenter; the return value still comes from
     * super, so this method never marks the item as handled itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_cancel) {
            presenter.onCancelClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    @OnClick(R.id.btn_change_country)
    fun onClickCountry(view: View) {
        presenter.onChangeCountrySelected()
    }

    @OnClick(R.id.btn_current_location)
    fun onClickCurrentLocation(view: View) {
        presenter.onCurrentLocationSelected()
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, while the activity and its views still exist.
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Passing true shows the shared dialog with the common loading text; passing false dismisses
     * it.
     */
    override fun toggleLoading(loading: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (loading) {
            loadingDialog?.show(getString(R.string.common_loading))
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun showGoogleApiNotAvailableError() {
        // Delegates to the shared manager, passing this activity and the manager's own
        // availability-check request code.
        GoogleApiAvailabilityManager.getInstance().showPlayServicesError(this, GoogleApiAvailabilityManager.CHECK_GOOGLE_API_AVAILABILITY)
    }

    override fun toggleCurrentLocation(visible: Boolean) {
        // setHidden takes the opposite flag, so visible = true shows the button.
        btnCurrentLocation.setHidden(!visible)
    }

    override fun populateAdapter(sections: List<SearchLocationSection>) {
        // Assigning the sections makes the adapter flatten them and redraw the whole list.
        adapter.sectionedData = sections
    }

    override fun populateCountryFooter(country: String) {
        btnChangeCountry.text = country.toTapToChangeCountryText(this)
    }

    override fun setSearchText(text: String?) {
        toolbar.setSearchText(text)
    }

    /**
     * Adapter callback for a tapped row; the presenter decides what happens to the chosen
     * location.
     */
    override fun onLocationSelected(location: SearchLocation) {
        presenter.onLocationSelected(location)
    }

    override fun showChangeCountryDialog(selectedCountry: String?) {
        // The country the user picks goes to presenter.onCountryChanged; the presenter then
        // handles the change.
        CountryDialog(this, selectedCountry).show(object : CountryDialog.OnCountrySelectListener {
            override fun onCountrySelected(country: String) {
                presenter.onCountryChanged(country)
            }
        })
    }

}
