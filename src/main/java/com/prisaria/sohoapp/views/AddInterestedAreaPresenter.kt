/*
 * Backs a screen where the user edits their interested areas: it shows the areas passed in, offers
 * location suggestions as the user types, and records which areas were added or removed so the
 * caller can read both lists back. startPresenting must run first. It fills the list and resolves
 * a country from prefs, the user profile or an IP lookup on the io thread, falling back to
 * "Australia". Searches run one at a time in a main-thread coroutine scope. stopPresenting
 * disposes the Rx subscriptions and cancels that scope, so later searches launch already
 * cancelled.
 */
package com.prisaria.sohoapp.views

import android.net.Uri
import android.os.Build
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.extensions.checkContains
import com.prisaria.sohoapp.extensions.optionalString
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.home.marketplace.matches.InterestedAreaItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.search.LocationSearchQueryBuilder
import com.prisaria.sohoapp.search.model.SearchHeaderItem
import com.prisaria.sohoapp.utils.CustomHttpService
import com.prisaria.sohoapp.utils.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AddInterestedAreaPresenter(
    private val view: AddInterestedAreaContract.View,
    private val userInterestedAreas: MutableList<InterestedArea>?,
    private val locationSearchClient: LocationSearchClient?
) : AddInterestedAreaContract.Presenter {

    /**
     * Once disposed in stopPresenting, any subscription added later is disposed immediately, so
     * calling startPresenting again would not update the country.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * A SupervisorJob keeps one failed search from cancelling the scope. Main is used because
     * every coroutine here talks to the view, and network work switches to IO inside getCountry.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)
    /**
     * Holds only the latest search, so a new query can cancel the one still running.
     */
    private var searchJob: Job? = null

    /**
     * When the caller passes a list, this is that same list object, so removeFromAreaList also
     * removes saved areas from the caller's list.
     */
    private var interestedAreaList: MutableList<InterestedArea> = userInterestedAreas ?: mutableListOf()
    private var newAreasList: MutableList<InterestedArea> = mutableListOf()
    /**
     * An area added and then removed in the same session leaves newAreasList but still lands here.
     */
    private var removedAreasList: MutableList<InterestedArea> = mutableListOf()

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.initView()

        // The explicit type arguments make the result a MutableList<BaseModel>, which is what
        // populateView takes.
        val interestedAreaItemList = interestedAreaList.map<InterestedArea, BaseModel> { InterestedAreaItem(it) }.toMutableList()

        view.populateView(interestedAreaItemList)

        // true shows the interested-area list rather than the suggestions.
        view.toggleInterestedAreaList(true)

        // prepare observable
        val countryObservable = getCountryObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            countryObservable.subscribe({
                // An empty Optional, meaning the IP lookup gave no usable country, falls back like
                // the error branch.
                val country = it.get() ?: "Australia"
                Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry = country
                view.populateLocationSetting(country)
            },{
                Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry = "Australia"
                view.populateLocationSetting("Australia")
            })
        )
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
        parentJob.cancel()
    }

    override fun searchForSuggestions(query: String) {
        // A search still running would otherwise overwrite the newer query's state.
        searchJob?.cancel()
        // Whitespace-only input counts as blank and also restores the area list.
        if (query.isBlank()) {
            view.clearLocationSuggestionsList()
            view.toggleInterestedAreaList(true)
        } else {
            searchJob = scope.launch {
                val values = mutableListOf<BaseModel>()
                // With no client the job ends without touching the view.
                val locationClient = locationSearchClient ?: return@launch

                try {
                    // This can return "" when the IP lookup fails. Unlike startPresenting, it does
                    // not store the resolved country in prefs, so every search without a saved
                    // country repeats the lookup.
                    val country = getCountry()
                    view.populateLocationSetting(country)

                    val queryBuilder = LocationSearchQueryBuilder(query)

                    // add the initial request parameter filter
                    val requestParamFilterList = mutableListOf(
                        "NOT facet_type:council"
                    )

                    // set the country parameter to user setting
                    val countryParamFilter = "country:\"$country\""
                    requestParamFilterList.add(countryParamFilter)

                    val countryCode = country.toCountryCode()
                    // The locale is set only when the country name maps to a code, so an unknown
                    // or empty name searches without it.
                    countryCode?.let { queryBuilder.countryLocale(it) }

                    // coroutine searches our locations algolia search index and google places api to
                    // return results for a given input string
                    val resultList = locationClient.searchCoroutine(queryBuilder)

                    // filter out algolia results and if facetType is not null
                    // group the results by facetType
                    val algoliaResults = resultList.filterIsInstance<AlgoliaSearchResult>().filter { it.facetType != null }
                    // Results with a null facetType were filtered out above, so the grouping keys
                    // are never null here.
                    val groupResult = algoliaResults.groupBy { it.facetType }

                    // sort the facet types by priority
                    val sortedResult = groupResult.toSortedMap(compareBy { it?.priority })

                    // loop and add each facet to the list view with the header item
                    sortedResult.forEach { (facetType, items) ->
                        if (items.isNotEmpty()) {
                            val title = facetType?.suggestionsTitle() ?: ""
                            values.add(SearchHeaderItem(header = title))

                            // Each facet shows at most five rows under its header: eight results
                            // of one facet yield one header and five items.
                            items.take(5).map { item ->
                                values.add(LocationSuggestionItem(item))
                            }
                        }
                    }

                    // filter google place api locations and add them to the header item
                    val placesResults = resultList.filterIsInstance<GooglePlaceSearchResult>().take(5)
                    if (placesResults.isNotEmpty()) {
                        // showAttribution marks the Places section, and the section appears only
                        // when at least one place result came back.
                        values.add(SearchHeaderItem(header = "Search by Places", showAttribution = true))
                        placesResults.take(5).map { item ->
                            values.add(LocationSuggestionItem(item))
                        }
                    }

                    // add content only when we have something to display
                    if (values.isNotEmpty()) {
                        // When nothing matched, the old suggestions stay in the adapter, but the
                        // next line switches back to the area list.
                        view.updateDataSet(values)
                    }

                    view.toggleInterestedAreaList(values.isEmpty())
                } catch (ex: Exception) {
                    // A cancelled job throws CancellationException, which this also catches. The
                    // isActive check keeps a job replaced by a newer query from flipping the view
                    // back.
                    if (isActive) view.toggleInterestedAreaList(true)
                }
            }
        }
    }

    override fun onLocationSuggestionSelected(area: InterestedArea) {
        // The field is cleared even when the area is already listed and nothing is added.
        view.clearTextField() // clear the textField and let the user search again
        // Checks both saved and newly added areas, so the same area cannot be added twice in one
        // session.
        if (!getDisplayAreasList().checkContains(area)) {
            newAreasList.add(area)
            view.addNewArea(InterestedAreaItem(area))
        }
    }

    override fun removeFromAreaList(baseModel: BaseModel) {
        // Models that are not InterestedAreaItem are ignored with no view change.
        val interestedAreaItem = baseModel as? InterestedAreaItem
        val areaToRemove = interestedAreaItem?.interestedArea

        areaToRemove?.let {
            removedAreasList.add(it)

            // Areas with an id come from the initial list. Areas without one were selected in this
            // session.
            val listToCheck = if (it.id != null) interestedAreaList else newAreasList

            // removeIf needs API 24 (N). The older branch removes only the first equivalent entry,
            // while removeIf removes every equivalent entry.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val index = listToCheck.indexOfFirst { currArea -> currArea.equivalentTo(it) }
                if (index >= 0 && index < listToCheck.size) {
                    listToCheck.removeAt(index)
                }
            } else {
                listToCheck.removeIf { currArea -> currArea.equivalentTo(it) }
            }
            view.removeArea(baseModel)
        }

    }

    override fun onCountryFilterChanged(country: String) {
        Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry = country
    }

    override fun getAddedAreas(): List<InterestedArea> {
        // Returns the live list, so later selections or removals show through a list the caller
        // already holds.
        return this.newAreasList
    }

    override fun getRemovedAreas(): List<InterestedArea> {
        return removedAreasList
    }


    private fun getCountryObservable() : Observable<Optional<String>> {

        // A blank but non-null pref does not fall through to the user's country. It goes straight
        // to the IP lookup.
        var country = Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry
            ?: Dependencies.DEPENDENCIES.userPrefs.user?.country
        return if (country != null && country.isNotBlank()) {
            Observable.just(Optional.of(country))
        } else {
            val ipInfoUrl = Uri.parse(SohoApplication.getStringFromResource(R.string.ip_info_authority)).buildUpon()
                .appendQueryParameter("token", SohoApplication.getStringFromResource(R.string.ip_info_token))
                .build()
                .toString()

            CustomHttpService.getResult(ipInfoUrl).map { jObj ->
                val countryCode = jObj.optionalString("country")
                // Only codes from Locale.getISOCountries() are accepted. The code is turned into a
                // country name in the device's default locale, e.g. "AU" gives "Australia" on an
                // English device.
                if (countryCode != null && countryCode in Locale.getISOCountries()) {
                    Optional.of(Locale("", countryCode).displayCountry)
                } else Optional.empty()
            }
        }
    }

    private suspend fun getCountry() : String {
        var country = Dependencies.DEPENDENCIES.userPrefs.autoCompleteCountry
            ?: Dependencies.DEPENDENCIES.userPrefs.user?.country
        return if (country != null && country.isNotBlank()) {
            country
        } else {
            val ipInfoUrl = Uri.parse(SohoApplication.getStringFromResource(R.string.ip_info_authority)).buildUpon()
                .appendQueryParameter("token", SohoApplication.getStringFromResource(R.string.ip_info_token))
                .build()
                .toString()

            // A null response yields "" through the safe call below.
            val jObj = CustomHttpService.getResultCoroutine(ipInfoUrl, Dispatchers.IO)
            val countryCode = jObj?.optionalString("country")
            if (countryCode != null && countryCode in Locale.getISOCountries()) {
                 Locale("", countryCode).displayCountry
            } else ""
        }
    }

    private fun getDisplayAreasList(): List<InterestedArea> {
        // A new list with saved areas first and then this session's additions, so the caller
        // cannot mutate either backing list through it.
        return (interestedAreaList + newAreasList).toMutableList()
    }

}
