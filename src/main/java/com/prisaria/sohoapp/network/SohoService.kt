/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into a client: each method names
 * a verb and path, and its parameter annotations say where each argument goes, whether URL path,
 * query string, header or body. Two calling styles sit side by side, often for the same endpoint:
 * RxJava Observable methods and suspend functions, the latter often suffixed Coroutine. The return
 * type fixes error handling: Response<T> and Observable<Response<T>> hand back any HTTP status for
 * the caller to check, while a bare body type, Unit or no return type turns a non-2xx status into
 * an HttpException. Most guest calls mirror a signed-in call with the guest token added.
 */
package com.prisaria.sohoapp.network

import com.google.gson.JsonObject
import com.prisaria.sohoapp.data.dtos.ActivityFeedResult
import com.prisaria.sohoapp.data.dtos.AreaResult
import com.prisaria.sohoapp.data.dtos.ConversationResult
import com.prisaria.sohoapp.data.dtos.CreateFcmTokenBindingResult
import com.prisaria.sohoapp.data.dtos.CustomerJourneyResults
import com.prisaria.sohoapp.data.dtos.FcmTokenBindingRequest
import com.prisaria.sohoapp.data.dtos.FollowersResult
import com.prisaria.sohoapp.data.dtos.GoogleConnectionResult
import com.prisaria.sohoapp.data.dtos.GroupResult
import com.prisaria.sohoapp.data.dtos.HybridGraphObjectResult
import com.prisaria.sohoapp.data.dtos.MatchesResults
import com.prisaria.sohoapp.data.dtos.MortgageApplicationResult
import com.prisaria.sohoapp.data.dtos.NotificationFeedResult
import com.prisaria.sohoapp.data.dtos.PropertyFileResult
import com.prisaria.sohoapp.data.dtos.PropertyListingResult
import com.prisaria.sohoapp.data.dtos.PropertyTypesResult
import com.prisaria.sohoapp.data.dtos.ReactionResult
import com.prisaria.sohoapp.data.dtos.TravelResult
import com.prisaria.sohoapp.data.dtos.UserDataResult
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyIdsResult
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyResult
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.dtos.VerificationResult
import com.prisaria.sohoapp.data.dtos.VideoUploadTokenResult
import com.prisaria.sohoapp.data.models.MatchesHistory
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.prisaria.sohoapp.feature.chat.model.TwilioToken
import unnamed.HomeLoanRequest

/**
 * The app's own REST API, built by ApiClient (Gson unwraps a "data" envelope around objects, and
 * around arrays when a List is expected). The Authorization header is added by
 * AddAuthorizationInterceptor; guest calls carry the guest token in the path, or as guest_token in
 * the body for the guests/property_listings calls.
 *
 * Maps are sent as JSON bodies for writes and as query parameters for reads. RequestBody
 * parameters are the multipart bodies the callers build, sent as they are.
 */
interface SohoService {

    // Sessions and accounts

