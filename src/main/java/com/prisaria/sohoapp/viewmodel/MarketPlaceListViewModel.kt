/*
 * Builds the marketplace search list: it fetches listings page by page, keeps them in three lists
 * (exact matches, listings the user marked not interested, and extended results) and turns them
 * into row models posted through refreshListings. On the matcher path, setAllPropertyIdsList
 * supplies the ranked ids, and retrievePropertiesV5 cuts a slice of them, loads those listings,
 * restores the id order and hands them to handleListingResults. With sendsSearch set,
 * retrieveSearchResults pages the filter's own search instead. hardRefreshList or resetRefreshList
 * runs before a new search so that pagination and the fetched flag start over. Interaction changes
 * arrive both from the screen's calls and from EventBus events, and each path edits the lists in
 * place before reposting getListModels.
 */
package com.prisaria.sohoapp.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.ads.BannerAdItem
import com.prisaria.sohoapp.analytics.AlgoliaInsights
import com.prisaria.sohoapp.analytics.GalleryMediaViewEvent
import com.prisaria.sohoapp.analytics.MediaViewedPageType
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.getMatchedAreaId
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.feature.gallery.PhotoCategory
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceSearchManager
import com.prisaria.sohoapp.feature.home.marketplace.SuburbCardType
import com.prisaria.sohoapp.feature.home.marketplace.adapter.MarketPlaceListAdapter
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.feature.home.marketplace.model.MarketPlaceHeader
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.utils.QueryHashMap

import java.util.Locale
import java.util.TimerTask

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Builds the marketplace search list in three sections: exact matches, in rank mode the listings
 * marked not interested, and extended "Listings around" results. Exact results are paged through
 * allProprtyIds in slices of PER_PAGE, or on the search page through the search's Typesense pages.
 */
