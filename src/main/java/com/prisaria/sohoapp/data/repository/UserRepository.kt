/*
 * Fetches and updates the signed-in or guest user's data with coroutines, running each call on the
 * IO dispatcher; most writes also take on the application-wide external scope's context. Most
 * reads pass a request helper to ResponseUtils, then turn a SUCCESS status into a converted model
 * and any other status into an error Result that carries the response's throwable or a fallback
 * message. Property lists are built in two steps: the backend returns ordered listing ids, and a
 * TypeSense query then fetches those documents by objectID. The documents are re-sorted into
 * backend order and given interaction or position data. Many calls pick a guest or user endpoint
 * by checking whether the stored auth token is empty, and some write results back into
 * DEPENDENCIES.userPrefs or post MatcherPreferenceUpdatedEvent on the EventBus.
 */
package com.prisaria.sohoapp.data.repository

import android.util.Log
import com.google.gson.Gson
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.dtos.FollowersResult
import com.prisaria.sohoapp.data.dtos.MatchesResultItem
import com.prisaria.sohoapp.data.dtos.MatchesResults
import com.prisaria.sohoapp.data.dtos.MortgageApplicationResult
import com.prisaria.sohoapp.data.dtos.UserDataResult
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyResult
import com.prisaria.sohoapp.data.enums.OnBordingStep
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.MatchesHistory
import com.prisaria.sohoapp.data.models.NotificationFeed
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Post
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.events.MatcherPreferenceUpdatedEvent
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.network.TypeSenseService
import com.prisaria.sohoapp.network.VeroResponse
import com.prisaria.sohoapp.network.VeroService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import unnamed.HomeLoanRequest

/**
 * Takes the API services plus a coroutine scope and dispatcher that can be swapped; the defaults
 * are the application scope and Dispatchers.IO. sohoService and veroService are internal, so
 * same-module code that receives this instance, such as the request helpers called below with
 * this@UserRepository, can reach them.
 */
