/*
 * Fragment that lets the user search for locations and keep a list of interested areas, with the
 * screen state driven by a presenter through the contract's view callbacks. newInstance stores the
 * starting areas and a flag for the cancel button in the fragment arguments. onViewCreated reads
 * those arguments, builds the location search client and presenter, and starts it. Typed text and
 * tapped suggestions go to the presenter, which updates the two adapters through the view
 * callbacks. cancelEditing reports the areas added and removed to the registered listener.
 */
package com.prisaria.sohoapp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.libraries.places.api.Places
import com.jakewharton.rxbinding3.widget.textChanges
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.toTapToChangeCountryText
import com.prisaria.sohoapp.feature.home.marketplace.matches.InterestedAreaAdapter
import com.prisaria.sohoapp.feature.marketplaceview.components.CountryDialog
import com.prisaria.sohoapp.feature.properties.search.adapter.SearchPlacesAdapter
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClientImpl
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AddInterestedAreaFragment : Fragment(), AddInterestedAreaContract.View {

    @BindView(R.id.btn_cancel)
    lateinit var btnCancel: Button

    @BindView(R.id.sav_interested_area)
    lateinit var etLocation: SearchEditText

    @BindView(R.id.rv_area_suggestions)
    lateinit var rvSuggestions: RecyclerView

    @BindView(R.id.nsl_suggestions)
    lateinit var nslSuggestions: NestedScrollView

    @BindView(R.id.rv_selected_areas)
    lateinit var rvSelectedAreas: RecyclerView

    @BindView(R.id.tv_change_country)
    lateinit var tvChangeCountry: TextView

    @BindView(R.id.pb_loading_country)
    lateinit var pbLoadingCountry: ProgressBar

    /**
     * Subscription to the search field's text changes; it is disposed in onDestroy so that delayed
     * emissions stop reaching the presenter once the fragment is gone.
     */
    private var searchTextDisposable: Disposable? = null

    private var locationsAdapter: SearchPlacesAdapter? = null

    private var interestedAreaAdapter: InterestedAreaAdapter? = null

    /**
     * Every call uses a safe call, so view events that arrive before onViewCreated assigns the
     * presenter are silently dropped.
     */
    private var presenter: AddInterestedAreaContract.Presenter? = null

    /**
     * Set only through setInteractionListener; if it is never set, cancelling reports nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    companion object {
        const val EXTRA_SHOW_CANCEL = "show_cancel"

        @JvmStatic
        fun newInstance(areas: ArrayList<InterestedArea>? = null, showCancel: Boolean = false) =
            AddInterestedAreaFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onViewCreated, or the existing areas
                    // arrive as null.
                    putParcelableArrayList("user_interested_areas", areas)
                    putBoolean(EXTRA_SHOW_CANCEL, showCancel)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_location_search, container, false).apply {
            ButterKnife.bind(this@AddInterestedAreaFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val existingAreas = arguments?.getParcelableArrayList<InterestedArea>("user_interested_areas")
        // With no attached context the client is null, and the presenter is still created with
        // that null client.
        val locationSearchClient =
            context?.let {
                LocationSearchClientImpl(
                    Places.createClient(it),
                    LocationSearchType.AlgoliaFallbackGoogle,
                    Injection.provideTypeSenseRepository()
                )
            }
        presenter = AddInterestedAreaPresenter(this, existingAreas, locationSearchClient)
        presenter?.startPresenting(false)
    }

    override fun onDestroy() {
        presenter?.stopPresenting()
        searchTextDisposable?.dispose()
        super.onDestroy()
    }

    override fun initView() {
        // The spinner stays visible until populateLocationSetting swaps it for the country label.
        pbLoadingCountry.visibility = View.VISIBLE
        tvChangeCountry.visibility = View.GONE
        // Missing arguments fall back to false, so the cancel button is hidden by default.
        val showCancel = arguments?.getBoolean(EXTRA_SHOW_CANCEL) ?: false
        btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        rvSuggestions.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))
        // Nested scrolling is off so that the enclosing NestedScrollView does the scrolling; its
        // listener hides the keyboard only when the vertical position actually changes.
        rvSuggestions.isNestedScrollingEnabled = false
        nslSuggestions.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY)
                activity?.hideKeyboard()
        }
        locationsAdapter = SearchPlacesAdapter(arrayListOf(),
            object : SearchPlacesAdapter.OnSearchListItemClickListener {
                override fun onRemoveSavedItemClicked(itemId: Long) {
                    // no-op
                }

                override fun onLocationSuggestionClicked(locationSuggestion: LocationSuggestion) {
                    // Only Algolia and Google Places results can become an InterestedArea; any
                    // other suggestion type is ignored.
                    val area = when (locationSuggestion) {
                        is AlgoliaSearchResult -> InterestedArea(locationSuggestion)
                        is GooglePlaceSearchResult -> InterestedArea(locationSuggestion)
                        else -> null
                    }
                    area?.let {
                        presenter?.onLocationSuggestionSelected(it)
                    }
                }
            })
        rvSuggestions.adapter = locationsAdapter

        // The remove callback only informs the presenter; the row disappears when the presenter
        // calls removeArea.
        interestedAreaAdapter = InterestedAreaAdapter(arrayListOf()) {
            presenter?.removeFromAreaList(it)
        }
        rvSelectedAreas.addItemDecoration(SpaceItemDecoration(16.dpToPx(resources)))
        rvSelectedAreas.adapter = interestedAreaAdapter


        // RxBinding emits the current text on subscription. throttleWithTimeout then waits for 200
        // ms without further changes, so typing "par" quickly gives one search for "par". The text
        // is trimmed, so " paris " is sent as "paris". An error ends the stream and is ignored.
        searchTextDisposable = etLocation.textChanges()
            .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                presenter?.searchForSuggestions(it.toString().trim())
            }, {
                // no-op
            })
    }

    override fun showError(throwable: Throwable) {

    }

    override fun populateView(modelList: List<BaseModel>) {
        // Replaces the whole selected-areas list rather than appending to it.
        interestedAreaAdapter?.updateDataset(modelList.toMutableList())
    }

    override fun updateDataSet(modelList: List<BaseModel>) {
        // Replaces the suggestions and scrolls back to the top so that the first result of the new
        // query is visible.
        locationsAdapter?.updateDataSet(modelList)
        rvSuggestions.smoothScrollToPosition(0)
    }

    override fun clearLocationSuggestionsList() {
        locationsAdapter?.updateDataSet(arrayListOf())
    }

    override fun addNewArea(model: BaseModel) {
        interestedAreaAdapter?.addData(model)
    }

    override fun populateLocationSetting(country: String) {
        // Ends the loading state set in initView.
        pbLoadingCountry.visibility = View.GONE
        tvChangeCountry.visibility = View.VISIBLE
        tvChangeCountry.text = country.toTapToChangeCountryText(requireContext())
    }

    @OnClick(R.id.btn_cancel)
    fun onCancelBtnClick() {
        etLocation.clearFocus()
        cancelEditing()
    }

    /**
     * Public so a host can end editing without the button. The count comes from the adapter, or 0
     * if initView has not run, and nothing is sent when there is no presenter.
     */
    fun cancelEditing() {
        presenter?.let {
            val interestAreasCount = interestedAreaAdapter?.itemCount ?: 0
            listener?.onInteractionCompleted(
                it.getAddedAreas(),
                it.getRemovedAreas(),
                interestAreasCount
            )
        }
    }

    override fun removeArea(model: BaseModel) {
        interestedAreaAdapter?.removeData(model)
    }

    override fun toggleInterestedAreaList(show: Boolean) {
        // The two lists are shown one at a time: showing the selected areas hides the suggestions.
        rvSelectedAreas.visibility = if (show) View.VISIBLE else View.GONE
        rvSuggestions.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun clearTextField() {
        etLocation.setText("")
    }

    fun setInteractionListener(listener: OnFragmentInteractionListener) {
        this.listener = listener
    }

    @OnClick(R.id.tv_change_country)
    fun onTapToChangeClick() {
        // The presenter is told about the new filter first, and then the label is updated locally
        // without waiting for it.
        CountryDialog(requireContext()).show(object : CountryDialog.OnCountrySelectListener {
            override fun onCountrySelected(country: String) {
                presenter?.onCountryFilterChanged(country)
                populateLocationSetting(country)
            }
        })
    }

    /**
     * Receives the differences against the starting list together with the number of areas shown
     * when editing ended.
     */
    interface OnFragmentInteractionListener {
        fun onInteractionCompleted(newAreas: List<InterestedArea>,
                                    deletedAreas: List<InterestedArea>,
                                    interestedAreaCount: Int)
    }
}
