/*
 * Runs a place-search screen. A SuburbAutoCompleteView queries Google Places or Algolia, and the
 * grouped results are shown in a RecyclerView. Depending on the intent's request code, the screen
 * either returns one picked place or collects several as removable pills. The presenter receives
 * the view, a navigator and the starting suburb list, then drives the screen through initView and
 * updateAdapter. The presenter holds the chosen suburbs, and the pills in the FlowLayout mirror
 * that list. Each pill carries its Suburb in its tag, so removals can reach the presenter.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.addplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.SearchResultType
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.toTapToChangeCountryText
import com.prisaria.sohoapp.feature.marketplaceview.components.CountryDialog
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter.AutoCompletePlacesAdapter
import com.prisaria.sohoapp.feature.properties.search.enums.SearchViewHolderType
import com.prisaria.sohoapp.feature.properties.search.model.SearchResultItem
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.search.OnPredictionItemClickedListener
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.search.model.SearchResult
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.views.DestroyableTextOnPillView
import com.prisaria.sohoapp.views.SuburbAutoCompleteView

import org.apmem.tools.layouts.FlowLayout

/**
 *
 * Generic screen for managing Google and algolia place search
 *
 * */
class AutoCompletePlacesActivity: AbsActivity(), OnPredictionItemClickedListener,
                                  AutoCompletePlacesContract.ViewInteractable,
                                  DestroyableTextOnPillView.OnRemoveClickListener {

    /**
     * These lateinit views exist only after ButterKnife.bind in onCreate; touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.rv_predictions)          lateinit var rvPredictions: RecyclerView
    @BindView(R.id.sav_interested_place)    lateinit var savInterestedPlace: SuburbAutoCompleteView
    @BindView(R.id.fl_interested_area_container) lateinit var flInterestedAreaContainer: FlowLayout
    @BindView(R.id.tv_tap_to_change_country) lateinit var tvTapToChangeCountry: TextView
    @BindView(R.id.tv_done) lateinit var tvDone: TextView
    @BindView(R.id.nsl_predictions) lateinit var nslPredictions: NestedScrollView

    /**
     * Assigned in onCreate and used by onDestroy and every callback, so nothing may call into the
     * presenter before onCreate.
     */
    private lateinit var presentable: AutoCompletePlacesContract.ViewPresentable
    /**
     * Null until the first updateAdapter call, which creates it through initAdapterIfNeeded.
     */
    private var autoCompleteAdapter: AutoCompletePlacesAdapter? = null

    companion object {

        /**
         * Puts no extras, so the request code reads as -1 and neither mode branch runs, and the
         * suburb list falls back to empty.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, AutoCompletePlacesActivity::class.java) }

    //region=====================================SYSTEM METHODS============================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_complete_places)
        // Binding happens before the presenter is built, so the views already exist if presenting
        // calls back into initView.
        ButterKnife.bind(this)
        // If the list extra is missing, an empty list is passed, so the presenter never receives
        // null.
        presentable = AutoCompletePlacesPresenter(
            this,
            NavigatorImpl.newInstance(this),
            intent.getParcelableArrayListExtra("KEY_SUBURB_LIST") ?: arrayListOf<Suburb>())
        presentable.startPresenting(false)
    }

    override fun onDestroy() {
        presentable.stopPresenting()
        super.onDestroy()
    }
    //endregion===========================================================================================

    //region=====================================PRIVATE METHODS===========================================

    private fun initAdapterIfNeeded() {
        // Creates and attaches a single adapter; later results only replace its data set.
        if(autoCompleteAdapter == null) {
            autoCompleteAdapter = AutoCompletePlacesAdapter(arrayListOf(), this)
            rvPredictions.adapter = autoCompleteAdapter
        }
    }

    private fun setUpAutoCompleteCountry() {
        val autoCompleteCountry = Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry
        // A null or empty stored country shows the prompt to choose one; otherwise the stored
        // value is formatted as tap-to-change text.
        tvTapToChangeCountry.text = if (autoCompleteCountry.isNullOrEmpty()) {
            getString(R.string.auto_complete_label_tap_to_choose_country)
        } else {
            autoCompleteCountry.toTapToChangeCountryText(this)
        }
    }

    // 120: single place from Google Places, 130: several places from Algolia
    private fun getRequestCode(): Int = intent.getIntExtra("KEY_REQUEST_CODE", -1)

    /**
     * The Suburb stored in the tag is what onRemoveClicked casts back to tell the presenter which
     * item to drop.
     */
    private fun createAndAttachPlaceView(suburb: Suburb) {

        val destroyableTextOnPillView = DestroyableTextOnPillView(this, suburb.name, this)

        destroyableTextOnPillView.tag = suburb
        flInterestedAreaContainer.addView(destroyableTextOnPillView)
    }
    //endregion===========================================================================================

    //region=====================================INTERFACE METHODS=========================================

    override fun showError(throwable: Throwable) {
        this.handleError(throwable)
    }

    override fun initView() {

        savInterestedPlace.requestFocus()

        // With no else branch, any other code keeps the view's default source and leaves the done
        // and country labels visible.
        when {
            getRequestCode() == 120 -> {
                tvDone.visibility = View.GONE
                tvTapToChangeCountry.visibility = View.GONE
                savInterestedPlace.setHint(getString(R.string.register_info_hint_living_city))
                savInterestedPlace.setPredictionsSourceType(
                    SuburbAutoCompleteView.PredictionsSourceType.GOOGLE_PLACES)
            }
            getRequestCode() == 130 ->
                savInterestedPlace.setPredictionsSourceType(
                    SuburbAutoCompleteView.PredictionsSourceType.PRIORITY_ALGOLIA)
        }

        // Hide keyboard on scroll
        nslPredictions.setOnScrollChangeListener { _, _, _, _, _ ->
            hideKeyboard()
        }

        // add spaces for drop downs
        rvPredictions.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))
        // Nested scrolling is off so the enclosing NestedScrollView handles scrolling, which also
        // fires the keyboard-hiding listener.
        rvPredictions.isNestedScrollingEnabled = false

        savInterestedPlace.setOnSearchCompletedListener(object :
                                                             SuburbAutoCompleteView.OnSearchCompletedListener {

            // Each pair holds a group label and that group's results, and the order of pairs is
            // the display order.
            override fun onSearchCompleted(
                result: List<Pair<String, List<SearchResult>>>,
                source: SuburbAutoCompleteView.PredictionsSourceType
            ) {

                // Headers and rows go into one flat list, each header directly before its own
                // rows.
                val searchResultItems = mutableListOf<BaseModel>()
                // A group whose label equals the suburb string gives AREA rows, and every other
                // label gives STATION rows; for example [("Suburb",[a,b]),("Station",[])] yields
                // header, a(AREA), b(AREA).
                result.forEach {
                    // Empty groups are skipped entirely, so no header appears without rows.
                    if (it.second.isNotEmpty()) {
                        // add the header items
                        searchResultItems.add(
                            SearchHeaderItem(
                                it.first,
                                source == SuburbAutoCompleteView.PredictionsSourceType.GOOGLE_PLACES))

                        // add all of the states, suburbs or stations
                        it.second.forEach { searchResult ->
                            // add the station or regions from respective suburb
                            searchResultItems.add(
                                SearchResultItem(
                                    searchResult.primaryResult,
                                    searchResult.secondaryResult,
                                    searchResult.fullText,
                                    if (it.first ==
                                        getString(R.string.search_label_suburb))
                                        SearchResultType.AREA else SearchResultType.STATION,
                                    searchResult.placeId,
                                    searchResult.lat,
                                    searchResult.lng,
                                    searchResult.city,
                                    searchResult.country)
                            )
                        }
                    }
                }

                // Called even when every group is empty, which clears the previous predictions.
                updateAdapter(searchResultItems)
            }
        })

        setUpAutoCompleteCountry()

        // Single-pick mode hides the pill area; otherwise pills are rebuilt from the same intent
        // extra the presenter was given.
        if (getRequestCode() == 120) {
            flInterestedAreaContainer.visibility = View.GONE
        } else {
            intent.getParcelableArrayListExtra<Suburb>("KEY_SUBURB_LIST")?.let { list ->
                list.forEach {
                    createAndAttachPlaceView(it)
                }
            }
        }
    }

    /**
     * The adapter is created lazily on the first call.
     */
    override fun updateAdapter(placePredictionList: List<BaseModel>) {
        initAdapterIfNeeded()
        autoCompleteAdapter?.updateDataSet(placePredictionList)
    }

    override fun onPredictionItemClicked(
        viewHolderType: SearchViewHolderType,
        suburb: Suburb) {

        // In multi-pick mode a pill is added only when the presenter returns true, which keeps the
        // pills in step with the presenter's list.
        if(getRequestCode() == 130) {
            if (presentable.addSuburbToList(suburb)) {
                createAndAttachPlaceView(suburb)
            }
        }
        else if (getRequestCode() == 120) {
            // In single-pick mode the clicked suburb is handed straight to the presenter to
            // finish.
            presentable.finishAddingSuburb(suburb)
        }

        // The search text is cleared after every click, whatever the request code.
        savInterestedPlace.setText("")
    }

    override fun onRemoveClicked(view: DestroyableTextOnPillView) {
        flInterestedAreaContainer.removeView(view)
        // Every pill comes from createAndAttachPlaceView, so the tag cast to Suburb holds.
        presentable.removeSuburbFromList(view.tag as Suburb)
    }

    @OnClick(R.id.tv_done)
    fun onDoneClick() {
        // Multi-pick finishes through the no-argument overload, and single-pick passes null; any
        // other code does nothing.
        when {
            getRequestCode() == 130 ->
                presentable.finishAddingSuburb()
            getRequestCode() == 120 ->
                presentable.finishAddingSuburb(null)
        }
    }

    @OnClick(R.id.tv_tap_to_change_country)
    fun onTapToChangeClick() {
        // After the presenter receives the new filter, the label is re-read from user prefs, so it
        // shows the new country only once that value is stored there.
        CountryDialog(this).show(object : CountryDialog.OnCountrySelectListener {
            override fun onCountrySelected(country: String) {
                presentable.onCountryFilterChanged(country)
                setUpAutoCompleteCountry()
            }

        })
    }
    //endregion===========================================================================================
}