class UserRepository(
    internal val sohoService: SohoService, private val typeSenseService: TypeSenseService,
    internal val veroService: VeroService,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ReportableContentRepository {
    /**
     * Runs the tracking request on the IO dispatcher, passing this repository to veroTrackRequest,
     * and returns its Result as it comes back.
     */
    suspend fun veroTrack(msgData: String): Result<VeroResponse> = withContext(ioDispatcher) {
        veroTrackRequest(msgData, this@UserRepository)
    }

    /**
     * Any status other than SUCCESS becomes an error Result. When the response carried no
     * throwable, a generic Exception takes its place, so the error cause is never null.
     */
    suspend fun getUser(): Result<User> = withContext(ioDispatcher) {
        val tempResult = ResponseUtils.getResponse { getUserResponse(this@UserRepository) }
        when (tempResult.status) {
            // Converter.toUser receives the raw data, which may be null; the success Result holds
            // whatever the converter returns.
            Result.Status.SUCCESS -> Result.success(Converter.toUser(tempResult.data))
            else -> Result.error(
                tempResult.throwable
                    ?: Exception("Error while fetching user data")
            )
        }
    }

    /**
     * Uses the same status mapping as getUser, but for registration, forwarding newUserParams to
     * the request helper.
     */
    suspend fun createUser(newUserParams: QueryHashMap): Result<User> =
        withContext(ioDispatcher) {
            val tempResult =
                ResponseUtils.getResponse { createUserResponse(this@UserRepository, newUserParams) }
            when (tempResult.status) {
                Result.Status.SUCCESS -> Result.success(Converter.toUser(tempResult.data))
                else -> Result.error(
                    tempResult.throwable
                        ?: Exception("Error while registering user.")
                )
            }
        }

    /**
     * Returns ResponseUtils' Result directly, with no conversion and no fallback error message;
     * getFollowers below works the same way.
     */
    suspend fun getUserProfileData(): Result<UserDataResult> =
        withContext(ioDispatcher) {
            ResponseUtils.getResponse { getUserProfileDataResponse(this@UserRepository) }
        }

    suspend fun getFollowers(): Result<FollowersResult> = withContext(ioDispatcher) {
        ResponseUtils.getResponse { getFollowersResponse(this@UserRepository) }
    }

    suspend fun getUserNotifications(lastStreamId: String): Result<List<NotificationFeed>> =
        withContext(ioDispatcher) {
            val tempResult =
                ResponseUtils.getResponse { getUserNotificationsResponse(this@UserRepository, lastStreamId) }
            when (tempResult.status) {
                // A SUCCESS with null data yields an empty list instead of null, so callers always
                // get a list on success.
                Result.Status.SUCCESS -> tempResult.data?.let { data ->
                    Result.success(Converter.toNotificationFeedList(data))
                } ?: Result.success(emptyList())
                else -> Result.error(
                    tempResult.throwable
                        ?: Throwable(
                            "Error while fetching the notifications"
                        )
                )
            }
        }

    /**
     * Uses the paginated response helper, whose data is a pair; its first element is the list of
     * interacted rows, and only their listing ids are kept.
     */
    suspend fun getAllInteractedPropertiesTs(types: List<String>): Result<List<Int>?> =
        withContext(ioDispatcher) {
            val tempResult = ResponseUtils.getResponseWithPagination {
                getAllInteractedPropertiesTsResponse(this@UserRepository, types)
            }
            when (tempResult.status) {
                Result.Status.SUCCESS -> {
                    tempResult.data?.let { result ->
                        val propertyIdList = result.first.mapNotNull { it.propertyListingId }
                        Result.success(propertyIdList)
                    } ?: Result.success(null)
                }
                else -> Result.error(
                    tempResult.throwable
                        ?: Throwable(
                            "Error while retrieving interacted properties."
                        )
                )
            }
        }

    /**
     * Loads the backend's interacted rows, fetches the matching TypeSense documents, copies the
     * interaction details onto them and puts them in backend order. Backend pagination comes back
     * alongside the documents.
     */
    suspend fun getAllInteractedProperties(
        types: List<String>
    ): Result<Pair<List<AlgoliaPropertyListing>?, PaginationInformation?>?> =
        withContext(ioDispatcher) {
            val tempResult = ResponseUtils.getResponseWithPagination {
                getAllInteractedPropertiesResponse(this@UserRepository, types)
            }
            when (tempResult.status) {
                Result.Status.SUCCESS -> {
                    // A null payload returns success(null) from the whole withContext block and
                    // skips the TypeSense lookup.
                    val responseData =
                        tempResult.data
                            ?: return@withContext Result.success(null)

                    val propertyIds = responseData.first.mapNotNull { it.propertyListingId }
                    // The ids are interpolated using Kotlin's list toString, so ids 12 and 34 give
                    // the filter "objectID:[12, 34]". Only page 1 is requested, so at most
                    // PER_PAGE documents come back.
                    val algoliaQueryResult =
                        getTypeSensePropertiesPageInfo("address_1", "objectID:$propertyIds", 1)

                    // If TypeSense returns any status other than SUCCESS, or null data, the method
                    // yields success(null) rather than an error.
                    when (algoliaQueryResult.status) {
                        Result.Status.SUCCESS -> {
                            algoliaQueryResult.data?.let { queryResult ->
                                val algoListProperty = if (propertyIds.isNotEmpty()) {
                                    // Copies inspection time, interaction time and interaction
                                    // type from the backend rows onto the fetched documents,
                                    // changing them in place.
                                    setMissingAttributesFromOriginalList(
                                        queryResult.first,
                                        responseData.first
                                    )
                                    // Sorts the same mutable list in place into backend order, so
                                    // queryResult.first is the list that gets returned afterwards.
                                    reorder(responseData.first, queryResult.first)
                                    queryResult.first
                                } else emptyList()
                                // The pagination comes from the backend response
                                // (responseData.second), not from TypeSense.
                                Result.success(Pair(algoListProperty, responseData.second))
                            } ?: Result.success(null)
                        }
                        else -> Result.success(null)
                    }
                }
                else -> Result.error(
                    tempResult.throwable
                        ?: Throwable(
                            "Error while retrieving interacted properties."
                        )
                )
            }
        }

    /**
     * Reloads the cached set of interacted properties into userPrefs. A blank auth token selects
     * the guest endpoint and the guest set; otherwise the user endpoint and the user set are used.
     */
    suspend fun refreshUserInteractedProperties() {
        withContext(ioDispatcher) {
            if (DEPENDENCIES.userPrefs.authToken.isBlank()) {
                val response = ResponseUtils.getResponse {
                    refreshGuestUserInteractedPropertiesResponse(this@UserRepository)
                }
                val list = response.data?.let { data ->
                    Converter.toPropertyIdWithInteractionList(data)
                }
                // The stored set is replaced only when data came back; if the call fails or
                // returns null data, the previous set stays as it is.
                list?.let { DEPENDENCIES.userPrefs.guestUserInteractedPropertiesList = it.toMutableSet() }
                // This return keeps the guest path from going on to call the user endpoint.
                return@withContext
            }
            val response = ResponseUtils.getResponse {
                refreshUserInteractedPropertiesResponse(this@UserRepository)
            }
            val list = response.data?.let { data ->
                Converter.toPropertyIdWithInteractionList(data)
            }
            // Replaces the signed-in user's set only when conversion produced a list.
            list?.let { DEPENDENCIES.userPrefs.userInteractedPropertiesList = it.toMutableSet() }
        }
    }

    /**
     * Sorts algoliaResult in place so its ids follow their index in originalList. Example:
     * original ids [7, 3, 9] map 7→0, 3→1, 9→2, so fetched [9, 7, 3] becomes [7, 3, 9]. A fetched
     * id that is not in originalList maps to null, and sortBy places null keys first. If
     * originalList repeats an id, associate keeps its last index.
     */
    private fun reorder(
        originalList: List<UserInteractedPropertyResult>,
        algoliaResult: MutableList<AlgoliaPropertyListing>
    ) {
        val positionMap =
            originalList.withIndex().associate { (index, item) -> item.propertyListingId to index }

        // Sort algoliaResult based on original list
        if (algoliaResult.size > 1) {
            // A list with zero or one element needs no sorting, so the sort is skipped.
            algoliaResult.sortBy { positionMap[it.id] }
        }
    }

    /**
     * For each fetched document, finds the first backend row with the same id, using a linear
     * search, and copies that row's fields onto the document. Documents with no matching row are
     * left untouched.
     */
    private fun setMissingAttributesFromOriginalList(
        algoliaResult: List<AlgoliaPropertyListing>,
        originalList: List<UserInteractedPropertyResult>
    ) {
        for (algoliaItem in algoliaResult) {
            val originalItem = originalList.find { it.propertyListingId == algoliaItem.id }
            originalItem?.let {
                // Scales the backend value by 1000, so 1234 becomes 1234000; null stays null.
                algoliaItem.nextInspectionTime = it.nextInspectionTime?.times(1000)
                // The extension parses the ISO 8601 string into a Long; null stays null.
                algoliaItem.interactionUpdatedAt = it.interactionUpdatedAt?.toDateLongWithIso8601DateTimeFormat()
                // Maps the raw interaction string to the enum by comparing it with each entry's
                // interaction value; any other string, including null, gives None.
                algoliaItem.propertyInteraction = when (it.interactionType) {
                    PropertyInteraction.Followed.interaction -> PropertyInteraction.Followed
                    PropertyInteraction.Maybe.interaction -> PropertyInteraction.Maybe
                    PropertyInteraction.NotInterested.interaction -> PropertyInteraction.NotInterested
                    else -> PropertyInteraction.None
                }
            }
        }
    }

    /**
     * Runs the block with the application scope's context plus the IO dispatcher, and forwards the
     * onboarding step and params to the request helper.
     */
    suspend fun updateNewMatchesPreference(step: OnBordingStep, params: QueryHashMap): Result<User> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            updateNewMatchesPreferenceRequest(step, this@UserRepository, params)
        }
    }

    /**
     * Returns the stored guest token straight from userPrefs, with no blank check.
     */
    internal fun getGuestToken(): String {
        return DEPENDENCIES.userPrefs.guestAuthToken
    }

    /**
     * A non-empty auth token selects the user endpoint and an empty one selects the guest
     * endpoint. This test uses isNotEmpty, while the other branches in this class use isBlank, so
     * a whitespace-only token counts as signed in here.
     */
    suspend fun updateCustomerJourneys(params: QueryHashMap): Result<User> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                val tempResult = if(DEPENDENCIES.userPrefs.authToken.isNotEmpty()){
                    ResponseUtils.getResponse { updateCustomerJourneysResponse(this@UserRepository, params) }
                } else {
                    ResponseUtils.getResponse { updateCustomerJourneysGuestResponse(this@UserRepository, params) }
                }
                when (tempResult.status) {
                    Result.Status.SUCCESS -> {
                        // The event is posted before the conversion, so listeners are notified
                        // even if the conversion then throws; the catch below turns that into an
                        // error Result.
                        EventBus.post(MatcherPreferenceUpdatedEvent())
                        // Merges the returned journeys into the user currently stored in
                        // userPrefs, which may be null.
                        val result = Converter.toUserCustomerJourneys(
                            DEPENDENCIES.userPrefs.user,
                            tempResult.data
                        )
                        Result.success(result)
                    }

                    else -> Result.error(
                        tempResult.throwable
                            ?: Throwable("Error while updating Customer Journeys")
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the request or the conversion become an error Result instead of
                // propagating to the caller.
                Result.error(e)
            }
        }
    }

    /**
     * Fetches the backend match list, then loads the first page of matching TypeSense documents
     * and returns them in backend order. The map holds the backend payload under FIRST and the
     * TypeSense pagination under SECOND.
     */
    suspend fun getMatchedPropertiesV6(guestToken: String): Result<Pair<List<AlgoliaPropertyListing>?, HashMap<String, Any>?>> =
        withContext(ioDispatcher) {

            val responseForRecommendations = ResponseUtils.getResponseWithPagination {
                getMatchedPropertiesV6Response(this@UserRepository, guestToken)
            }
            // On success, the preference-changed event is posted before any TypeSense work; any
            // other status returns at once with the response's throwable.
            when (responseForRecommendations.status) {
                Result.Status.SUCCESS -> {
                    EventBus.post(MatcherPreferenceUpdatedEvent())
                }
                else -> return@withContext Result.error(responseForRecommendations.throwable)
            }

            // A missing payload throws out of this function instead of returning an error Result.
            val responseData = responseForRecommendations.data
                ?: throw Exception("Invalid response")

            var algoliaResult: List<AlgoliaPropertyListing> = ArrayList()
            var algoliaPaginationInfo = PaginationInformation()
            // The ids keep backend order; a null matches list gives null ids.
            val allIds = responseData.first.matches?.map { it.property_listing_id }

            // No ids means an empty list, no TypeSense query, and a default PaginationInformation
            // under SECOND.
            val algoListProperty: List<AlgoliaPropertyListing> = if (allIds.isNullOrEmpty()) ArrayList()
            else {
                println("typesense mySort allIds $allIds")
                println("typesense mySort all ${allIds.size}")

                // Only the first PER_PAGE ids are queried. minOf keeps subList in range when there
                // are fewer ids, so 3 ids with a larger PER_PAGE query all 3.
                val objectIds =
                    allIds.subList(0, minOf(PropertyMatchContainerViewModel.PER_PAGE, allIds.size))
                println("typesense mySort objectID $objectIds")
                val filterBy = "objectID:$objectIds"

                // The backend's total is passed as resultsCount, so the page count reflects every
                // match, not just this slice.
                val algoliaQueryResult =
                    getTypeSensePropertiesMatches("address_1", filterBy, 1, responseData.first.total)
                // If the TypeSense query fails, algoliaResult stays empty and the pagination stays
                // at its default, and the method still returns success.
                when (algoliaQueryResult.status) {
                    Result.Status.SUCCESS -> {
                        algoliaQueryResult.data?.let { queryResult ->
                            algoliaResult = queryResult.first
                            algoliaPaginationInfo = queryResult.second
                        }
                    }
                    else -> {}
                }

                println("typesense mySort unorderList ${algoliaResult.map { it.id }}")
                // Rebuilds the list in allIds order and drops any id that TypeSense did not
                // return.
                algoliaResult = reorderResultList(algoliaResult, allIds)
                println("typesense mySort orderedList ${algoliaResult.map { it.id }}")
                // Sets queryId and position on the reordered list, so positions follow backend
                // order.
                setAlgoliaEventAttributesMatchesV6(
                    algoliaResult,
                    responseData,
                    algoliaPaginationInfo
                )

                algoliaResult
            }

            Result.success(
                Pair<List<AlgoliaPropertyListing>?, HashMap<String, Any>?>(
                    algoListProperty, hashMapOf(
                        "FIRST" to responseData.first,
                        "SECOND" to algoliaPaginationInfo
                    )
                )
            )
        }

    /**
     * Follows the same flow as getMatchedPropertiesV6, but over the match history payload, whose
     * items and ids may be null.
     */
    suspend fun getMatchHistoryData(guestToken: String): Result<Pair<List<AlgoliaPropertyListing>?, HashMap<String, Any>?>> =
        withContext(ioDispatcher) {

            val responseForRecommendations = ResponseUtils.getResponseWithPagination {
                getMatchHistoryDataResponse(this@UserRepository, guestToken)
            }
            when (responseForRecommendations.status) {
                Result.Status.SUCCESS -> {
                    EventBus.post(MatcherPreferenceUpdatedEvent())
                }
                else -> return@withContext Result.error(responseForRecommendations.throwable)
            }

            val responseData = responseForRecommendations.data
                ?: throw Exception("Invalid response")

            var algoliaResult: List<AlgoliaPropertyListing> = ArrayList()
            var algoliaPaginationInfo = PaginationInformation()
            // Items that are null, or that have no id, give null entries here, and those entries
            // stay in the list.
            val allIds = responseData.first.data?.map { it?.propertyListingId }

            val algoListProperty: List<AlgoliaPropertyListing> = if (allIds.isNullOrEmpty()) ArrayList()
            else {
                println("typesense mySort allIds $allIds")
                println("typesense mySort all ${allIds.size}")

                val objectIds =
                    allIds.subList(0, minOf(PropertyMatchContainerViewModel.PER_PAGE, allIds.size))
                println("typesense mySort objectID $objectIds")
                val filterBy = "objectID:$objectIds"

                // Here resultsCount is allIds.size, the number of history items in this response,
                // rather than a backend total.
                val algoliaQueryResult =
                    getTypeSensePropertiesMatches("address_1", filterBy, 1, allIds.size)
                when (algoliaQueryResult.status) {
                    Result.Status.SUCCESS -> {
                        algoliaQueryResult.data?.let { queryResult ->
                            algoliaResult = queryResult.first
                            algoliaPaginationInfo = queryResult.second
                        }
                    }
                    else -> {}
                }

                println("typesense mySort unorderList ${algoliaResult.map { it.id }}")
                // Rebuilds the documents in history order; see reorderResultList.
                algoliaResult = reorderResultList(algoliaResult, allIds as List<Int>)
                println("typesense mySort orderedList ${algoliaResult.map { it.id }}")
                // For history items, queryId is filled with the listing id as a string.
                setAlgoliaEventAttributesMatchesHistory(
                    algoliaResult,
                    responseData,
                    algoliaPaginationInfo
                )

                algoliaResult
            }

            Result.success(
                Pair<List<AlgoliaPropertyListing>?, HashMap<String, Any>?>(
                    algoListProperty, hashMapOf(
                        "FIRST" to responseData.first,
                        "SECOND" to algoliaPaginationInfo
                    )
                )
            )
        }

    /**
     * Returns a new list in mainList's order by adding, for each id, the first document with that
     * id. Example: mainList [5, 8, 2] with documents [2, 5] gives [5, 2], and 8 is skipped. An id
     * that appears twice adds the same document twice. Each id costs one linear search.
     */
    private fun reorderResultList(
        unorderList: List<AlgoliaPropertyListing>,
        mainList: List<Int>
    ): List<AlgoliaPropertyListing> {
        val orderedList: MutableList<AlgoliaPropertyListing> = ArrayList()
        for (id in mainList) {
            val algoliaPropertyListing = unorderList.firstOrNull { it.id == id }
            algoliaPropertyListing?.let {
                orderedList.add(algoliaPropertyListing)
            }
        }
        return orderedList
    }

    /**
     * For each document that matches a backend match by id, copies the match's query id and sets a
     * 1-based overall position from the TypeSense page and per-page count. Example: page 2,
     * perPage 20, index 0 gives (2-1)*20+1 = 21. A null perPage leaves the position unset.
     */
    private fun setAlgoliaEventAttributesMatchesV6(
        algoliaResult: List<AlgoliaPropertyListing>,
        responseData: Pair<MatchesResults, PaginationInformation>,
        pagingResult: PaginationInformation
    ) {
        algoliaResult.forEachIndexed { index, property ->
            responseData.first.matches?.firstOrNull { it.property_listing_id == property.id }?.let { match ->
                property.queryId = match.algolia_query_id
                pagingResult.perPage?.let { perPage ->
                    property.position = (pagingResult.page - 1) * perPage + (index + 1)
                }
            }
        }
    }

    /**
     * Uses the same position formula as the V6 variant, but matches against history items by
     * listing id.
     */
    private fun setAlgoliaEventAttributesMatchesHistory(
        algoliaResult: List<AlgoliaPropertyListing>,
        responseData: Pair<MatchesHistory, PaginationInformation>,
        pagingResult: PaginationInformation
    ) {
        algoliaResult.forEachIndexed { index, property ->
            responseData.first.data?.firstOrNull { it?.propertyListingId == property.id }?.let { item ->
                property.queryId = item.propertyListingId.toString()
                pagingResult.perPage?.let { perPage ->
                    property.position = (pagingResult.page - 1) * perPage + (index + 1)
                }
            }
        }
    }


    /**
     * Uses the same queryId and position logic over a plain list of match items, taking the
     * pagination from the pair's second element.
     */
    private fun setAlgoliaEventAttributes(
        algoliaResult: List<AlgoliaPropertyListing>,
        responseData: Pair<List<MatchesResultItem>, PaginationInformation>
    ) {
        algoliaResult.forEachIndexed { index, property ->
            responseData.first.firstOrNull { it.propertyListingId == property.id }?.let { item ->
                property.queryId = item.algoliaQueryId
                responseData.second.perPage?.let { perPage ->
                    property.position = (responseData.second.page - 1) * perPage + (index + 1)
                }
            }
        }
    }

    /**
     * This overload takes a prebuilt RequestBody. Unlike the QueryHashMap overload, it does not
     * save the returned user to userPrefs.
     */
    suspend fun updateUserProfile(requestBody: RequestBody): Result<User> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                val tempResult = ResponseUtils.getResponse {
                    updateUserProfileRequestResponse(this@UserRepository, requestBody)
                }
                when (tempResult.status) {
                    Result.Status.SUCCESS -> {
                        // The event is posted before the conversion; a throw from Converter is
                        // caught below.
                        EventBus.post(MatcherPreferenceUpdatedEvent())
                        Result.success(Converter.toUser(tempResult.data))
                    }
                    else -> {
                        Result.error(
                            tempResult.throwable ?: Throwable("Error while updating user profile.")
                        )
                    }
                }
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    /**
     * On success, the converted user is saved to userPrefs when it is non-null, and the event is
     * posted. The success Result still holds null if the conversion gives null.
     */
    suspend fun updateUserProfile(params: QueryHashMap): Result<User> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                val tempResult = ResponseUtils.getResponse {
                    updateUserProfileParamsResponse(this@UserRepository, params)
                }
                val user = when (tempResult.status) {
                    Result.Status.SUCCESS -> {
                        val user = Converter.toUser(tempResult.data)
                        user?.let { DEPENDENCIES.userPrefs.saveUser(it) }
                        EventBus.post(MatcherPreferenceUpdatedEvent())
                        user
                    }
                    else -> {
                        // Returns from the whole block, so the error path skips the success
                        // wrapping below.
                        return@withContext Result.error(
                            tempResult.throwable ?: Throwable("Error while updating user profile.")
                        )
                    }
                }
                Result.success(user)
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    suspend fun likePost(post: Post): Result<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                val params = QueryHashMap()
                params["reactable_type"] = "Post"
                params["reactable_id"] = post.id
                // Lowercasing with Locale.US gives "like" whatever the device locale is.
                params["reaction_type"] = "Like".lowercase(Locale.US)
                // The call's response is not inspected; only a thrown exception produces an error
                // Result.
                sohoService.addReactionCoroutine(params)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    /**
     * Returns nothing to the caller; any failure is caught and only logged.
     */
    suspend fun unlikePost(post: Post) {
        withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                sohoService.deleteReactionCoroutine("Post", post.id)
            } catch (e: Exception) {
                DEPENDENCIES.logger.e("Error while disliking post")
            }
        }
    }

    /**
     * Forwards userId, lastStreamId and pageLimit unchanged and converts the returned data into
     * ActivityFeed items.
     */
    suspend fun getUserTimelineFeeds(
        userId: Int, lastStreamId: String, pageLimit: Int,
    ): Result<List<ActivityFeed>?> = withContext(ioDispatcher) {
        val tempResult = ResponseUtils.getResponse {
            getUserTimelineFeedsResponse(this@UserRepository, userId, lastStreamId, pageLimit)
        }
        when (tempResult.status) {
            // A missing payload yields success(null) rather than an error.
            Result.Status.SUCCESS -> {
                tempResult.data?.let { data ->
                    val activityFeeds = Converter.toActivityFeeds(data)
                    Result.success(activityFeeds)
                } ?: Result.success(null)
            }
            else -> Result.error(tempResult.throwable)
        }
    }

    /**
     * Uses the same mapping as getUserTimelineFeeds for the news feed: null data gives
     * success(null), and any status other than SUCCESS gives an error carrying the response's
     * throwable.
     */
    suspend fun getNewsFeeds(
        lastStreamId: String, pageLimit: Int
    ): Result<List<ActivityFeed>?> = withContext(ioDispatcher) {
        val tempResult = ResponseUtils.getResponse {
            getNewsFeedsResponse(this@UserRepository, lastStreamId, pageLimit)
        }
        when (tempResult.status) {
            Result.Status.SUCCESS -> {
                tempResult.data?.let { data ->
                    val activityFeeds = Converter.toActivityFeeds(data)
                    Result.success(activityFeeds)
                } ?: Result.success(null)
            }
            else -> Result.error(tempResult.throwable)
        }
    }

    /**
     * Like unlikePost, this catches and logs any error and returns nothing.
     */
    suspend fun deleteComment(commentId: Int) {
        withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                sohoService.deleteCommentCoroutine(commentId)
            } catch (e: Exception) {
                DEPENDENCIES.logger.e("Error while deleting comment")
            }
        }
    }

    /**
     * Reports success whenever the service call returns without throwing; the response itself is
     * not examined. The unfollow and hashtag methods below follow the same pattern.
     */
    suspend fun followUser(userId: Int): Result<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                sohoService.followUserCoroutine(userId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    suspend fun unfollowUser(userId: Int): Result<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                sohoService.unFollowUserCoroutine(userId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    suspend fun followHashTag(hashTagId: Int): Result<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                sohoService.followHashTagCoroutine(hashTagId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    suspend fun unFollowHashTag(hashTagId: Int): Result<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            try {
                sohoService.unFollowHashTagCoroutine(hashTagId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }

    /**
     * When the auth token is blank, returns the guest endpoint's response, sending the guest token
     * as a parameter. For a signed-in user it returns Unit after the call, so the return type is
     * Any?.
     */
    suspend fun followPropertyListing(listingId: Int): Any? {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            if (DEPENDENCIES.userPrefs.authToken.isBlank()) {
                val params = QueryHashMap()
                params["guest_token"] = DEPENDENCIES.userPrefs.guestAuthToken
                return@withContext sohoService.guestFollowPropertyListing(listingId, params)
            }
            sohoService.followPropertyListingCoroutine(listingId)
            Unit
        }
    }
    /**
     * Both branches return the service's Response, so callers can inspect the HTTP status. The
     * guest call takes the token as a direct argument instead of in a parameter map.
     */
    suspend fun deletePropertyInteraction(listingId: Int): Response<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            if (DEPENDENCIES.userPrefs.authToken.isBlank()) {
                return@withContext sohoService.guestDeletePropertyInteraction(
                    DEPENDENCIES.userPrefs.guestAuthToken, listingId
                )
            }
            return@withContext sohoService.deletePropertyInteractionCoroutine(listingId)
        }
    }
    /**
     * Uses the same guest/user split as followPropertyListing, with the not-interested endpoints.
     */
    suspend fun markPropertyAsNotInterested(listingId: Int): Any? {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            if (DEPENDENCIES.userPrefs.authToken.isBlank()) {
                val params = QueryHashMap()
                params["guest_token"] = DEPENDENCIES.userPrefs.guestAuthToken
                return@withContext sohoService.guestMarkAsNotInterestedPropertyListing(listingId, params)
            }
            sohoService.markAsNotInterestedCoroutine(listingId)
            Unit
        }
    }
    /**
     * Uses the same guest/user split as followPropertyListing, with the maybe endpoints.
     */
    suspend fun markAsMaybePropertyListing(listingId: Int): Any? {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            if (DEPENDENCIES.userPrefs.authToken.isBlank()) {
                val params = QueryHashMap()
                params["guest_token"] = DEPENDENCIES.userPrefs.guestAuthToken
                return@withContext sohoService.guestMarkAsMaybePropertyListing(listingId, params)
            }
            sohoService.markAsMaybeCoroutine(listingId)
            Unit
        }
    }

    /**
     * Delegates to getAlgoliaListingsTsRequest with this repository and returns its pair directly,
     * not wrapped in a Result.
     */
    suspend fun getAlgoliaListingsTs(propertyListingIds: List<Int>): Pair<List<AlgoliaPropertyListing>?, PaginationInformation?> {
        return withContext(ioDispatcher) {
            getAlgoliaListingsTsRequest(propertyListingIds, this@UserRepository)
        }
    }

    /**
     * On success, a guest result marks the guest application as submitted, stores the guest income
     * (0 when missing) and records the current UTC time in milliseconds. A user result updates the
     * income on the stored user object, if there is one.
     */
    suspend fun createHomeLoanApplication(homeLoanRequest: HomeLoanRequest): Result<MortgageApplicationResult> =
        withContext(ioDispatcher) {

            val tempResult = ResponseUtils.getResponse {
                createHomeLoanApplicationResponse(this@UserRepository, homeLoanRequest)
            }
            when (tempResult.status) {
                Result.Status.SUCCESS -> {

                    // Update home loan values in local storage
                    tempResult.data?.let { response ->
                        response.guestResult?.let { guestResult ->
                            DEPENDENCIES.userPrefs.apply {
                                didGuestSubmitHomeLoanApplication = true
                                guestTotalHouseholdIncome =
                                    guestResult.totalHouseholdIncome?.toLong() ?: 0.toLong()
                                guestLastLoanApplicationAt = Utils.getCurrentUTCTimeInMilliSec()
                            }
                        }
                        response.userResult?.let { userResult ->
                            DEPENDENCIES.userPrefs.user?.apply {
                                // Changes the user object returned by userPrefs.user; saveUser is
                                // not called here.
                                totalHouseholdIncome = userResult.totalHouseholdIncome
                            }
                        }
                    }

                    // The success Result carries the raw response, which may be null.
                    Result.success(tempResult.data)
                }

                // Any status other than SUCCESS or ERROR maps to a loading Result.
                Result.Status.ERROR -> Result.error(tempResult.throwable)
                else -> Result.loading()
            }
        }

    override suspend fun reportContent(
        reportableId: Int, reason: String, comment: String
    ): Result<Unit> {
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            // Passes the arguments to reportContentRequest in the order reportableId, comment,
            // reason, with this repository last.
            reportContentRequest(reportableId, comment, reason, this@UserRepository)
        }
    }

    /**
     * Queries TypeSense with "*" as the search text over tsQueryBy, filtered by tsFilterBy, for
     * page nextPage, and turns each hit's document into an AlgoliaPropertyListing. Pagination is
     * computed from resultsCount, the total supplied by the caller, rather than TypeSense's found
     * count.
     */
    suspend fun getTypeSensePropertiesMatches(
        tsQueryBy: String, tsFilterBy: String, nextPage: Int, resultsCount: Int?,
        perPage: Int = PropertyMatchContainerViewModel.PER_PAGE
    ): Result<Pair<List<AlgoliaPropertyListing>, PaginationInformation>?> {
        val algoList = ArrayList<AlgoliaPropertyListing>()
        Log.i("typesense", "filterBy $tsFilterBy")
        // Uses Dispatchers.IO directly rather than the injected ioDispatcher.
        return withContext(Dispatchers.IO) {
            val response = typeSenseService.getProperties(
                SohoApplication.getStringFromResource(R.string.ts_key),
                "*",
                tsQueryBy,
                tsFilterBy,
                perPage,
                nextPage
            )
            Log.i("typesense", "repo Success")
            // The Retrofit Response is wrapped as a success whatever its HTTP status; a non-2xx
            // response shows up below as a null body.
            val tsMatchesProperty = Result.success(response)
            when (tsMatchesProperty.status) {
                Result.Status.SUCCESS -> {
                    Log.i("typesense", "All SUCCESS")
                    // additional checks
                    if (tsMatchesProperty.data != null) {
                        val tsResult = tsMatchesProperty.data.body()

                        // A null body or an empty hit list yields success(null), not an error.
                        if (tsResult == null || tsResult.hits.isNullOrEmpty()) {
                            Log.i("typesense", "NO tsResult.hits")
                            Result.success(null)
                        } else {
                            // has data here
                            Log.i("typesense", "HAS DATA ${tsResult.found} resultsCount $resultsCount")
                            tsResult.hits?.forEach {
                                // Hits without a document are skipped, so algoList can be shorter
                                // than the list of hits.
                                it?.document?.let { doc ->
                                    algoList.add(AlgoliaPropertyListing(doc))
                                }
                            }

                            // Falls back to PER_PAGE when the response does not echo a per-page
                            // value.
                            val perPageCount = tsResult.requestParams?.perPage
                                ?: PropertyMatchContainerViewModel.PER_PAGE
                            // Ceiling division: resultsCount 45 with perPage 20 gives 45/20 = 2,
                            // plus 1 for the remainder, so 3 pages, while 40 gives exactly 2. A
                            // null resultsCount makes hasRemainder true and pagesCount null.
                            val hasRemainder = resultsCount?.rem(perPageCount) != 0
                            val pagesCount: Int? = resultsCount?.div(perPageCount)
                                ?.plus(
                                    if (hasRemainder)  1 else 0
                                )

                            // Builds a JSON object with the hitsPerPage, page, nbPages and nbHits
                            // keys for Converter to parse. A null pagesCount or resultsCount
                            // leaves that key out, because org.json's put with a null value
                            // removes the mapping.
                            val jsonContent = JSONObject()
                            jsonContent.put("hitsPerPage", perPageCount)
                            jsonContent.put("page", tsResult.page)
                            jsonContent.put("nbPages", pagesCount)
                            jsonContent.put("nbHits", resultsCount)

                            val pageInfo: PaginationInformation = Converter.toPaginationInformation(jsonContent)
                            Log.i("typesense", "pageInfo ${Gson().toJson(pageInfo)}")

                            Result.success(Pair(algoList, pageInfo))
                        }
                    } else {
                        Log.i("typesense", "tsMatchesProperty.data NO DATA")
                        Result.success(null)
                    }
                }
                else -> {
                    Log.i("typesense", "tsMatchesProperty Failed")
                    Result.success(null)
                }
            }
        }
    }

    /**
     * Runs the same TypeSense query with a fixed PER_PAGE page size and returns a mutable list,
     * which getAllInteractedProperties sorts in place. Pagination here uses TypeSense's own found
     * count.
     */
    internal suspend fun getTypeSensePropertiesPageInfo(
        tsQueryBy: String, tsFilterBy: String, nextPage: Int
    ): Result<Pair<MutableList<AlgoliaPropertyListing>, PaginationInformation>?> {
        val algoList = ArrayList<AlgoliaPropertyListing>()
        Log.i("typesense", "filterBy $tsFilterBy")
        return withContext(Dispatchers.IO) {
            val response = typeSenseService.getProperties(
                SohoApplication.getStringFromResource(R.string.ts_key),
                "*",
                tsQueryBy,
                tsFilterBy,
                PropertyMatchContainerViewModel.PER_PAGE,
                nextPage
            )
            Log.i("typesense", "repo Success")
            val tsMatchesProperty = Result.success(response)
            when (tsMatchesProperty.status) {
                Result.Status.SUCCESS -> {
                    Log.i("typesense", "All SUCCESS")
                    // additional checks
                    if (tsMatchesProperty.data != null) {
                        val tsResult = tsMatchesProperty.data.body()

                        if (tsResult == null || tsResult.hits.isNullOrEmpty()) {
                            Log.i("typesense", "NO tsResult.hits")
                            Result.success(null)
                        } else {
                            // has data here
                            Log.i("typesense", "HAS DATA ${tsResult.found}")
                            tsResult.hits?.forEach {
                                it?.document?.let { doc ->
                                    algoList.add(AlgoliaPropertyListing(doc))
                                }
                            }
                            Log.i("typesense", "algoList ${Gson().toJson(algoList)}")

                            val perPage = tsResult.requestParams?.perPage
                                ?: PropertyMatchContainerViewModel.PER_PAGE

                            // Uses the same ceiling division over found: found 21 with perPage 20
                            // gives 2 pages, and a null found leaves pagesCount null.
                            val hasRemainder = tsResult.found?.rem(perPage) != 0
                            val pagesCount: Int? = tsResult.found?.div(perPage)
                                ?.plus( if (hasRemainder)  1 else 0 )

                            val jsonContent = JSONObject()
                            jsonContent.put("hitsPerPage", perPage)
                            jsonContent.put("page", tsResult.page)
                            jsonContent.put("nbPages", pagesCount)
                            jsonContent.put("nbHits", tsResult.found)

                            val pageInfo: PaginationInformation = Converter.toPaginationInformation(jsonContent)
                            Log.i("typesense", "pageInfo ${Gson().toJson(pageInfo)}")

                            Result.success(Pair(algoList, pageInfo))
                        }
                    } else {
                        Log.i("typesense", "tsMatchesProperty.data NO DATA")
                        Result.success(null)
                    }
                }
                else -> {
                    Log.i("typesense", "tsMatchesProperty Failed")
                    Result.success(null)
                }
            }
        }
    }
}
