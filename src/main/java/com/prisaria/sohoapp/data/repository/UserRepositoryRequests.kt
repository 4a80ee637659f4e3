/*
 * Gives UserRepository's request paths one small suspend function each. Every function receives
 * the repository, or is an extension on it, and passes it on with its arguments unchanged. There
 * are two return shapes. Most functions return a raw Retrofit Response, so the caller reads the
 * status code and body itself. veroTrackRequest, updateNewMatchesPreferenceRequest and
 * reportContentRequest return a Result, and getAlgoliaListingsTsRequest returns a Pair. Nothing
 * here catches exceptions, so anything a call throws reaches the caller as it is.
 */
package com.prisaria.sohoapp.data.repository

import com.google.gson.JsonObject
import com.prisaria.sohoapp.data.dtos.CustomerJourneyResults
import com.prisaria.sohoapp.data.dtos.FollowersResult
import com.prisaria.sohoapp.data.dtos.MatchesResults
import com.prisaria.sohoapp.data.dtos.MortgageApplicationResult
import com.prisaria.sohoapp.data.dtos.NotificationFeedResult
import com.prisaria.sohoapp.data.dtos.UserDataResult
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyIdsResult
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyResult
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.enums.OnBordingStep
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.MatchesHistory
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.veroTrack as veroTrackExtension
import com.prisaria.sohoapp.network.VeroResponse
import com.prisaria.sohoapp.utils.QueryHashMap
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody
import retrofit2.Response
import unnamed.HomeLoanRequest

/*
 * The requests UserRepository makes, each handing over to the call class or function beside it
 * that talks to the service.
 */

/**
 * The extension in VeroTrack.kt, reached by its alias because the member of the same name would
 * shadow it.
 */
internal suspend fun veroTrackRequest(msgData: String, repository: UserRepository): Result<VeroResponse> =
    repository.veroTrackExtension(msgData)

/**
 * The Response comes back unchecked. For a non-2xx status Retrofit leaves body() null, so the
 * caller must test isSuccessful before reading it.
 */
internal suspend fun getUserResponse(repository: UserRepository): Response<UserResult> =
    UserProfileCall(repository).invoke()

/**
 * The parameter map goes to the call as given. This function neither validates nor copies it.
 */
internal suspend fun createUserResponse(repository: UserRepository, newUserParams: QueryHashMap): Response<UserResult> =
    CreateUserCall(repository, newUserParams).execute()

internal suspend fun getUserProfileDataResponse(repository: UserRepository): Response<UserDataResult> =
    UserProfileDataCall(repository).invoke()

/**
 * Takes no arguments besides the repository, so whose followers are fetched is decided inside
 * GetFollowersCall.
 */
internal suspend fun getFollowersResponse(repository: UserRepository): Response<FollowersResult> =
    GetFollowersCall(repository).execute()

/**
 * lastStreamId is forwarded unchanged to UserNotificationsCall.
 */
internal suspend fun getUserNotificationsResponse(
    repository: UserRepository,
    lastStreamId: String
): Response<List<NotificationFeedResult>> =
    UserNotificationsCall(repository, lastStreamId).invoke()

/**
 * Shares its signature and return type with getAllInteractedPropertiesResponse below. The two
 * differ only in which call class they construct.
 */
internal suspend fun getAllInteractedPropertiesTsResponse(
    repository: UserRepository,
    types: List<String>
): Response<List<UserInteractedPropertyResult>> =
    GetAllInteractedPropertiesTsCall(repository, types).execute()

internal suspend fun getAllInteractedPropertiesResponse(
    repository: UserRepository,
    types: List<String>
): Response<List<UserInteractedPropertyResult>> =
    GetAllInteractedPropertiesCall(repository, types).execute()

/**
 * The guest and signed-in refreshes return the same result type, so the caller picks one of the
 * pair and handles both results the same way.
 */
internal suspend fun refreshGuestUserInteractedPropertiesResponse(
    repository: UserRepository
): Response<UserInteractedPropertyIdsResult> =
    GuestInteractedPropertiesCall(repository).invoke()

internal suspend fun refreshUserInteractedPropertiesResponse(
    repository: UserRepository
): Response<UserInteractedPropertyIdsResult> =
    UserInteractedPropertiesCall(repository).invoke()

/**
 * Returns the Result built by the repository member rather than a Response. The member takes step
 * first, so the arguments are passed in a different order from this function's parameter list.
 */
internal suspend fun updateNewMatchesPreferenceRequest(
    step: OnBordingStep,
    repository: UserRepository,
    params: QueryHashMap
): Result<User> =
    repository.updateNewMatchesPreferenceCoroutine(step, params)

/**
 * Hands off to a top-level function rather than a call class, like its guest counterpart below.
 */
