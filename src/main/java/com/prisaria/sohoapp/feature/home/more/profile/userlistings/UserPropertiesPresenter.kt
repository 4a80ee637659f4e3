/*
 * Presents a user's listings split into "for sale" and "for rent" groups, and relays listing taps
 * and interaction toggles. retrieveProperties runs two TypeSense searches in parallel on a
 * main-thread coroutine scope, one per category. It turns the non-empty results into adapter
 * items, or shows an empty-state message. Interaction callbacks start separate coroutines on the
 * same scope that call the interaction helper. stopPresenting ends the instance: it disposes the
 * Rx container and cancels parentJob, and coroutines launched after that are cancelled at once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategoryItem
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class UserPropertiesPresenter(
    private val compositeDisposable: CompositeDisposable,
    private val interactable: UserPropertiesContract.ViewInteractable,
    internal val tsRepository: TypeSenseRepository, //this connects to typesense
    private val user: User,
    private val navigator: NavigatorInterface,
    internal val listingInteractionHelper: PropertyListingInteractionHelper
) : UserPropertiesContract.ViewPresentable {

    /**
     * A SupervisorJob means a failed child coroutine, such as one interaction call, does not
     * cancel the scope or its sibling coroutines.
     */
    private val parentJob = SupervisorJob()
    /**
     * Dispatchers.Main makes the view callbacks inside launched coroutines run on the main thread.
     */
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    override fun startPresenting() {
        interactable.initView()
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
        // Cancelling the parent job stops any load or interaction still running. The scope cannot
        // be reused, so this presenter instance cannot be started again.
        parentJob.cancel()
    }

    override fun retrieveProperties() {

        // When the user has no slug, nothing is fetched and the view gets no callback: no items,
        // no empty state and no error.
        user.slug?.let { userPropertySlug ->
            scope.launch {
                try {
                    // Inside supervisorScope, a failing async does not cancel its sibling by
                    // itself. Its exception is rethrown at await, which fails the scope and lands
                    // in the catch below.
                    supervisorScope {

                    // Fetches page 1 (20 hits) of this user's rent listings, newest first. Any
                    // non-success status, or success with null data, yields null, so the category
                    // is left out rather than treated as an error.
                    val rentDeferredJob = async {

                        val rentResponse = tsRepository.getPropertyListWithData(
                            query = "*",
                            queryBy = "address_1",
                            filterBy = "listing_user_slug:$userPropertySlug&&listing_state:rent",
                            sortBy = "listed_at_seconds : desc",
                            perPage = 20,
                            page = 1
                        )

                        when (rentResponse.status) {
                            Result.Status.SUCCESS -> {
                                rentResponse.data?.let {
                                    return@async rentResponse.data
                                }
                            }
                            else -> {}
                        }

                        return@async null
                    }

                    val saleDeferredJob = async {

                        // Same query as rent, but the listing_state filter uses the bracketed list
                        // form with the single value sale.
                        val saleResponse = tsRepository.getPropertyListWithData(
                            query = "*",
                            queryBy = "address_1",
                            filterBy = "listing_user_slug:${userPropertySlug}&&listing_state:[sale]",
                            sortBy = "listed_at_seconds : desc",
                            perPage = 20,
                            page = 1
                        )

                        when (saleResponse.status) {
                            Result.Status.SUCCESS -> {
                                saleResponse.data?.let {
                                    return@async saleResponse.data
                                }
                            }
                            else -> {}
                        }

                        return@async null
                    }

                    // Both requests are already started, so awaiting rent first does not delay the
                    // sale request; both run at the same time.
                    val rentData = rentDeferredJob.await()
                    val saleData = saleDeferredJob.await()

                    val map = HashMap<UserPropertiesByCategory.UserPropertyCategory, Pair<List<AlgoliaPropertyListing>, PaginationInformation>>()

                    saleData?.let {
                        map[UserPropertiesByCategory.UserPropertyCategory.FOR_SALE] = it
                    }

                    rentData?.let {
                        map[UserPropertiesByCategory.UserPropertyCategory.FOR_RENT] = it
                    }

                    val listData = mutableListOf<UserPropertiesByCategoryItem>()

                    // Compared against totalItems, the full match count, not the 20 fetched. For
                    // example, 25 total sale listings makes the fourth argument true, and 8 makes
                    // it false.
                    val LIMIT = 10;
                    // Sale is added before rent, so the adapter order stays fixed no matter which
                    // request finished first. A category with an empty first page is skipped even
                    // if totalItems is above zero.
                    if (saleData != null && saleData.first.size > 0) {
                        listData.add(
                            UserPropertiesByCategoryItem(
                                UserPropertiesByCategory.UserPropertyCategory.FOR_SALE,
                                saleData.first,
                                saleData.second.totalItems,
                                saleData.second.totalItems > LIMIT
                            )
                        )
                    }

                    if (rentData != null && rentData.first.size > 0) {
                        listData.add(
                            UserPropertiesByCategoryItem(
                                UserPropertiesByCategory.UserPropertyCategory.FOR_RENT,
                                rentData.first,
                                rentData.second.totalItems,
                                rentData.second.totalItems > LIMIT
                            )
                        )
                    }

                    // The empty state also covers both requests returning a non-success status,
                    // since those come back as null and add no items.
                    if (listData.isNotEmpty()) {
                        interactable.loadAdapter(listData)
                    } else {
                        val currentUser = Dependencies.DEPENDENCIES.userPrefs.user

                        //show different empty state data if the current
                        //user is the owner of the listing, i.e own profile is viewed
                        if (currentUser?.id == user.id) {

                            val emptyData =
                                SohoApplication.context.getString(R.string.profile_properties_label_owner_empty_data)

                            // true selects the owner version of the empty state, false the public
                            // version.
                            interactable.showEmptyDataSet(
                                emptyData,
                                true
                            )
                        } else {
                            // The public message is formatted with the viewed user's first name.
                            val emptyData =
                                SohoApplication.context.getString(
                                    R.string.profile_properties_label_public_empty_data,
                                    user.firstName
                                )

                            interactable.showEmptyDataSet(
                                emptyData,
                                false
                            )
                        }
                    }

                    }
                } catch (exception: Exception) {
                    // Cancellation is rethrown so that stopPresenting ends the coroutine quietly
                    // instead of showing an error.
                    if (exception is CancellationException) throw exception
                    interactable.showError(exception)
                }
            }
        }
    }

    /**
     * selected true records the interaction and false removes it. Only NotInterested, Followed and
     * Maybe are recorded; other values are ignored when selecting.
     */
    override fun onPropertyInteracted(propertyListing: Listing, interaction: PropertyInteraction, selected:Boolean) {

        if (selected){

            when (interaction) {
                PropertyInteraction.NotInterested -> {
                    markPropertyListingInteraction(propertyListing,interaction)
                }
                PropertyInteraction.Followed -> {
                    markPropertyListingInteraction(propertyListing,interaction)
                }
                PropertyInteraction.Maybe -> {
                    markPropertyListingInteraction(propertyListing,interaction)
                }
                else -> {} //nothing should be here
            }

        }else{
            // Deselecting forwards every interaction type; deleteInteraction ignores the ones it
            // does not handle.
            deleteInteraction(propertyListing,interaction)
        }
    }

    override fun onViewAllClicked(
        title: String,
        category: UserPropertiesByCategory.UserPropertyCategory
    ) {

        // The slug is passed even if null, unlike retrieveProperties, which stops when it is null.
        navigator.openUserPropertiesActivity(user.slug, title, category)
    }

    override fun onPropertyClicked(listing: Listing) {
        // The cast requires the listing to be an AlgoliaPropertyListing; any other Listing throws
        // ClassCastException here.
        val algoliaPropertyListing = listing as AlgoliaPropertyListing
        navigator.openListingDetailActivity(algoliaPropertyListing)
    }

    /**
     * Each call runs in its own coroutine on the shared scope and reports the AGENT_LISTING screen
     * name. Exceptions are swallowed, so the view gets no feedback when recording fails.
     */
    private fun markPropertyListingInteraction(algoliaPropertyListing: Listing, interaction: PropertyInteraction){
        scope.launch {
            try {

                when(interaction){

                    PropertyInteraction.Followed -> {
                        // Only the Followed call passes an extra argument, here false.
                        listingInteractionHelper.markAsFollowedProperty(
                            algoliaPropertyListing,
                            AppScreen.AGENT_LISTING.screenName,false)
                    }
                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.markAsNotInterestedProperty(algoliaPropertyListing, AppScreen.AGENT_LISTING.screenName)
                    }
                    
                    PropertyInteraction.Maybe -> {
                        listingInteractionHelper.markAsMaybeProperty(algoliaPropertyListing, AppScreen.AGENT_LISTING.screenName)
                    }

                    else->{
                        //DO nothing
                    }
                }


            } catch (exception: Exception) {
            }
        }
    }
    /**
     * Deletes an [interaction] if that interaction was in the [algoliaPropertyListing]
     */
    private fun deleteInteraction(algoliaPropertyListing: Listing, interaction: PropertyInteraction){
        // Launched like markPropertyListingInteraction: it is cancelled by stopPresenting, and
        // failures are swallowed without telling the view.
        scope.launch {
            try {

                when(interaction){

                    PropertyInteraction.Followed -> {
                        // Each branch passes the matched constant itself, so the helper receives
                        // the same interaction the view toggled off.
                        listingInteractionHelper.deleteInteraction(algoliaPropertyListing, PropertyInteraction.Followed)
                    }

                    PropertyInteraction.NotInterested -> {
                        listingInteractionHelper.deleteInteraction(algoliaPropertyListing, PropertyInteraction.NotInterested)

                    }

                    PropertyInteraction.Maybe -> {
                        listingInteractionHelper.deleteInteraction(algoliaPropertyListing, PropertyInteraction.Maybe)
                    }

                    else->{
                        //DO nothing
                    }
                }


            } catch (exception: Exception) {
            }
        }
    }

    companion object {
        const val HITS_PER_PAGE = 10
        const val PAGE = 0
    }
}
