/*
 * Runs the property-matching swipe screen. It keeps the user's matcher preference, fetches the
 * matched properties, pages through them, records swipes, and exposes the results and a screen
 * state through LiveData. initMatcherPreference builds the preference from the stored user or from
 * the guest preferences, and it runs again on a user change or a MatcherPreferenceUpdatedEvent.
 * getPropertyMatchesResults or updatePreferences then launch a fetch, held in
 * propertyMatchesFetcherJob, which stores the id list, the match records, the first listings and
 * the pagination info. When the card stack empties, getNextPropertyListPaging requests the next
 * slice of those ids and moves paginationInfo forward.
 */
package com.prisaria.sohoapp.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.dtos.MatchesResults
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.EmptyStatus
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.events.MatcherPreferenceUpdatedEvent
import com.prisaria.sohoapp.extensions.getLatLng
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.yuyakaido.android.cardstackview.Direction
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The constructor takes the repositories used for matches and for id-filtered listing searches,
 * the helper that records swipe reactions, and the Places client that fetchLatLngForPlaces passes
 * to getLatLng.
 */
class PropertyMatchContainerViewModel constructor(
    private val userRepository: UserRepository,
    internal val typeSenseRepository: TypeSenseRepository,
    internal val mPropertyListingInteractionHelper: PropertyListingInteractionHelper,
    private val placesClient: PlacesClient
) : ViewModel() {

    /**
     * Set only by a right swipe in onUserReacted and never reset, so it lasts as long as this
     * ViewModel does.
     */
    internal var bookmarkedAtleastOnce = false
    /**
     * Stays null until initMatcherPreference finds a stored user or guest preferences. Logout in
     * onUserStateChanged clears it.
     */
    private var matcherPreference: MatcherPreference? = null
    /**
     * Holds only the most recent launch from the fetch paths that assign it. The coroutines in
     * onUserReacted and getTypeSensePropertyList are not kept here, so
     * cancelPropertyMatchesFetcherJob does not reach them.
     */
    private var propertyMatchesFetcherJob: Job? = null

    private val _propertyMatchViewState = MutableLiveData<PropertyMatchViewState>()
    private var _openHelpActivity = MutableLiveData<Event<User>>()
    private var _openSubmitFeedbackActivity = MutableLiveData<Event<Unit>>()
    /**
     * Set to the total minus interactedCount, for example 40 total with 12 interacted gives 28. It
     * is null when either count is null.
     */
    private val _propertyMatchRank = MutableLiveData<Int>()
    private val _totalPropertyMatches = MutableLiveData<Int>()
    private val _emptyStatus = MutableLiveData<EmptyStatus>()

    /**
     * Setting LiveData.value must happen on the main thread, so this relies on the ViewModel being
     * created there.
     */
    init {
        initMatcherPreference()
        // update view state to onboarding not completed screen if user has not yet completed the onboarding
        if(!isMatcherOnboardingCompleted){
            _propertyMatchViewState.value = PropertyMatchViewState.OnboardingNotCompleted
        }

        // The collector lives in viewModelScope and stops when the ViewModel is cleared.
        subscribeForMatcherPreferenceUpdatedEvent()
    }

    val propertyMatchViewState: LiveData<PropertyMatchViewState>
        get() = _propertyMatchViewState

    val openHelpActivity: LiveData<Event<User>>
        get() = _openHelpActivity

    val openSubmitFeedbackActivity: LiveData<Event<Unit>>
        get() = _openSubmitFeedbackActivity

    /**
     * These three are exposed as MutableLiveData, so observers can write them as well as read
     * them.
     */
    val propertyMatchRank: MutableLiveData<Int>
        get() =  _propertyMatchRank

    val totalPropertyMatches: MutableLiveData<Int>
        get() =  _totalPropertyMatches

    val emptyStatus: MutableLiveData<EmptyStatus>
        get() = _emptyStatus


    /**
     * Lets the view set any state directly, bypassing the fetch logic.
     */
    fun updateViewState(newState: PropertyMatchViewState) {
        _propertyMatchViewState.value = newState
    }

    /**
     * Launches a fetch only when onboarding is completed, a preference exists and
     * getInterestedAreas returns a non-empty list. It does not cancel a job that is already
     * running; it only overwrites the stored reference.
     */
    fun getPropertyMatchesResults() {

        // update view state to onboarding not completed screen if user has not yet completed the onboarding
        if(!isMatcherOnboardingCompleted){
            _propertyMatchViewState.value = PropertyMatchViewState.OnboardingNotCompleted
            return
        }

        // When no preference exists, nothing happens and the current state stays as it is.
        matcherPreference?.let { prefs ->
            if (getInterestedAreas().isNullOrEmpty()) {
                // Don't fetch property matches without interested areas
                return
            }

            propertyMatchesFetcherJob = viewModelScope.launch {
                try {
                    // The loading state is set before the first suspension, so the view shows
                    // progress while the areas are resolved and the request runs.
                    _propertyMatchViewState.value = PropertyMatchViewState.FetchingResults

                    getPropertyMatches(prefs)

                } catch (ce: CancellationException) {
                    println("getPropertyMatchesResults error#1 $ce")
                } catch (e: Exception) {
                    println("getPropertyMatchesResults error#2 $e")
                }
            }
        }
    }

    /**
     * Called only from onCardStackEmptied. The hasNextPage check happens inside the coroutine.
     * When no page is left, the state becomes EmptyMatchHoorayNoRank rather than a fetch.
     */
    private fun getNextPropertyListPaging() {

        // update view state to onboarding not completed screen if user has not yet completed the onboarding
        if(!isMatcherOnboardingCompleted){
            _propertyMatchViewState.value = PropertyMatchViewState.OnboardingNotCompleted
            return
        }

            if (getInterestedAreas().isNullOrEmpty()) {
                // Don't fetch property matches without interested areas
                return
            }

            propertyMatchesFetcherJob = viewModelScope.launch {
                try {
                    if (paginationInfo.hasNextPage){
                        _propertyMatchViewState.value = PropertyMatchViewState.FetchingResultsCard
                        getTypesensePropertyPagination()
                    }else{
                        _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchHoorayNoRank
                    }

                } catch (ce: CancellationException) {
                    // A cancelled paging job also sets EmptyMatchResult before it ends.
                    _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                    Dependencies.DEPENDENCIES.logger.e(ce.message ?: "getNextPaging Cancellation")
                } catch (e: Exception) {
                    _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                    Dependencies.DEPENDENCIES.logger.e(e.message ?: "getNextPaging Error")
                }
            }
    }

    /**
     * Falls back in order: the preference's areas, then the stored user's areas, then an empty
     * list. The non-null assertions throw NullPointerException when matcherPreference is null, or,
     * on the fallback path, when there is no stored user.
     */
    private fun getInterestedAreas(): List<com.prisaria.sohoapp.data.models.InterestedArea>? {
        val _interestedArea: List<com.prisaria.sohoapp.data.models.InterestedArea>?
        val prefSize: Int = matcherPreference?.interestedAreas!!.size!!
        if (prefSize > 0){
            _interestedArea = matcherPreference?.interestedAreas
        }else{
            val _userSize = Dependencies.DEPENDENCIES.userPrefs.user?.interestedAreas?.size!!
            if (_userSize > 0){
                _interestedArea = Dependencies.DEPENDENCIES.userPrefs.user?.interestedAreas
            }else{
                _interestedArea =  ArrayList();
            }
        }

        return _interestedArea
    }


    val userFirstName: String?
        get() = Dependencies.DEPENDENCIES.userPrefs.user?.firstName

    /**
     * True only when the stored prefs allow a review prompt and at least one right swipe happened
     * during this ViewModel's lifetime.
     */
    val shouldRequestReview: Boolean
        get() = Dependencies.DEPENDENCIES.userPrefs.shouldShowReview() && bookmarkedAtleastOnce


    /**
     * On logout, this clears the stored user, the guest preferences and the local preference, then
     * resets isLogout so the clearing runs once per logout. It always rebuilds the preference and
     * either refetches or shows the onboarding state.
     */
    fun onUserStateChanged() {
        if (Dependencies.DEPENDENCIES.userPrefs.isLogout) {
            // Clear view model data
            Dependencies.DEPENDENCIES.userPrefs.user = null
            Dependencies.DEPENDENCIES.userPrefs.guestUserPreferences = null
            matcherPreference = null
            Dependencies.DEPENDENCIES.userPrefs.isLogout = false
        }

        // The old job is cancelled before the rebuild so it cannot overwrite state that belongs to
        // the new user.
        cancelPropertyMatchesFetcherJob()
        initMatcherPreference()

        // update view state to onboarding not completed screen if user has not yet completed the onboarding, or fetch results if onboarding was completed
        if(isMatcherOnboardingCompleted)
        {
            getPropertyMatchesResults()
        }
        else
        {
            _propertyMatchViewState.value = PropertyMatchViewState.OnboardingNotCompleted
        }

    }

    /**
     * Cancels any running fetch first, so only the paging job writes the state from here on.
     */
    fun onCardStackEmptied() {
        cancelPropertyMatchesFetcherJob()
        getNextPropertyListPaging()
    }

    fun hasPropertyResultsNextPage() : Boolean {
        return paginationInfo.hasNextPage
    }

    /**
     * Returns a fresh default MatcherPreference when none is set, without storing it.
     */
    fun getMatcherPreference() : MatcherPreference {
        return matcherPreference ?: MatcherPreference()
    }

    /**
     * Uses the country of the first interested area, and "Australia" when there is no preference
     * or no areas.
     */
    fun getInterestedAreaCountry(): String {
        return matcherPreference
            ?.interestedAreas
            ?.firstOrNull()
            ?.country
            ?: "Australia"
    }

    fun getAddedInterestedAreas(): List<InterestedArea> {
        return matcherPreference?.interestedAreas ?: emptyList()
    }

    /**
     * Replaces only the in-memory preference. A later initMatcherPreference call, for example on a
     * MatcherPreferenceUpdatedEvent, rebuilds it from the stored prefs. Unlike
     * getPropertyMatchesResults, this skips the onboarding and interested-area checks.
     */
    fun updatePreferences(newPreference: MatcherPreference) {
        cancelPropertyMatchesFetcherJob()

        matcherPreference = newPreference
        propertyMatchesFetcherJob =  viewModelScope.launch {
            try {
                _propertyMatchViewState.value = PropertyMatchViewState.FetchingResults
                getPropertyMatches(newPreference)
            }catch (ce: Exception){}

        }
    }

    /**
     * Method to call when user reacts with the card.
     */
    fun onUserReacted(
        listing: AlgoliaPropertyListing,
        direction: Direction?,
        isSwipedClicked: Boolean
    ) {
        // A reaction without a direction records nothing.
        if (direction == null) {
            return
        }

        // Not stored in propertyMatchesFetcherJob, so emptying the card stack does not cancel a
        // reaction that is still being saved.
        viewModelScope.launch {
            try {
                when (direction) {
                    // A right swipe counts as a bookmark, which `shouldRequestReview` requires.
                    Direction.Right -> {
                        bookmarkedAtleastOnce = true
                        // I Like it
                        // follow the property
                        mPropertyListingInteractionHelper
                            .markAsFollowedProperty(
                                listing,
                                AppScreen.MATCHES.screenName,
                                !isSwipedClicked
                            )
                    }

                    // A left swipe records the listing as not interested.
                    Direction.Left -> {
                        // Hide the property(Not Interested In)
                        mPropertyListingInteractionHelper
                            .markAsNotInterestedProperty(
                                listing,
                                AppScreen.MATCHES.screenName,
                                !isSwipedClicked
                            )
                    }

                    // Both vertical directions record the same maybe reaction.
                    Direction.Bottom,
                    Direction.Top -> {
                        // Maybe it
                        // Hide Property (Maybe)
                        mPropertyListingInteractionHelper
                            .markAsMaybeProperty(
                                listing,
                                AppScreen.MATCHES.screenName,
                                !isSwipedClicked
                        )
                    }

                    else -> {
                    }
                }
            } catch (exception: Exception) {
                // A failure is only logged. The view state is not changed, and
                // bookmarkedAtleastOnce stays set even if the follow call failed.
                Dependencies.DEPENDENCIES.logger.e("Error while saving user interaction on property.")
            }
        }
    }

    /**
     * Each of the three review-prompt handlers updates the review prefs and then moves the screen
     * to EmptyMatchResult.
     */
    fun onRemindMeLaterClicked() {
        Dependencies.DEPENDENCIES.userPrefs.setRemindMeLaterReview()
        _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
    }

    fun onReviewAppClicked() {
        Dependencies.DEPENDENCIES.userPrefs.setAppReviewed()
        _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
    }

    fun onSubmitFeedbackClicked() {
        Dependencies.DEPENDENCIES.userPrefs.setRemindMeLaterReview()
        // With a non-blank auth token but no stored user, neither activity event fires, but the
        // state still changes below.
        if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
            Dependencies.DEPENDENCIES.userPrefs.user?.let {
                _openHelpActivity.value = Event(it)
            }
        } else {
            _openSubmitFeedbackActivity.value = Event(Unit)
        }
        _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
    }

    /**
     * fetchLatLngForPlaces runs over the preference's areas before the request. The request itself
     * takes only the guest token. A SUCCESS with null data sets no state, so the loading state
     * stays.
     */
    private suspend fun getPropertyMatches(newPreference: MatcherPreference) {
        try {
            fetchLatLngForPlaces(newPreference.interestedAreas)
            val guestToken = Dependencies.DEPENDENCIES.userPrefs.guestAuthToken
            val result = userRepository.getMatchedPropertiesV6(guestToken)
            when (result.status) {
                Result.Status.SUCCESS -> {
                    if (result.data != null) {

                        val dt_properties = result.data.first
                        // The second element of the result is a map keyed "FIRST" and "SECOND". A
                        // missing key or a wrong type throws, and the catch below turns that into
                        // EmptyMatchResult.
                        val dt_pagination = result.data.second!!["SECOND"] as PaginationInformation
                        paginationInfo = dt_pagination
                        val mMatches= result.data.second!!["FIRST"] as MatchesResults
                        addMatchesData(mMatches.matches)
                        // The ids keep the order of the match records.
                        // getTypesensePropertyPagination slices later pages out of this list.
                        allProprtyIdList = matchesList.map {
                            it.property_listing_id
                        }

                        _totalPropertyMatches.value = mMatches.total
                        _propertyMatchRank.value = mMatches.interactedCount?.let { interacted ->
                            mMatches.total?.minus(interacted)
                        }
                        if (allProprtyIdList.isNotEmpty()) {
                            // The first page of listings comes straight from this response. Later
                            // pages are fetched by id slice.
                            currentResults = dt_properties!!

                            _propertyMatchViewState.value = when{
                                currentResults.isEmpty() -> PropertyMatchViewState.EmptyMatchResult
                                else -> PropertyMatchViewState.ShowingResults
                            }

                        } else {
                            // No ids but some interactions means the user has already reacted to
                            // every match. A total of 0 then shows EmptyMatchHoorayNoRank, and any
                            // other total shows EmptyMatchHooray. With no interactions, the result
                            // is EmptyMatchResult.
                            if ((mMatches.interactedCount ?: 0) > 0) {
                                 val total = mMatches.total
                                _propertyMatchViewState.value =
                                    if (total == 0) PropertyMatchViewState.EmptyMatchHoorayNoRank
                                    else PropertyMatchViewState.EmptyMatchHooray
                            } else {
                                _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                            }
                        }

                    }
                }


                else -> {
                    _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so that a cancelled fetch does not set EmptyMatchResult
            // over the state of the fetch that replaced it.
            if (exception is CancellationException) throw exception

            _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
            Log.e("getPropertyMatches",exception.toString())
            Dependencies.DEPENDENCIES.logger.e(exception.message ?: "Error while fetching guest matches")
        }
    }

    private suspend fun getTypesensePropertyPagination() {

        try {
            // Worked case with 200 ids, totalItems 200, totalPages 2, page 1, nextPage 2: the
            // slice is 70 to 140, and the extra count of 60 is too large to fold in. Afterwards
            // page is 2, nextPage is 3, and hasNextPage is true because 140 is less than 200. The
            // next call slices 140 to 200 and then sets hasNextPage to false.
            val nextIndex = paginationInfo.page * PER_PAGE
            var lastIndex = min(paginationInfo.nextPage * PER_PAGE, allProprtyIdList.size)
            // On the last page, leftover items are folded into this request instead of needing one
            // more page. With `totalItems` 145 and `totalPages` 2, `extraItemsNeededLastPage` is
            // 5, so this request's page size grows to 75 and the slice runs to the end of the id list.
            var pageSize = PER_PAGE
            if (paginationInfo.totalPages == paginationInfo.nextPage){
                //last page add extra index to final page
                val extraItemsNeededLastPage = paginationInfo.totalItems - (paginationInfo.totalPages * PER_PAGE);
                if (extraItemsNeededLastPage < 10){ //adding precaution item limit (10) for final page
                    pageSize += extraItemsNeededLastPage.coerceAtLeast(0)
                    lastIndex = allProprtyIdList.size
                }
            }
            // The filter is "objectID:" followed by the slice's list text, such as "objectID:[12,
            // 34]". subList throws when nextIndex is past lastIndex, and the catch handles it.
            val mMatchesPropertyIds = "objectID:" + allProprtyIdList.subList(nextIndex, lastIndex)
            val result = userRepository.getTypeSensePropertiesMatches(
                "address_1", mMatchesPropertyIds, FIRST_PAGE, pageSize, pageSize)
            when (result.status)
            {
                Result.Status.SUCCESS -> {
                    if (result.data != null) {


                        val dt_properties = result.data.first
                        // Replaces the previous listings rather than appending to them. The view
                        // reads currentResults after ShowingResults.
                        currentResults = dt_properties

                        //set up pagination
                        if (paginationInfo.page == FIRST_PAGE){
                            // Integer division, so 145 items at 70 per page gives 2 pages. A small
                            // remainder may be folded into the last page above; otherwise the ids
                            // left after this slice are fetched as one more page.
                            paginationInfo.totalPages = paginationInfo.totalItems / PER_PAGE
                        }

                        // paginationInfo is changed in place here, so the next call works from the
                        // advanced page numbers.
                        paginationInfo.page = paginationInfo.nextPage
                        paginationInfo.nextPage += 1
                        paginationInfo.hasNextPage = (paginationInfo.totalPages >= paginationInfo.nextPage) || lastIndex < allProprtyIdList.size

                        _propertyMatchViewState.value =  PropertyMatchViewState.ShowingResults
                    }
                }


                else -> {
                    _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                }
            }
        } catch (exception: Exception) {

            // This catch does not rethrow, so a cancelled paging job also ends with
            // EmptyMatchResult.
            _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
            Dependencies.DEPENDENCIES.logger.e(exception.message ?: "Error while fetching guest matches")
        }
    }


    private fun addMatchesData(matches : List<Matches>){
        matchesList = matches
    }


    /**
     * Holds the match records from the last full fetch. It is replaced whole and never merged.
     */
    var matchesList : List<Matches> = emptyList()
        private set


    /**
     * Linear search that returns the first record with the id, or null when no record matches.
     */
    fun getMatchesResults(propertyId: Int): Matches? {
        for (i in matchesList.indices) {
            if (matchesList[i].property_listing_id == propertyId) {
                return matchesList[i]
            }
        }
        return null
    }

    var currentResults: List<AlgoliaPropertyListing> = emptyList()
        private set

    //pagination scope
    var paginationInfo = PaginationInformation()
        private set

    //get All Property Ids
    var allProprtyIdList = emptyList<Int>()
        private set

    /**
     * A separate paging path that queries the whole id list by page number and takes its
     * pagination from the search response instead of slicing ids.
     */
    fun loadNextMatchesProperties() {
        //load the next page of matched properties
        getTypeSensePropertyList(paginationInfo.nextPage)
    }

    private fun getTypeSensePropertyList(nextPageId: Int) {
        val mListAlgoliaPropertyListing: MutableList<AlgoliaPropertyListing>  = ArrayList()
        // The filter holds every id. Paging is left to the search query through PER_PAGE and
        // nextPageId.
        val mMatchesPropertyIds = "objectID:$allProprtyIdList"

        viewModelScope.launch {
            // Runs the search on Dispatchers.Default, then handles the result back in
            // viewModelScope.
            val tsMatchesProperty = withContext(Dispatchers.Default) {
                typeSenseRepository.getPropertyList(
                    "*",
                    "address_1",
                    mMatchesPropertyIds,
                    PER_PAGE,
                    nextPageId
                )
            }


            when (tsMatchesProperty.status) {
                Result.Status.SUCCESS -> {

                   Log.i("typesense", "All SUCCESS")
                    // The fallback after this block runs only when data is null, because each
                    // branch of the block yields a non-null value.
                    tsMatchesProperty.data?.let {
                        val tsResult = it.body()
                        if (tsResult != null && !tsResult.hits.isNullOrEmpty() ) {
                            Log.i("typesense", "HAS DATA " + tsResult.found)
                            tsResult.hits.forEach { hit ->

                                hit?.document?.let { document ->
                                    val algoliaPropertyListing = AlgoliaPropertyListing(document)
                                    mListAlgoliaPropertyListing.add(algoliaPropertyListing)
                                }
                            }

                                //update pagination info
                            val perPage = tsResult.requestParams?.perPage ?: PER_PAGE
                            // Ceiling division: with 145 found and 70 per page, the remainder is
                            // 5, so 145 / 70 plus 1 gives 3 pages. A null found makes the
                            // remainder check false and totalPages null.
                            val hasNoRemainder = (tsResult.found?.rem(perPage) == 0)
                            val reminderExtra : Int = if (hasNoRemainder) 0 else 1
                            val totalPages = tsResult.found?.div(perPage)?.plus(reminderExtra)


                            // The page values are put under the keys that
                            // Converter.toPaginationInformation reads, and that result replaces
                            // paginationInfo below.
                            val dtPageInfoJson = JSONObject()
                            dtPageInfoJson.put("hitsPerPage", perPage)
                            dtPageInfoJson.put("page", tsResult.page)
                            dtPageInfoJson.put("nbPages", totalPages)
                            dtPageInfoJson.put("nbHits", tsResult.found)

                            val dtPageInfo: PaginationInformation = Converter.toPaginationInformation(dtPageInfoJson)
                            Log.i("typesense", "pageInfo " +  Gson().toJson(dtPageInfo))


                            currentResults =  mListAlgoliaPropertyListing
                            paginationInfo = dtPageInfo

                            _propertyMatchViewState.value = when {
                                currentResults.isEmpty() -> PropertyMatchViewState.EmptyMatchResult
                                else -> PropertyMatchViewState.ShowingResults
                            }


                        }else {
                            // TODO(view empty)
                            _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                            Log.i("typesense", "NO tsResult.hits")
                        }

                    }?: apply {
                        // TODO(view empty)
                        _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                        Log.i("typesense", "tsMatchesProperty.data NO DATA")
                    }
                }


                else -> {
                    // TODO(view empty)
                    _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
                    Log.i("typesense", "tsMatchesProperty Failed")
                }
            }
        }
    }


    /**
     * Orders the listings by the id sequence in mainList, then appends the listings whose ids
     * never appeared, in their original order. For example, listings B(5), A(3), C(9) with ids [3,
     * 5] give A, B, C. Each id takes at most one listing, because a matched listing is removed
     * from the working copy.
     */
    private fun reorderResultList(unorderList: List<AlgoliaPropertyListing>, mainList : List<Int> ): List<AlgoliaPropertyListing> {

        val newList = ArrayList<AlgoliaPropertyListing>()
        val algoliaPropertyList = unorderList.toMutableList()
        mainList.forEach { id ->

            val algoliaPropertyToAdd = algoliaPropertyList.firstOrNull { it.id == id }
            if (algoliaPropertyToAdd != null) {
                newList.add(algoliaPropertyToAdd)
                algoliaPropertyList.remove(algoliaPropertyToAdd)
            }
        }

        if (algoliaPropertyList.size > 0){
            // for leftover in the list
            algoliaPropertyList.forEach { leftoverAlgoliaPropertyToAdd ->

                newList.add(leftoverAlgoliaPropertyToAdd)

            }
        }


        return  newList;
    }


    /**
     * Combines the stored user's areas with the preference areas that have ids, grouped by id, and
     * keeps only the ids that occur once. With user ids [1, 2] and preference ids [2, 3], only 1
     * and 3 are kept. Preference areas without an id are passed separately as additions.
     */
    private suspend fun getPropertyMatchesForUserWithProfileUpdate(prefs: MatcherPreference) {
        try {
            fetchLatLngForPlaces(prefs.interestedAreas)
            val interestedAreas =
                Dependencies.DEPENDENCIES.userPrefs.user?.interestedAreas?.plus(prefs.interestedAreas.filter { it.id != null })
                ?.groupBy { it.id }
                ?.filter { it.value.size == 1 }
                ?.map { it.value }
                ?.flatten() ?: emptyList()

            val addedInterestedAreas = prefs.interestedAreas.filter { it.id == null }
            Converter.toUpdateUserMatcherPreferenceParams(prefs, addedInterestedAreas, interestedAreas)

        } catch (exception: Exception) {
            _propertyMatchViewState.value = PropertyMatchViewState.EmptyMatchResult
            Dependencies.DEPENDENCIES.logger.e(exception.message ?: "Error while fetching user matches")
        }
    }

    /**
     * Suspends while the getLatLng extension runs over the areas with the Places client.
     */
    private suspend fun fetchLatLngForPlaces(interestedAreas: List<InterestedArea>) {
        interestedAreas.getLatLng(placesClient)
    }

    /**
     * A stored user takes precedence over guest preferences, with defaults of Buy intention and
     * "weekly" rent frequency. With neither a user nor guest preferences, matcherPreference keeps
     * its previous value.
     */
    internal fun initMatcherPreference() {
        val userPrefs = Dependencies.DEPENDENCIES.userPrefs
        val user = userPrefs.user
        if (user != null) {
            matcherPreference = MatcherPreference().apply {
                this.interestedAreas = user.interestedAreas
                this.matcherIntention = user.matcherIntention ?: PropertyMatcherIntention.Buy.intention
                this.matcherRentFrequency = user.matcherRentFrequency ?: "weekly"
                this.matcherBuyPriceMin = user.matcherBuyPriceMin
                this.matcherBuyPriceMax = user.matcherBuyPriceMax
                this.matcherRentPriceMin = user.matcherRentPriceMin
                this.matcherRentPriceMax = user.matcherRentPriceMax
                // toMutableList gives the preference its own list, so editing it does not change
                // the user's list.
                this.matcherPropertyTypes = user.matcherPropertyTypes.toMutableList()
                this.matcherBedRooms = user.matcherBedroomsOptions
                this.matcherCarSpots = user.matcherCarspotsOptions
                this.matcherBathrooms = user.matcherBathroomsOptions
            }
        } else {
            userPrefs.guestUserPreferences?.let {
                matcherPreference = it
            }
        }
    }

    /**
     * Each event only rebuilds the preference from the stored prefs. It does not start a new
     * fetch.
     */
    private fun subscribeForMatcherPreferenceUpdatedEvent() {
        viewModelScope.launch {
            EventBus.events
                .filterIsInstance<MatcherPreferenceUpdatedEvent>()
                .collect {
                   initMatcherPreference()
                }
        }
    }

    /**
     * Only an active job is cancelled. The reference stays until the next launch replaces it.
     */
    private fun cancelPropertyMatchesFetcherJob() {
        propertyMatchesFetcherJob?.let {
            if (it.isActive) it.cancel()
        }
    }

    /**
     * Read fresh from the stored user on every access, so a guest without a stored user always
     * counts as not onboarded.
     */
    val isMatcherOnboardingCompleted : Boolean
    get(){
        // onboarding counts as completed only for a logged in user who has completed it
        return Dependencies.DEPENDENCIES.userPrefs.user?.matcherOnboardingCompletedV5 ?: false
    }

    companion object {
        const val FIRST_PAGE = 1
        /**
         * PER_PAGE is mutable and shared by every instance, and both paging paths use it for slice
         * sizes and page math.
         */
        var PER_PAGE = 70
        var SINGLE_PER_PAGE = 70

    }
}