class MarketPlaceListViewModel(
    private val searchManager: MarketPlaceSearchManager,
    internal val listingInteractionHelper: PropertyListingInteractionHelper,
    internal val userRepository: UserRepository,
    private val typeSenseRepository: TypeSenseRepository = Injection.provideTypeSenseRepository()
) : ViewModel() {

    /**
     * Handle of the page fetch in flight. The reset methods cancel it so that a response for an
     * older search cannot land after paging restarts, and retrieveSearchResults checks it so the
     * same page is not asked for twice.
     */
    private var lastPaginationJob: Job? = null
    /**
     * Exact matches in display order. In rank mode, listings the user marked not interested are
     * kept out of this list when a page arrives and go to notInterestedListings instead.
     */
    internal val exactListingsResult = mutableListOf<AlgoliaPropertyListing>()
    /**
     * Shown under a "Noped Properties (n)" header, only in rank mode and only once exact results
     * are fully fetched.
     */
    internal val notInterestedListings = mutableListOf<AlgoliaPropertyListing>()
    /**
     * Receives pages only once exactResultsCompletelyFetched is true; every later page is appended
     * here and shown under the "Listings around" header.
     */
    internal val extendedListingsResult = mutableListOf<AlgoliaPropertyListing>()
    /**
     * Current paging state. retrievePropertiesV5 advances page and nextPage itself on the matcher
     * path, while handleListingResults replaces the whole object with the page's own information.
     * A nextPage of 0 means the first page is still to be shown.
     */
    internal var pagination: PaginationInformation = PaginationInformation(nextPage = 0)
    /**
     * Search built by hardRefreshList and reused by resetRefreshList; retrieveSearchResults does
     * nothing while it is null.
     */
    private var request: MarketPlaceSearchRequest? = null
    /**
     * Posts a plain value, the full row list together with the pagination it was built with, while
     * the Event-wrapped streams below carry one-shot signals.
     */
    internal val _refreshListings = MutableLiveData<Pair<List<BaseModel>, PaginationInformation>>()
    private val _toggleLoading = MutableLiveData<Event<Boolean>>()
    private val _scrollListToTop = MutableLiveData<Event<Boolean>>()
    internal val _onError = MutableLiveData<Event<Throwable>>()
    private val _showEmptyState = MutableLiveData<Event<Unit>>()
    private val _toggleMapControl = MutableLiveData<Event<Boolean>>()
    internal val _interestedAreaAddedOrDeleted = MutableLiveData<Event<Unit>>()
    private val _showUndoNotInterestedBanner = MutableLiveData<Event<Unit>>()

    private var totalPages = 0
    /**
     * Set only when a first page is handled: the id count in rank mode, otherwise the page's
     * totalItems.
     */
    private var totalResultCount = 0
    /**
     * Once true, pages go to extendedListingsResult, the loader row is dropped and no more id
     * slices are cut. Only the two reset methods set it back to false.
     */
    private  var exactResultsCompletelyFetched = false
    /**
     * Last listing marked not interested, with its earlier interaction and list position, read by
     * undoLatestNotInterestedPropertyListing.
     */
    private var latestNotInterestedListing: LatestPropertyInteraction? = null
    private var notInterestedTaskTimer: TimerTask? = null
    /**
     * Ranked ids from setAllPropertyIdsList. Reading it before it is set throws
     * UninitializedPropertyAccessException, so it must be set before retrievePropertiesV5 or
     * before handling a rank-mode first page.
     */
    private lateinit var allProprtyIds: List<Int>

    /**
     * Set on the search page, where the list sends the search filter's own search (request) instead
     * of paging through the matcher's ids.
     */
    var sendsSearch = false


    /**
     * PER_PAGE sizes both the id slices and the search request's page, and FIRST_PAGE is the
     * nextPage value that marks the first page.
     */
    companion object {
        private const val ADVIEW_INTERVAL = 7
        private const val PER_PAGE = 20
        private const val FIRST_PAGE = 0
        private const val LISTINGS_THRESHOLD_TO_EXTENDED_SEARCH = 20
    }

    /**
     * The EventBus collection starts at construction and runs until viewModelScope is cancelled.
     */
    init {
        subscribeForPropertyInteractionEvent()
    }

    /**
     * The getters expose the mutable fields only as read-only LiveData.
     */
    val refreshListings
        get() = _refreshListings as LiveData<Pair<List<BaseModel>, PaginationInformation>>

    val toggleLoading
        get() = _toggleLoading as LiveData<Event<Boolean>>

    val scrollListToTop
        get() = _scrollListToTop as LiveData<Event<Boolean>>

    val onError
        get() = _onError as LiveData<Event<Throwable>>

    val showEmptyState
        get() = _showEmptyState as LiveData<Event<Unit>>

    val toggleMapControl
        get() = _toggleMapControl as LiveData<Event<Boolean>>

    val interestedAreaAddedOrDeleted
        get() = _interestedAreaAddedOrDeleted as LiveData<Event<Unit>>

    val showUndoNotInterestedBanner
        get() = _showUndoNotInterestedBanner as LiveData<Event<Unit>>

    /**
     * Reads the stored interactions on every call. Because it is called inside filter lambdas,
     * each listing of a page is checked against the prefs as they stand at that moment.
     */
    private fun getUserNotInterestedProperties(): List<Int> {
        return Dependencies.DEPENDENCIES.userPrefs.interactedPropertiesList.filter { it.interaction == PropertyInteraction.NotInterested }.map { it.id }
    }

    /**
     * Read from prefs each time, so a change to the setting affects the next page or rebuild
     * without a reset.
     */
    fun getGroupPropertiesByRank(): Boolean {
        return Dependencies.DEPENDENCIES.userPrefs.groupPropertiesByRank
    }

    /**
     * Starts a new search from the given filter. The three lists are not cleared here;
     * handleListingResults clears them when the first page arrives, because nextPage is 0 and the
     * fetched flag is false.
     */
    fun hardRefreshList(filter: MarketplaceFilterWithSuburbs) {
        request = MarketPlaceSearchRequest(
            filter,
            null,
            null,
            null,
            AlgoliaInsights.getUserToken(), PER_PAGE,
            FIRST_PAGE
        )
        totalPages = 0
        totalResultCount = 0
        pagination = PaginationInformation(nextPage = 0)
        // The cancel comes before retrieveSearchResults because a cancelled job no longer reports
        // isActive, so that method's in-flight guard lets the new first page through.
        lastPaginationJob?.cancel()
        latestNotInterestedListing = null
        exactResultsCompletelyFetched = false
        if (sendsSearch) retrieveSearchResults()
    }

    /**
     * Resets paging in the same way as hardRefreshList but keeps the previous request, so a
     * search-page refresh repeats the same search.
     */
    fun resetRefreshList() {
        totalPages = 0
        totalResultCount = 0
        pagination = PaginationInformation(nextPage = 0)
        lastPaginationJob?.cancel()
        latestNotInterestedListing = null
        exactResultsCompletelyFetched = false
        if (sendsSearch) retrieveSearchResults()
    }


    /**
     * Loads the next page of exact matches on the matcher path by looking up a slice of
     * allProprtyIds. On the search page it hands over to retrieveSearchResults, and it does
     * nothing once pagination reports no next page.
     */
    fun retrievePropertiesV5() {
        if (sendsSearch) return retrieveSearchResults()
        if(!pagination.hasNextPage)
            return

        lastPaginationJob =  viewModelScope.launch {
            try {

                // When property types cannot be provided, the coroutine ends without a page, and
                // the finally block still hides the loader.
                Dependencies.DEPENDENCIES.appPrefs.fetchPropertyTypesIfNull() ?: return@launch

                // The loader is shown only for the first page; later pages rely on the pagination
                // loader row from getListModels.
                if (pageToRequest() == FIRST_PAGE && !exactResultsCompletelyFetched) {
                    _toggleLoading.value = Event(true)
                }

                val result =
                    if (!exactResultsCompletelyFetched &&  pagination.hasNextPage) {

                        // Worked example: with page 1, nextPage 2 and 50 ids, currentIndex is 19
                        // and allI is min(40, 50) = 40, so ids at indexes 19 to 39 are looked up.
                        // Ids already in exactListingsResult are skipped later in
                        // handleListingResults.
                        val currentIndex= (pagination.page*PER_PAGE)-1
                        val newIndex=(pagination.nextPage* PER_PAGE)
                        var allI=newIndex.coerceAtMost(allProprtyIds.size)
                        println("mySort 2ndReq allI $allProprtyIds")
                        val pagiSelectedList=allProprtyIds.subList(currentIndex,allI)
                        println("mySort 2ndReq rang $currentIndex $allI")
                        println("mySort 2ndReq Pagi $pagiSelectedList")

                        // A null from getAlgoliaListingsTs makes result null, so nothing is posted
                        // except the loader being hidden in finally. Listings come back unordered,
                        // and reorderResultList puts them back in the slice's id order.
                        userRepository.getAlgoliaListingsTs(
                            pagiSelectedList
                        )?.let{ listingsPair ->
                            val resultList=listingsPair.first?.let{ unorderedList ->
                               reorderResultList(unorderedList,pagiSelectedList)
                            }
                            // Page and nextPage advance together only while nextPage is below
                            // totalPages, so the next call cuts the following slice.
                            if(pagination.totalPages>pagination.nextPage){
                                pagination.nextPage=pagination.nextPage+1
                                pagination.page=pagination.page+1
                            }
                            // When the slice reaches the last id, exact results end here. From
                            // then on, pages go to the extended list, and this call's
                            // handleListingResults no longer shows a loader row.
                            if(allI==allProprtyIds.size){
                                exactResultsCompletelyFetched=true
                                pagination.hasNextPage=false
                            }

                            println("mySort 2ndReq pagi ${Gson().toJson(pagination)}")
                            Result.success(Pair(resultList,pagination))
                        }
                    } else {
                        // This empty success still goes through handleListingResults, which adds
                        // nothing but rebuilds and reposts the rows.
                        Result.success(Pair(arrayListOf<AlgoliaPropertyListing>(),pagination))
                    }


                 result?.let {
                    val resultPair = it.data
                    when {
                        it.status == Result.Status.SUCCESS && resultPair != null -> {

                        // Keeps the first listing for each id, so ids [4, 7, 4] become [4, 7].
                        resultPair.first?.let {
                            val filteredExitList = HashSet<Int>()
                            val nonDuplicatedList = arrayListOf<AlgoliaPropertyListing>()
                            it.forEach {
                                if (filteredExitList.add(it.id)) {
                                    nonDuplicatedList.add(it)
                                }
                            }

                                // Passes false for isInitialCall, so the page-count check in
                                // handleListingResults is skipped and the end of exact results is
                                // decided only by allI above.
                                handleListingResults(
                                    nonDuplicatedList,
                                    resultPair.second,
                                    false)

                        }
                        }
                        else -> {
                        // A non-success result without a throwable is reported with a generic
                        // message.
                        _onError.value =
                            Event( it.throwable ?: Throwable("Error while fetching properties."))
                        }
                     }
                }

            } catch (e: Exception) {
                // Rethrowing lets a cancel from the reset methods end the job without posting an
                // error.
                if (e is CancellationException) throw e
                println("mySort 2ndReq error $e")
                _onError.value = Event( e)
            } finally {
                println("mySort 2ndReq final")

                    // Runs on success, failure and cancellation alike, so the loader never stays
                    // on.
                    _toggleLoading.value = Event(false)
                }

        }
    }

    /**
     * The search's next page of listings from Typesense, asked for as the map search asks
     * (MarketPlaceMapViewModel.retrieveProperties); the first page (nextPage 0) is Typesense's
     * page 1. The last page ends the exact results, as an initial call's last page does in
     * handleListingResults; a page in flight is not asked for again.
     */
    private fun retrieveSearchResults() {
        val request = request ?: return
        if (exactResultsCompletelyFetched || lastPaginationJob?.isActive == true) return
        lastPaginationJob = viewModelScope.launch {
            try {
                // Uses the same property-type precondition as retrievePropertiesV5.
                Dependencies.DEPENDENCIES.appPrefs.fetchPropertyTypesIfNull() ?: return@launch
                if (pageToRequest() == FIRST_PAGE) {
                    _toggleLoading.value = Event(true)
                }
                val response = typeSenseRepository.getPropertyListWithData(
                    searchManager.createFacetFilters(request.filter),
                    request.perPage,
                    pageToRequest()
                )
                // A failed page is reported; a cancelled one (a new search) ends at the call above.
                response.data?.let { (listings, searchPagination) ->
                    handleListingResults(listings, searchPagination, !searchPagination.hasNextPage)
                } ?: run { _onError.value = Event(response.throwable ?: Throwable("Error while fetching properties.")) }
            } finally {
                // A finally block runs on cancellation too, so a search replaced mid-request still
                // hides the loader.
                _toggleLoading.value = Event(false)
            }
        }
    }

    /**
     * Returns listings in the order of the given ids and drops ids with no listing. For example,
     * ids [5, 3] and listings [3, 5, 9] give [5, 3]. A repeated id adds the same listing twice;
     * the duplicate is removed before the page is handled.
     */
    private fun reorderResultList(unorderList:List<AlgoliaPropertyListing>,list2:List<Int>):List<AlgoliaPropertyListing>{
        val newList= arrayListOf<AlgoliaPropertyListing>()
        list2?.forEach {
            var  item=unorderList.find { listing->
                listing.id==it
            }
            item?.let {
                newList.add(it)
            }
        }
        return newList
    }

    fun onSuburbBoxDismissed() {
        Dependencies.DEPENDENCIES.userPrefs.showSuburbSummary = false
    }

    /**
     * Adds or removes an area in the user's profile and always ends by emitting
     * interestedAreaAddedOrDeleted. Without an auth token, it emits at once and sends nothing.
     */
    fun addToMatcherInterestedArea(area: Area, added: Boolean) {
        if (Dependencies.DEPENDENCIES.userPrefs.authToken.isEmpty()) {
            _interestedAreaAddedOrDeleted.value = Event(Unit)
            return
        }
        viewModelScope.launch {
            try {
                val interestedAreaRequest = area.toInterestedAreaRequestPayload()
                val matchedInterestedAreaId = area.getMatchedAreaId()
                // Removal applies only when the area matches one already saved. Otherwise the same
                // payload is sent without _destroy or id, even when added is false.
                if (!added && matchedInterestedAreaId != null) {
                    interestedAreaRequest["_destroy"] = true
                    interestedAreaRequest["id"] = matchedInterestedAreaId
                }
                // The area goes in as a one-element list under interested_areas_attributes.
                val requestPayload = QueryHashMap()
                requestPayload["interested_areas_attributes"] = listOf(interestedAreaRequest)
                val result = userRepository.updateUserProfile(requestPayload)
                when (result.status) {
                    Result.Status.SUCCESS -> {
                        val user = result.data
                        if (user != null) {
                            // keepLoanInfo receives the user read before saveUser, so it works
                            // from the stored user as it was before being overwritten.
                            val oldUser = Dependencies.DEPENDENCIES.userPrefs.user
                            Dependencies.DEPENDENCIES.userPrefs.saveUser(user)
                            if (oldUser != null) {
                                Dependencies.DEPENDENCIES.userPrefs.keepLoanInfo(oldUser)
                            }
                        }
                    }
                    else -> {
                        Dependencies.DEPENDENCIES.logger.e("Error while updating user profile.")
                    }
                }
            } catch (e: Exception) {
            } finally {
                // Also fires after a failed update or a caught exception, so the screen is told
                // the request finished either way.
                _interestedAreaAddedOrDeleted.value = Event(Unit)
            }
        }
    }

    /**
     * Puts the last not-interested listing back into the exact list at its earlier position, with
     * its earlier interaction, and stops the pending timer task. It does nothing when no such
     * listing is recorded or it is no longer in notInterestedListings.
     */
    fun undoLatestNotInterestedPropertyListing() {
        notInterestedTaskTimer?.cancel()
        latestNotInterestedListing?.let {
            val latestNoptedProperty = notInterestedListings.find { listing -> listing.id == it.listing.listingId }
            if (latestNoptedProperty != null) {
                val itemIndex = notInterestedListings.indexOf(latestNoptedProperty)
                val property = notInterestedListings[itemIndex]
                property.propertyInteraction = it.interaction
                notInterestedListings.removeAt(itemIndex)
                // initialPosition must be between 0 and the current list size; otherwise add
                // throws IndexOutOfBoundsException.
                exactListingsResult.add(it.initialPosition, property)
                _refreshListings.value = Pair(getListModels(), pagination)
            }
        }
    }

    /**
     * Sends the interaction to the server through listingInteractionHelper. Only Followed,
     * NotInterested and Maybe are sent; any other value does nothing.
     */
    private fun markPropertyListingInteraction(
        propertyListing: Listing,
        interaction: PropertyInteraction
    ) {
        viewModelScope.launch {
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        listingInteractionHelper.markAsFollowedProperty(
                            propertyListing,
                            AppScreen.SEARCH.screenName, isSwiped = false
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.markAsNotInterestedProperty(
                            propertyListing,
                            AppScreen.SEARCH.screenName
                        )
                    }
                    PropertyInteraction.Maybe -> {
                        listingInteractionHelper.markAsMaybeProperty(
                            propertyListing,
                            AppScreen.SEARCH.screenName
                        )
                    }
                    else -> {}
                }
            } catch (e: HttpStatusException) {

                // Failures are only logged, so the interaction already set on the listing in
                // onPropertyListingInteractionAdded stays as it is.
                Log.d("markInteraction", e.error)


            } catch (e: Exception) {
                Log.d("markInteraction", e.toString())

            }
        }
    }

    /**
     * The local interaction is set before the request starts, so the row shows it at once. Only an
     * AlgoliaPropertyListing is updated locally, but the request is sent for any Listing.
     */
    fun onPropertyListingInteractionAdded(propertyListing: Listing, interaction: PropertyInteraction) {
        (propertyListing as? AlgoliaPropertyListing)?.let { listing ->
            listing.propertyInteraction = interaction
        }
        markPropertyListingInteraction(propertyListing, interaction)
    }

    fun onListingImpressionDetected(propertyId: Int, screen: String) {
        SohoAnalytics.recordListingImpression(propertyId, screen)
    }

    /**
     * Adds a NotInterested copy of the matching exact listing to notInterestedListings and marks
     * the exact entry the same way. The exact list keeps its entry, and an unknown id changes
     * nothing.
     */
    private fun addListingToNotInterestedList(listingId: Int) {
        exactListingsResult.find{listing-> listing.id == listingId}?.let{
            val listingToAdd = it.copy(propertyInteraction = PropertyInteraction.NotInterested)
            notInterestedListings.add(listingToAdd)
        }

        exactListingsResult.find { listing-> listing.id == listingId }?.propertyInteraction  = PropertyInteraction.NotInterested
    }
    /**
     * Clears an interaction locally, then deletes it on the server. Only a NotInterested removal
     * edits the lists and reposts the rows; other interactions are reset on the given object
     * alone.
     */
    fun onPropertyListingInteractionRemoved(
        propertyListing: Listing,
        interaction: PropertyInteraction
    ) {
        if (interaction == PropertyInteraction.NotInterested) {
            exactListingsResult.find { listing -> listing.id == propertyListing.listingId }?.propertyInteraction = PropertyInteraction.None

            val latestUnNotedProperty = notInterestedListings.find { listing -> listing.id == propertyListing.listingId }
            if (latestUnNotedProperty != null) {
                notInterestedListings.removeAt(notInterestedListings.indexOf(latestUnNotedProperty))
            }
            _refreshListings.value = Pair(getListModels(), pagination)
        } else {
            val interactedItem = propertyListing as? AlgoliaPropertyListing
            interactedItem?.propertyInteraction = PropertyInteraction.None
        }
        // The server delete starts after the local change, so a failure is reported through
        // onError without restoring the interaction.
        deleteInteraction(propertyListing, interaction)
    }

    private fun deleteInteraction(propertyListing: Listing, interaction: PropertyInteraction) {
        viewModelScope.launch {
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        listingInteractionHelper.deleteInteraction(
                            propertyListing,
                            PropertyInteraction.Followed
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.deleteInteraction(
                            propertyListing,
                            PropertyInteraction.NotInterested
                        )
                    }
                    PropertyInteraction.Maybe -> {
                        listingInteractionHelper.deleteInteraction(
                            propertyListing,
                            PropertyInteraction.Maybe
                        )
                    }
                    else -> {}
                }
            } catch (e: HttpStatusException) {
                // An HttpStatusException is posted as it is; any other exception is replaced by a
                // generic message.
                _onError.value = Event(e)
            } catch (e: Exception) {
                _onError.value = Event( Throwable("Something went wrong."))
            }
        }
    }

    fun recordGalleryMediaViewedEvent(
        property_id: Int,
        order_id: Int,
        media_url: String
    ) {
        val eventData = GalleryMediaViewEvent(
            PhotoCategory.PropertyPhoto.toAnalyticsName(),
            property_id,
            order_id,
            media_url,
            MediaViewedPageType.Search.toString().lowercase(Locale.ENGLISH)
        )

        SohoAnalytics.recordGalleryMediaViewed(eventData)
    }

    /**
     * Merges one page into the three lists, sets each listing's interaction from prefs, decides
     * whether exact results are finished and posts the rows. A first page clears all lists first,
     * and after exact results are done every page goes to the extended list.
     */
    fun handleListingResults(
        result: List<AlgoliaPropertyListing>,
        paginationInformation: PaginationInformation,
        isInitialCall: Boolean
    ) {
        // Only scroll to top when the first page of exact results is being shown
        val scrollToTop = pagination.nextPage == 0 && !exactResultsCompletelyFetched

        // Each listing takes its stored interaction, or None when the user has none for it, so a
        // rebuilt row never keeps a stale value.
        result.forEach {
            val propertyInteraction = Dependencies.DEPENDENCIES.userPrefs.interactedPropertiesList?.find { intp -> intp.id==it.id }
            it.propertyInteraction = if(propertyInteraction != null) propertyInteraction.interaction else PropertyInteraction.None
        }

        // A first page is recognised by nextPage 0 while exact results are unfinished, which is
        // why both reset methods put nextPage back to 0.
        if ((pagination.nextPage == 0) && !exactResultsCompletelyFetched) {
            exactListingsResult.clear()
            extendedListingsResult.clear()
            notInterestedListings.clear()
            if (getGroupPropertiesByRank()) {
                totalResultCount = allProprtyIds.size
                exactListingsResult.addAll(result.filter { !getUserNotInterestedProperties().contains(it.id) })
            } else {
                totalResultCount = paginationInformation.totalItems
                exactListingsResult.addAll(result)
            }
        } else if(!exactResultsCompletelyFetched) {
            (if (getGroupPropertiesByRank()) result.filter { !getUserNotInterestedProperties().contains(it.id) } else result).forEach {
                // Skips ids already shown, which also absorbs overlap between consecutive id
                // slices.
                if (exactListingsResult.none { listing -> listing.id == it.id }) {
                    exactListingsResult.add(it)
                }
            }
        } else {
            // Extended results are appended without a duplicate check.
            extendedListingsResult.addAll(result)
        }

        if (getGroupPropertiesByRank() && !exactResultsCompletelyFetched) {
            // Not-interested listings from the page are collected here, and only while exact
            // results are unfinished, so they appear in their own section.
            notInterestedListings.addAll(result.filter { getUserNotInterestedProperties().contains(it.id) })
        }

        // Replaced before the checks below, which read the new pagination's page, totalPages and
        // perPage.
        pagination = paginationInformation

        // On a page whose number equals totalPages, exact results end. Otherwise they end only
        // when there are fewer ids than perPage: for example, 12 ids with perPage 20 end them
        // after the first page.
        if(isInitialCall) {
            if (paginationInformation.page != pagination.totalPages) {
                if (allProprtyIds.size < pagination.perPage!!) {
                    exactResultsCompletelyFetched = true
                    pagination.hasNextPage = false
                }
            } else {
                exactResultsCompletelyFetched = true
                pagination.hasNextPage = false
            }
        }
        val newList = getListModels()
        // The rows can be empty only once exact results are finished, because the loader row is
        // added until then; in that case the empty state is shown instead of a refresh.
        if (newList.isEmpty() && !pagination.hasNextPage) {
            _showEmptyState.value = Event(Unit)
            _toggleMapControl.value = Event(false)
            return
        }
        _refreshListings.value = Pair(newList, pagination)
        _scrollListToTop.value = Event(scrollToTop)
        // Map control stays on while any exact or not-interested listing is held.
        _toggleMapControl.value = Event(exactListingsResult.isNotEmpty() || notInterestedListings.isNotEmpty())
    }

    /**
     * Rows in order: exact listings, then the noped section, then the extended section, then the
     * loader row while exact results are unfinished.
     */
    internal fun getListModels(): List<BaseModel> {
        val listModels = mutableListOf<BaseModel>()
        if (exactListingsResult.isNotEmpty() || notInterestedListings.isNotEmpty()) {
            exactListingsResult.forEach {
                listModels.add(MarketPlacePropertyItem(it, getGroupPropertiesByRank()))
            }
        }
        if (getGroupPropertiesByRank() && exactResultsCompletelyFetched && notInterestedListings.isNotEmpty()) {
            val headerSpannable = SpannableStringBuilder()
            headerSpannable.append("Noped Properties ")
            val fromIndex = headerSpannable.length
            // The count suffix is appended inside the setSpan call, so for 3 listings the header
            // reads "Noped Properties (3)" with only "(3)" drawn at 0.75 of the text size.
            headerSpannable.setSpan(RelativeSizeSpan(0.75f), fromIndex, headerSpannable.append("(${notInterestedListings.size})").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            listModels.add(MarketPlaceHeader(SpannedString(headerSpannable), R.color.notInterestedSectionBg))
            notInterestedListings.forEach {
                listModels.add(MarketPlacePropertyItem(it, true))
            }
        }
        if (extendedListingsResult.isNotEmpty()) {
            listModels.add(MarketPlaceHeader(titleForExtendedResult(), R.color.white))
            extendedListingsResult.forEach {
                listModels.add(MarketPlacePropertyItem(it, false))
            }
        }
        if (!exactResultsCompletelyFetched) {
            // This loader row keeps the list non-empty until exact results end.
            listModels.add(MarketPlaceListAdapter.PaginationLoaderViewModel())
        }
        return listModels
    }

    /**
     * Applies interaction changes made elsewhere to the lists here. Rows are reposted only when a
     * list actually changed.
     */
    private fun subscribeForPropertyInteractionEvent() {
        viewModelScope.launch {
            EventBus.events.filterIsInstance<PropertyInteractionUpdatedEvent>().collect {
                when (it.interaction) {
                    PropertyInteraction.NotInterested -> {
                        if (getGroupPropertiesByRank()) {
                            val exactListingsMatchingItemPosition = exactListingsResult.indexOfFirst { listing -> listing.id == it.id }
                            if (exactListingsMatchingItemPosition != -1) {
                                // Adds a NotInterested copy to the noped section; the exact entry
                                // keeps its place and no repost happens at this point.
                                notInterestedListings.add(exactListingsResult[exactListingsMatchingItemPosition].copy(propertyInteraction = PropertyInteraction.NotInterested))
                            } else {
                                // Listings only in the extended list are updated in place instead
                                // of being moved.
                                if (replaceListingWithNewInteraction(extendedListingsResult, it.id, it.interaction))
                                    _refreshListings.value = Pair(getListModels(), pagination)
                            }
                        } else {
                            // The || stops at the first list that changed, so the extended list is
                            // checked only when the exact list had no change.
                            if (replaceListingWithNewInteraction(exactListingsResult, it.id, it.interaction) ||
                                    replaceListingWithNewInteraction(extendedListingsResult, it.id, it.interaction))
                                _refreshListings.value = Pair(getListModels(), pagination)
                        }
                    }
                    PropertyInteraction.Followed,
                    PropertyInteraction.Maybe,
                    PropertyInteraction.None -> {
                        if (getGroupPropertiesByRank()) {
                            val notInterestedListMatchingItemPosition = notInterestedListings.indexOfFirst { listing -> listing.id == it.id }
                            if (notInterestedListMatchingItemPosition != -1) {
                                // A listing leaving the noped section moves to the end of the
                                // exact list with the new interaction.
                                notInterestedListings[notInterestedListMatchingItemPosition].propertyInteraction = it.interaction
                                exactListingsResult.add(notInterestedListings[notInterestedListMatchingItemPosition])
                                notInterestedListings.removeAt(notInterestedListMatchingItemPosition)
                                _refreshListings.value = Pair(getListModels(), pagination)
                            } else {
                                if (replaceListingWithNewInteraction(exactListingsResult, it.id, it.interaction) ||
                                        replaceListingWithNewInteraction(extendedListingsResult, it.id, it.interaction))
                                    _refreshListings.value = Pair(getListModels(), pagination)
                            }
                        } else {
                            if (replaceListingWithNewInteraction(exactListingsResult, it.id, it.interaction) ||
                                    replaceListingWithNewInteraction(extendedListingsResult, it.id, it.interaction))
                                _refreshListings.value = Pair(getListModels(), pagination)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Replaces the matching item with a copy carrying the new interaction and returns true. It
     * returns false when the id is absent or already has that interaction, so callers repost only
     * on a real change.
     */
    internal fun replaceListingWithNewInteraction(propertiesListingList: MutableList<AlgoliaPropertyListing>, propertyListingId: Int, newInteraction: PropertyInteraction): Boolean {
        val itemPosition = propertiesListingList.indexOfFirst { it.id == propertyListingId }
        if (itemPosition != -1 && propertiesListingList[itemPosition].propertyInteraction != newInteraction) {
            propertiesListingList[itemPosition] = propertiesListingList[itemPosition].copy(propertyInteraction = newInteraction)
            return true
        }
        return false
    }

    /**
     * With 20 models, the range holds indexes 6 and 13; an ad is inserted at each index unless a
     * banner already sits there. The range is computed from the size before any insert.
     */
    private fun insertAds(modelList: MutableList<BaseModel>) {
        for (i in 6 until modelList.size step ADVIEW_INTERVAL) {
            if (modelList[i] is BannerAdItem)
                continue
            modelList.add(i, BannerAdItem(SohoApplication.getStringFromResource(R.string.google_ads_property_list__banner_id)))
        }
    }

    /**
     * The page to ask for is the pagination's nextPage, so 0 asks for the first page.
     */
    private fun pageToRequest(): Int {
        return pagination.nextPage
    }

    /**
     * True when the pagination has no next page while exact results are not yet marked finished.
     */
    private fun exactMatchLastPage(pagination: PaginationInformation): Boolean {
        return (!pagination.hasNextPage && !exactResultsCompletelyFetched)
    }

    /**
     * "rent" gives Rental; any other value, null included, gives Sale.
     */
    private fun toSuburbCardType(marketplaceSaleType: String?): SuburbCardType {
        return if (marketplaceSaleType == "rent") {
            SuburbCardType.Rental
        } else {
            SuburbCardType.Sale
        }
    }

    /**
     * The order of these ids is the order exact results are shown on the matcher path, since each
     * page is reordered to match it.
     */
    fun setAllPropertyIdsList(allProprtyIdList: List<Int>) {
        allProprtyIds=allProprtyIdList
    }

    /**
     * Title of the header placed above extendedListingsResult in getListModels.
     */
    private fun titleForExtendedResult(): String {
        return "Listings around"
    }
}