    @POST("sessions")
    suspend fun loginUserCoroutine(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    /**
     * Social sign-ins post to their own paths but take the same map body and return the same
     * UserResult as sessions; with a Response result a rejected login arrives as a non-2xx
     * Response, not as an exception.
     */
    @POST("sessions/facebook")
    suspend fun loginWithFbCoroutine(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @POST("sessions/google")
    suspend fun loginWithGoogleCoroutine(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @POST("users")
    suspend fun createUser(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    /**
     * Observable<Unit> ignores the response body and emits once on a 2xx status; any other status
     * reaches onError as an HttpException, whose response errorBody can be passed to
     * SohoError.from.
     */
    @PUT("users/password")
    fun resetPassword(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Unit>

    @PUT("profile/password")
    fun updatePassword(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Unit>

    // Signed-in user's profile

    @GET("profile")
    suspend fun getProfileCoroutine(): Response<UserResult>

    @GET("profile/data")
    suspend fun getProfileDataCoroutine(): Response<UserDataResult>

    @GET("profile/followers")
    suspend fun getFollowersCoroutine(): Response<FollowersResult>

    /**
     * updateUserProfile and updateUserProfileCoroutine send the same map to the same PUT; only the
     * calling style differs, an Observable of the body versus a suspend call returning the
     * Response.
     */
    @PUT("profile")
    fun updateUserProfile(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<UserResult>

    @PUT("profile")
    suspend fun updateUserProfileCoroutine(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    /**
     * Same PUT profile endpoint with a multipart body in place of the JSON map; Retrofit sends the
     * RequestBody with its own content type.
     */
    @PUT("profile")
    fun updateUserProfileWithPhoto(@Body body: RequestBody): Observable<UserResult>

    @PUT("profile")
    suspend fun updateUserProfileWithPhotoCoroutine(@Body body: RequestBody): Response<UserResult>

    @POST("profile/verifications/mobile")
    fun verifyPhoneNumber(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<VerificationResult>

    @POST("profile/verifications/mobile/pin")
    fun verifyPin(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<VerificationResult>

    @POST("profile/verifications/photo_id")
    fun verifyPhotoId(@Body body: RequestBody): Observable<VerificationResult>

    // Matcher preferences and customer journey

    @PUT("profile/matcher_preferences")
    suspend fun updateNewMatches(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    /**
     * The guest token fills the path segment and Retrofit percent-encodes it, so a token
     * containing a slash becomes %2F and stays one segment.
     */
    @PUT("guests/{guest_token}/matcher_preferences")
    suspend fun updateNewMatchesGuest(
        @Path("guest_token") guestToken: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @PUT("profile/matcher_preferences/amenities")
    suspend fun updateNewMatchesAmenities(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @PUT("guests/{guest_token}/matcher_preferences/amenities")
    suspend fun updateNewMatchesAmenitiesGuest(
        @Path("guest_token") guestToken: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @PUT("profile/favorite_destinations")
    suspend fun updateFavoriteDestinations(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @PUT("guests/{guest_token}/favorite_destinations")
    suspend fun updateFavoriteDestinationsGuest(
        @Path("guest_token") guestToken: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserResult>

    @PUT("profile/customer_journey")
    suspend fun updateCustomerJourneys(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<CustomerJourneyResults>

    @PUT("guests/{guest_token}/customer_journey")
    suspend fun updateCustomerJourneysGuest(
        @Path("guest_token") guestToken: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<CustomerJourneyResults>

    // Matches

    @GET("v6/matches")
    suspend fun getV6MatchesResultsAuth(@Query("extended") extended: Boolean): Response<MatchesResults>

    /**
     * extended is written with toString, so true sends extended=true and false sends
     * extended=false; being non-null it is always present, for guest and signed-in calls alike.
     */
    @GET("guests/{guest_token}/v6/matches")
    suspend fun getV6MatchesResultsGuest(
        @Path("guest_token") guestToken: String,
        @Query("extended") extended: Boolean
    ): Response<MatchesResults>

    @GET("guests/{guest_token}/matches/history")
    suspend fun getMatchesHistory(@Path("guest_token") guestToken: String): Response<MatchesHistory>

    // Property listing interactions (follow, maybe, not interested)

    @POST("property_listings/{id}/follow")
    suspend fun followPropertyListingCoroutine(@Path("id") listingId: Int)

    @POST("guests/property_listings/{id}/follow")
    suspend fun guestFollowPropertyListing(
        @Path("id") listingId: Int,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    )

    /**
     * A suspend call with no declared return type gives Unit: Retrofit discards the body and
     * throws HttpException on a non-2xx status, so callers must catch it; the same holds for the
     * follow and not-interested calls around it.
     */
    @POST("property_listings/{id}/maybe")
    suspend fun markAsMaybeCoroutine(@Path("id") listingId: Int)

    @POST("guests/property_listings/{id}/maybe")
    suspend fun guestMarkAsMaybePropertyListing(
        @Path("id") listingId: Int,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    )

    @POST("property_listings/{id}/not_interested")
    suspend fun markAsNotInterestedCoroutine(@Path("id") listingId: Int)

    @POST("guests/property_listings/{id}/not_interested")
    suspend fun guestMarkAsNotInterestedPropertyListing(
        @Path("id") listingId: Int,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    )

    /**
     * Unlike the follow and mark calls, this returns Response<Unit>, so a non-2xx status does not
     * throw and the caller must check isSuccessful.
     */
    @DELETE("property_listings/{id}/interaction")
    suspend fun deletePropertyInteractionCoroutine(@Path("id") listingId: Int): Response<Unit>

    /**
     * Path values are placed by name, not by parameter order: guestToken g and listingId 5 give
     * guests/g/property_listings/5/interaction.
     */
    @DELETE("guests/{guest_token}/property_listings/{id}/interaction")
    suspend fun guestDeletePropertyInteraction(
        @Path("guest_token") guestToken: String,
        @Path("id") listingId: Int
    ): Response<Unit>

    @GET("property_interactions/ids")
    suspend fun getAllUserInteractedPropertyListingIds(): Response<UserInteractedPropertyIdsResult>

    @GET("guests/{guest_token}/property_interactions/ids")
    suspend fun getAllGuestInteractedPropertyListingIds(
        @Path("guest_token") guestToken: String
    ): Response<UserInteractedPropertyIdsResult>

    @GET("property_interactions")
    suspend fun getAllInteractedPropertiesCoroutine(
        @Query("types[]") types: List<String>
    ): Response<List<UserInteractedPropertyResult>>

    @GET("guests/{guest_token}/property_interactions")
    suspend fun getAllGuestInteractedPropertyListings(
        @Path("guest_token") guestToken: String,
        @Query("types[]") types: List<String>
    ): Response<List<UserInteractedPropertyResult>>

    // Property listings

    @GET("property_listings/{id}")
    suspend fun getPropertyCoroutine(
        @Header("X-Platform") platform: String,
        @Path("id") id: Long
    ): Response<PropertyListingResult>

    /**
     * Looks the listing up by slug instead of id and, unlike getPropertyCoroutine, sets no
     * X-Platform header of its own.
     */
    @GET("property_listings/by_slug/{slug}")
    suspend fun getPropertyBySlug(@Path("slug") slug: String): Response<PropertyListingResult>

    /**
     * Listing ids go as strings, repeated as property_listing_ids[] once per element in the same
     * way as types[] above.
     */
    @GET("guests/{guest_token}/travel_durations")
    suspend fun getTravelDurations(
        @Path("guest_token") guestToken: String,
        @Query("property_listing_ids[]") propertyListingIds: List<String>
    ): Response<TravelResult>

    /**
     * ids [3, 7] become ids[]=3&ids[]=7, sent next to a single geo_format value.
     */
    @GET("areas/polygons")
    suspend fun getPolygonCoordinatesCoroutine(
        @Query("geo_format") geoFormat: String,
        @Query("ids[]") ids: List<Int>
    ): Response<List<AreaResult>>

    @get:GET("property_types")
    val propertyTypes: Observable<List<PropertyTypesResult>>

    @GET("property_types")
    suspend fun getPropertyTypesCoroutine(): Response<List<PropertyTypesResult>>

    // Listings managed by the signed-in user

    @GET("managed_property_listings")
    fun getManagedProperties(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<List<PropertyListingResult>>>

    /**
     * The listing is created from a caller-built multipart body; a non-2xx status reaches onError
     * instead of emitting.
     */
    @POST("property_listings")
    fun createListing(@Body body: RequestBody): Observable<PropertyListingResult>

    @PUT("property_listings/{id}")
    fun updateListing(
        @Path("id") listingId: Int,
        @Body body: RequestBody
    ): Observable<PropertyListingResult>

    /**
     * publish and end, like update, take the listing id in the path plus a multipart body; cancel
     * below takes the id alone.
     */
    @POST("property_listings/{id}/publish")
    fun publishListing(
        @Path("id") listingId: Int,
        @Body body: RequestBody
    ): Observable<PropertyListingResult>

    @POST("property_listings/{id}/end")
    fun endListing(
        @Path("id") listingId: Int,
        @Body body: RequestBody
    ): Observable<PropertyListingResult>

    @POST("property_listings/{id}/cancel")
    fun cancelListing(@Path("id") listingId: Int): Observable<PropertyListingResult>

    /**
     * The file calls address properties/{property_id}, so they take a property's id, not the
     * listing id the property_listings calls take.
     */
    @GET("properties/{id}/files")
    fun getPropertyFiles(@Path("id") propertyId: Int): Observable<List<PropertyFileResult>>

    /**
     * Both ids fill the path by name: propertyId 12 and fileId 4 give properties/12/files/4.
     */
    @DELETE("properties/{property_id}/files/{id}")
    fun deletePropertyFile(
        @Path("property_id") propertyId: Int,
        @Path("id") fileId: Int
    ): Observable<Unit>

    // Multipart from Converter.toPropertyFileRequestBody: attachment (JPEG), document_type, is_cost, amount
    @POST("properties/{property_id}/files")
    fun createPropertyFile(
        @Path("property_id") propertyId: Int,
        @Body body: RequestBody
    ): Observable<PropertyFileResult>

    @PUT("properties/{property_id}/files/{id}")
    fun updatePropertyFile(
        @Path("property_id") propertyId: Int,
        @Path("id") fileId: Int,
        @Body body: RequestBody
    ): Observable<PropertyFileResult>

    // Users, followers and reactions (lists are paged; paging info is in the response headers)

    @GET("users/{id}")
    fun getProfile(@Path("id") userId: Int): Observable<UserResult>

    /**
     * Both getProfile overloads fill the same users/{id} segment; Kotlin picks this one for a
     * String argument and the other for an Int, e.g. getProfile(42) versus
     * getProfile("some-slug").
     */
    @GET("users/{id}")
    fun getProfile(@Path("id") slug: String): Observable<UserResult>

    /**
     * Observable<Response<...>> emits the Response for every HTTP status, errors included, and
     * fails only on network or conversion failure; the paging headers are read from that Response.
     */
    @GET("users/{id}/followers")
    fun getFollowers(
        @Path("id") userId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<List<UserResult>>>

    @GET("users/{id}/followings")
    fun getUserFollowings(
        @Path("id") userId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<List<UserResult>>>

    /**
     * Follow and unfollow share one path and differ only by verb, POST versus DELETE; the
     * coroutine variants below use the same pair.
     */
    @POST("users/{id}/follow")
    fun followUser(@Path("id") userId: Int): Observable<Unit>

    @DELETE("users/{id}/follow")
    fun unFollowUser(@Path("id") userId: Int): Observable<Unit>

    @POST("users/{id}/follow")
    suspend fun followUserCoroutine(@Path("id") userId: Int)

    @DELETE("users/{id}/follow")
    suspend fun unFollowUserCoroutine(@Path("id") userId: Int)

    /**
     * Hashtags use the same POST/DELETE pair on hashtags/{id}/follow, in both calling styles.
     */
    @POST("hashtags/{id}/follow")
    fun followHashTag(@Path("id") hashTagId: Int): Observable<Unit>

    @DELETE("hashtags/{id}/follow")
    fun unFollowHashTag(@Path("id") hashTagId: Int): Observable<Unit>

    @POST("hashtags/{id}/follow")
    suspend fun followHashTagCoroutine(@Path("id") hashTagId: Int)

    @DELETE("hashtags/{id}/follow")
    suspend fun unFollowHashTagCoroutine(@Path("id") hashTagId: Int)

    /**
     * reactionType may be null, and Retrofit then leaves reaction_type out of the query; the other
     * four values are always sent.
     */
    @GET("reactions")
    fun getReactions(
        @Query("reactable_type") reactableType: String,
        @Query("reactable_id") reactableId: Int,
        @Query("reaction_type") reactionType: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<List<ReactionResult>>>

    @POST("reactions")
    suspend fun addReactionCoroutine(@Body params: Map<String, @JvmSuppressWildcards Any?>)

    /**
     * The reaction to remove is named by reactable type and id in the query string, not by a
     * reaction id, and this DELETE carries no body.
     */
    @DELETE("reactions")
    suspend fun deleteReactionCoroutine(
        @Query("reactable_type") reactableType: String,
        @Query("reactable_id") reactableId: Int
    )

    @DELETE("comments/{id}")
    suspend fun deleteCommentCoroutine(@Path("id") commentId: Int)

    /**
     * Returns Response<Unit>, so a failed report comes back as a non-2xx Response for the caller
     * to inspect instead of throwing.
     */
    @POST("reports")
    suspend fun reportContentCoroutine(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Unit>

    // Groups

    @GET("groups/{id}")
    fun getGroup(@Path("id") groupId: Int): Observable<GroupResult>

    @POST("groups")
    fun createGroup(@Body body: RequestBody): Observable<GroupResult>

    @PUT("groups/{id}")
    fun updateGroup(
        @Path("id") groupId: Int,
        @Body body: RequestBody
    ): Observable<GroupResult>

    @DELETE("groups/{id}")
    fun deleteGroup(@Path("id") groupId: Int): Observable<Unit>

    /**
     * Membership is one path: POST joins and DELETE leaves, the same verb pairing as follow.
     */
    @POST("groups/{id}/membership")
    fun joinGroup(@Path("id") groupId: Int): Observable<Unit>

    @DELETE("groups/{id}/membership")
    fun leaveGroup(@Path("id") groupId: Int): Observable<Unit>

    /**
     * Members page by page and per_page like the follower lists, wrapped in Response so the
     * headers stay readable.
     */
    @GET("groups/{id}/members")
    fun getGroupMembers(
        @Path("id") groupId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<Response<List<UserResult>>>

    @POST("groups/{id}/invitations")
    fun inviteMembers(
        @Path("id") groupId: Int,
        @Body body: RequestBody
    ): Observable<Unit>

    /**
     * group_id and id fill the path by name, e.g. groups/3/members/8/block.
     */
    @POST("groups/{group_id}/members/{id}/block")
    fun blockUser(
        @Path("group_id") groupId: Int,
        @Path("id") memberId: Int
    ): Observable<Unit>

    // Posts and feeds. Stream feeds page by the last stream id and come back as a JSON object
    // holding a "data" array; the other feeds page by page number.

    @POST("posts")
    fun createPost(@Body body: RequestBody): Observable<ActivityFeedResult>

    @PUT("posts/{id}")
    fun updatePost(
        @Path("id") postId: Int,
        @Body body: RequestBody
    ): Observable<ActivityFeedResult>

    @GET("video_upload_token")
    fun getVideoUploadToken(): Observable<VideoUploadTokenResult>

    /**
     * Retrofit percent-encodes the url value, so any & or = inside the page address does not split
     * it into separate query parameters.
     */
    @GET("og_info")
    fun getOgInfo(@Query("url") url: String): Observable<HybridGraphObjectResult>

    @GET("og_info")
    suspend fun getOgInfoCoroutine(@Query("url") url: String): Response<HybridGraphObjectResult>

    /**
     * Page-numbered feeds return a typed list, while the stream feeds below return a raw
     * JsonObject the caller reads itself.
     */
    @GET("feeds/global")
    suspend fun getGlobalNewsFeedsCoroutine(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<List<ActivityFeedResult>>

    @GET("feeds/topics/{topic}")
    suspend fun getTopicFeedCoroutine(
        @Path("topic") topic: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<List<ActivityFeedResult>>

    @GET("feeds/user")
    suspend fun getUserNewsFeedsCoroutine(
        @Query("id_lt") lastStreamId: String,
        @Query("limit") pageLimit: Int
    ): Response<JsonObject>

    @GET("users/{id}/feed")
    suspend fun getProfileActivityFeedsCoroutine(
        @Path("id") userId: Int,
        @Query("id_lt") lastStreamId: String,
        @Query("limit") pageLimit: Int
    ): Response<JsonObject>

    /**
     * lastStreamId is nullable here only; with null Retrofit omits id_lt, whereas the user and
     * profile feeds always send it.
     */
    @GET("groups/{id}/feed")
    suspend fun getGroupActivityFeedsCoroutine(
        @Path("id") groupId: Int,
        @Query("id_lt") lastStreamId: String?,
        @Query("limit") pageLimit: Int
    ): Response<JsonObject>

    /**
     * Notifications page by id_lt but return a typed list and send no limit parameter.
     */
    @GET("feeds/notifications")
    suspend fun getUserNotificationsFeedsCoroutine(
        @Query("id_lt") lastStreamId: String
    ): Response<List<NotificationFeedResult>>

    // Chat

    @GET("conversations")
    fun getConversation(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<ConversationResult>

    @HTTP(method = "DELETE", path = "conversations", hasBody = true)
    suspend fun deleteChatChannelCoroutine(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Unit>

    /**
     * The signed-in user's chat access token and chat identity (TwilioChatManager).
     */
    @GET("chat/token")
    fun getTwilioToken(): Observable<TwilioToken>

    // Invitations

    @GET("google_connections")
    fun getGoogleConnections(
        @Query("token") googleToken: String
    ): Observable<Response<List<GoogleConnectionResult>>>

    /**
     * Invitations go as a caller-built multipart body, as inviteMembers does for one group.
     */
    @POST("invitations")
    fun postInvitations(@Body body: RequestBody): Observable<Unit>

    // Concierge, push bindings and home loans

    @POST("concierge_requests")
    fun createConciergeRequest(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Unit>

    /**
     * Takes a typed request object instead of a map, serialized by the converter ApiClient
     * configures; the signed-in and guest calls send the same type.
     */
    @POST("fcm_token_bindings")
    suspend fun createFcmTokenBinding(
        @Body binding: FcmTokenBindingRequest
    ): Response<CreateFcmTokenBindingResult>

    @POST("guests/{guest_token}/fcm_token_bindings")
    suspend fun createGuestFcmTokenBinding(
        @Path("guest_token") guestToken: String,
        @Body binding: FcmTokenBindingRequest
    ): Response<CreateFcmTokenBindingResult>

    /**
     * Home loan applications also send a typed object, and both variants return
     * MortgageApplicationResult inside a Response for the caller to check.
     */
    @POST("home_loan_applications")
    suspend fun createHomeLoanApplication(
        @Body homeLoanRequest: HomeLoanRequest
    ): Response<MortgageApplicationResult>

    @POST("guests/{guest_token}/home_loan_applications")
    suspend fun createGuestHomeLoanApplication(
        @Path("guest_token") guestToken: String,
        @Body homeLoanRequest: HomeLoanRequest
    ): Response<MortgageApplicationResult>
}