internal suspend fun updateCustomerJourneysResponse(
    repository: UserRepository,
    params: QueryHashMap
): Response<CustomerJourneyResults> =
    requestCustomerJourneys(repository, params)

internal suspend fun updateCustomerJourneysGuestResponse(
    repository: UserRepository,
    params: QueryHashMap
): Response<CustomerJourneyResults> =
    requestCustomerJourneysGuest(repository, params)

/**
 * guestToken is passed through as is, the same as in getMatchHistoryDataResponse.
 */
internal suspend fun getMatchedPropertiesV6Response(
    repository: UserRepository,
    guestToken: String
): Response<MatchesResults> =
    GetMatchedPropertiesV6Call(repository, guestToken).execute()

internal suspend fun getMatchHistoryDataResponse(
    repository: UserRepository,
    guestToken: String
): Response<MatchesHistory> =
    GetMatchHistoryDataCall(repository, guestToken).execute()

/**
 * Sends a ready-made RequestBody. updateUserProfileParamsResponse below covers the plain
 * parameter-map form, and both return UserResult.
 */
internal suspend fun updateUserProfileRequestResponse(
    repository: UserRepository,
    requestBody: RequestBody
): Response<UserResult> =
    repository.updateUserProfileWithPhotoResponse(requestBody)

internal suspend fun updateUserProfileParamsResponse(
    repository: UserRepository,
    params: QueryHashMap
): Response<UserResult> =
    repository.updateUserProfileResponse(params)

/**
 * The feed comes back as an unparsed JsonObject, so the caller has to parse the feed's structure
 * itself. userId, lastStreamId and pageLimit reach the call unchanged.
 */
internal suspend fun getUserTimelineFeedsResponse(
    repository: UserRepository,
    userId: Int,
    lastStreamId: String,
    pageLimit: Int
): Response<JsonObject> =
    UserTimelineFeedsCall(repository, userId, lastStreamId, pageLimit).invoke()

/**
 * Takes the same paging pair as the timeline but no userId.
 */
internal suspend fun getNewsFeedsResponse(
    repository: UserRepository,
    lastStreamId: String,
    pageLimit: Int
): Response<JsonObject> =
    UserNewsFeedsCall(repository, lastStreamId, pageLimit).invoke()

/**
 * A search that succeeds without data gives (null, null), like a failed one.
 */
internal suspend fun getAlgoliaListingsTsRequest(
    propertyListingIds: List<Int>,
    repository: UserRepository
): Pair<List<AlgoliaPropertyListing>?, PaginationInformation?> =
    GetAlgoliaListingsTsCall(propertyListingIds, repository).execute() ?: Pair(null, null)

/**
 * Forwards the HomeLoanRequest unchanged and returns the mortgage application response.
 */
internal suspend fun createHomeLoanApplicationResponse(
    repository: UserRepository,
    homeLoanRequest: HomeLoanRequest
): Response<MortgageApplicationResult> =
    CreateHomeLoanApplicationCall(repository, homeLoanRequest).execute()

internal suspend fun reportContentRequest(
    reportableId: Int,
    comment: String,
    reason: String,
    repository: UserRepository
): Result<Unit> = coroutineScope {
    // The action runs with this coroutineScope as its scope. The function returns only after every
    // child launched in that scope finishes. If a child fails, the scope is cancelled and the
    // failure is rethrown here.
    ReportContentAction(reportableId, comment, reason, repository).invoke(this)
}

/*
 * The three onboarding steps of updateNewMatchesPreferenceCoroutine, each as the signed-in call
 * and the guest call: new matches, their amenities, and favourite destinations.
 */

internal suspend fun UserRepository.updateNewMatchesResponse(params: QueryHashMap): Response<UserResult> =
    requestNewMatches(this, params)

/**
 * As an extension it is written repository.updateNewMatchesGuestResponse(params), and this is the
 * repository handed to the request function.
 */
internal suspend fun UserRepository.updateNewMatchesGuestResponse(params: QueryHashMap): Response<UserResult> =
    requestNewMatchesGuest(this, params)

internal suspend fun UserRepository.updateNewMatchesAmenitiesResponse(params: QueryHashMap): Response<UserResult> =
    requestNewMatchesAmenities(this, params)

internal suspend fun UserRepository.updateNewMatchesAmenitiesGuestResponse(params: QueryHashMap): Response<UserResult> =
    requestNewMatchesAmenitiesGuest(this, params)

/**
 * Same pattern as the other step wrappers: this is passed first, then params.
 */
internal suspend fun UserRepository.updateFavoriteDestinationsResponse(params: QueryHashMap): Response<UserResult> =
    requestFavoriteDestinations(this, params)

internal suspend fun UserRepository.updateFavoriteDestinationsGuestResponse(params: QueryHashMap): Response<UserResult> =
    requestFavoriteDestinationsGuest(this, params)
