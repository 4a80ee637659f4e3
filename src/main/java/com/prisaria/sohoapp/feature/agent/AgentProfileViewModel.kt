/*
 * Loads an agent's profile and reviews from AppRepository flows into Compose state, and once a
 * profile with a slug arrives it runs four paged TypeSense queries for sold, leased, for-sale and
 * for-rent listings. Each listing state is a Pair of the listings gathered so far and the next
 * page to request. That page starts at 1 and goes up only when a query succeeds. Sale and rent
 * listings are tagged with the user's saved interaction. modifyInteraction toggles that tag by
 * publishing a copied list, then saves the change in the background through the interaction
 * helper.
 */
package com.prisaria.sohoapp.feature.agent

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AgentProfile
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.ReviewsItem
import com.prisaria.sohoapp.data.repository.AppRepoState
import com.prisaria.sohoapp.data.repository.AppRepository
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AgentProfileViewModel @Inject constructor(
    private val appRepo: AppRepository,
    private val tsRepo: TypeSenseRepository,
    private val interactionHelper: PropertyListingInteractionHelper
) : ViewModel() {

    /**
     * Starts true so the profile screen shows loading before the repository flow emits anything.
     */
    val isShowProgress = mutableStateOf(true)
    val isShowProgressSold = mutableStateOf(false)
    val isShowProgressLeased = mutableStateOf(false)
    val isShowProgressSale = mutableStateOf(false)
    val isShowProgressRent = mutableStateOf(false)
    val isShowProgressReview = mutableStateOf(false)
    val errorMessage = mutableStateOf("")

    val totalSolds = mutableStateOf(0)
    val totalLeased = mutableStateOf(0)
    val totalSales = mutableStateOf(0)
    val totalRents = mutableStateOf(0)

    /**
     * first holds the accumulated listings and second the next page to request; after two
     * successful loads second is 3.
     */
    val soldPropertiesState = mutableStateOf<Pair<List<AlgoliaPropertyListing>, Int>>(Pair(arrayListOf(), 1))
    val leasedPropertiesState = mutableStateOf<Pair<List<AlgoliaPropertyListing>, Int>>(Pair(arrayListOf(), 1))
    val salePropertiesState = mutableStateOf<Pair<List<AlgoliaPropertyListing>, Int>>(Pair(arrayListOf(), 1))
    val rentPropertiesState = mutableStateOf<Pair<List<AlgoliaPropertyListing>, Int>>(Pair(arrayListOf(), 1))

    val agentProfileState = mutableStateOf<AgentProfile?>(null)
    val reviewState = mutableStateOf<List<ReviewsItem>>(arrayListOf())

    /**
     * These pieces build the filter string, e.g. slug "abc" in the sold query gives
     * "country:Australia&&listing_state:sold&&listing_user_slugs:abc".
     */
    private val paramCountry = "country:Australia"
    private val paramState = "listing_state"
    private val paramSlug = "listing_user_slugs"
    private val paramAddress = "address_1"

    fun loadAgentProfile(userId: String) {
        viewModelScope.launch {
            // The outer launch only starts the collection with launchIn in viewModelScope, so each
            // call adds another collector to a new flow.
            appRepo.getAgentProfile(userId)
                .onEach { it ->
                    when (it) {
                        is AppRepoState.Error -> {
                            isShowProgress.value = false
                            // Stores the exception's toString(), which includes the class name,
                            // not just its message.
                            errorMessage.value = it.exception.toString()
                        }

                        AppRepoState.Loading -> {
                            isShowProgress.value = true
                        }

                        is AppRepoState.Success -> {
                            isShowProgress.value = false
                            // The property queries start only when the profile has agentData with
                            // a non-null slug; otherwise only the profile is shown.
                            agentProfileState.value = it.data

                            // Base on the agent's slug, display the agent's properties
                            agentProfileState.value?.agentData?.slug?.let { slug ->
                                displayAgentProperties(userSlug = slug)
                            }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun loadReviews(userId: Int) {
        viewModelScope.launch {
            appRepo.getAgentReviews(userId)
                .onEach { it ->
                    when (it) {
                        is AppRepoState.Error -> {
                            isShowProgressReview.value = false
                            errorMessage.value = it.exception.toString()
                        }

                        AppRepoState.Loading -> {
                            isShowProgressReview.value = true
                        }

                        is AppRepoState.Success -> {
                            isShowProgressReview.value = false
                            // A null reviewsData or reviews list becomes an empty list, so the UI
                            // never sees null.
                            reviewState.value = it.data.reviewsData?.reviews ?: arrayListOf()
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Each load starts its own coroutine, so the four queries run concurrently and each touches
     * only its own state, total and progress flag.
     */
    private fun displayAgentProperties(userSlug: String) {
        loadPropertiesSold(slug = userSlug)
        loadPropertiesLeased(userSlug = userSlug)
        loadPropertiesSale(userSlug = userSlug)
        loadPropertiesRent(userSlug = userSlug)
    }

    fun loadPropertiesSold(slug: String) {
        // Set before launching so the spinner shows at once, not after the coroutine is
        // dispatched.
        isShowProgressSold.value = true

        viewModelScope.launch {
            val deferred = async {
                val queryString =
                    "$paramCountry&&$paramState:sold&&$paramSlug:$slug"
                // The page number is read when the query runs, so it is the value left by the last
                // completed load.
                val page: Int = soldPropertiesState.value.second

                // Searches all records with "*" on address_1 under the sold filter, passing 3 and
                // the current page as given.
                val result = tsRepo.getAgentProperties("*", paramAddress, queryString, 3, page)
                (when (result.status) {
                    Result.Status.SUCCESS -> result.data
                    else -> null
                })
            }

            deferred.await()?.run {
                // toMutableList on a List returns a new ArrayList, so the cast holds and the old
                // list is never mutated; assigning a new Pair lets Compose notice the change.
                val itemLists = soldPropertiesState.value.first.toMutableList() as ArrayList
                itemLists.addAll(this.first)

                // The second part of the result is stored as the total count, replacing the
                // previous value rather than adding to it.
                totalSolds.value = this.second
                soldPropertiesState.value = Pair(
                    itemLists, soldPropertiesState.value.second + 1
                )
            }

            // Cleared both after a success and after a non-SUCCESS result.
            isShowProgressSold.value = false
        }
    }

    fun loadPropertiesLeased(userSlug: String) {
        isShowProgressLeased.value = true

        viewModelScope.launch {
            val deferred = async {
                val queryString =
                    "$paramCountry&&$paramState:leased&&$paramSlug:$userSlug"
                val page: Int = leasedPropertiesState.value.second

                val result = tsRepo.getAgentProperties("*", paramAddress, queryString, 3, page)
                (when (result.status) {
                    Result.Status.SUCCESS -> result.data
                    else -> null
                })
            }

            deferred.await()?.run {
                val itemLists = leasedPropertiesState.value.first.toMutableList() as ArrayList
                itemLists.addAll(this.first)

                totalLeased.value = this.second
                leasedPropertiesState.value = Pair(
                    itemLists, leasedPropertiesState.value.second + 1
                )
            }

            isShowProgressLeased.value = false
        }
    }

    fun loadPropertiesSale(userSlug: String) {
        isShowProgressSale.value = true

        viewModelScope.launch {
            val deferred = async {
                val queryString =
                    "$paramCountry&&$paramState:[sale,auction,discoverable]&&$paramSlug:$userSlug"
                val page: Int = salePropertiesState.value.second

                val result = tsRepo.getAgentProperties("*", paramAddress, queryString, 3, page)
                (when (result.status) {
                    Result.Status.SUCCESS -> result.data
                    else -> null
                })
            }

            deferred.await()?.run {
                val itemLists = salePropertiesState.value.first.toMutableList() as ArrayList
                // Tags only the newly fetched page in place before appending; items already in the
                // list keep the tags they have.
                applyInteraction(this.first)
                itemLists.addAll(this.first)

                totalSales.value = this.second
                salePropertiesState.value = Pair(
                    itemLists, salePropertiesState.value.second + 1
                )
            }

            isShowProgressSale.value = false
        }
    }

    fun loadPropertiesRent(userSlug: String) {
        isShowProgressRent.value = true

        viewModelScope.launch {
            val deferred = async {
                val queryString =
                    "$paramCountry&&$paramState:rent&&$paramSlug:$userSlug"
                val page: Int = rentPropertiesState.value.second

                val result = tsRepo.getAgentProperties("*", paramAddress, queryString, 3, page)
                (when (result.status) {
                    Result.Status.SUCCESS -> result.data
                    else -> null
                })
            }

            deferred.await()?.run {
                val itemLists = rentPropertiesState.value.first.toMutableList() as ArrayList
                // Rent listings get the same interaction tagging as sale listings; sold and leased
                // listings are never tagged.
                applyInteraction(this.first)

                itemLists.addAll(this.first)

                totalRents.value = this.second
                rentPropertiesState.value = Pair(
                    itemLists, rentPropertiesState.value.second + 1
                )
            }

            isShowProgressRent.value = false
        }
    }

    /**
     * After retrieve the properties, apply interaction for each listing
     */
    private fun applyInteraction(tsProperties: List<AlgoliaPropertyListing>) {
        // Reads the user's saved follow, maybe and not-interested sets from the global
        // dependencies, not from the injected repositories.
        val userPrefs = Dependencies.DEPENDENCIES.userPrefs
        tsProperties.forEach {
            // A tag that is already set is kept, and a listing found in several sets takes the
            // first match: Followed, then Maybe, then NotInterested.
            if (it.propertyInteraction == null) {
                it.propertyInteraction = when {
                    userPrefs.containsFollowedPropertyListing(it.listingId) -> PropertyInteraction.Followed
                    userPrefs.containsMaybePropertyListing(it.listingId) -> PropertyInteraction.Maybe
                    userPrefs.containsNotInterestedPropertyListing(it.listingId) -> PropertyInteraction.NotInterested
                    else -> PropertyInteraction.None
                }
            }
        }
    }

    /**
     * Since the [salePropertiesState] and [rentPropertiesState] are immutable, once the interaction
     * changed, the user interface will not be updated as expected. We need to copy the list then
     * update the list.
     */
    fun modifyInteraction(position: Int, newInteraction: PropertyInteraction, state: String) {
        // Any state other than "sale" reads the rent list, but only "sale" and "rent" write a
        // result back. position must be a valid index into the chosen list.
        val tempItemList = arrayListOf<AlgoliaPropertyListing>()
        if (state == "sale") {
            tempItemList.addAll(salePropertiesState.value.first)
        } else {
            tempItemList.addAll(rentPropertiesState.value.first)
        }

        // Choosing the interaction a listing already has removes it and saves None, e.g. Followed
        // on a Followed listing deletes it. Choosing a different one, such as Maybe on a Followed
        // listing, replaces it.
        val savedInteraction = if (tempItemList[position].propertyInteraction == newInteraction) {
            deleteInteraction(tempItemList[position], newInteraction)
            PropertyInteraction.None
        } else {
            updateInteraction(tempItemList[position], newInteraction)
            newInteraction
        }

        // Update the original one
        tempItemList[position] = tempItemList[position].copy(propertyInteraction = savedInteraction)

        if (state == "sale") {
            // Keeps the page counter, since no new page was fetched.
            salePropertiesState.value = Pair(
                tempItemList, salePropertiesState.value.second
            )
        } else if (state == "rent") {
            rentPropertiesState.value = Pair(
                tempItemList, rentPropertiesState.value.second
            )
        }
    }

    /**
     * Add or upgrade interaction for a [Listing], including following property, not interested and may be
     */
    private fun updateInteraction(
        propertyListing: Listing,
        interaction: PropertyInteraction,
    ) {
        // Runs in the background: modifyInteraction has already published the new tag, and if the
        // helper throws, the error is only logged and the list keeps that tag.
        viewModelScope.launch {
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        // Passes isSwiped = false, with the agent profile screen name as the
                        // source.
                        interactionHelper.markAsFollowedProperty(propertyListing,
                            AppScreen.AGENT_PROFILE.screenName, isSwiped = false)
                    }

                    PropertyInteraction.NotInterested -> interactionHelper.markAsNotInterestedProperty(
                        propertyListing,
                        screen = AppScreen.AGENT_PROFILE.screenName
                    )

                    PropertyInteraction.Maybe -> interactionHelper.markAsMaybeProperty(
                        propertyListing,
                        screen = AppScreen.AGENT_PROFILE.screenName
                    )

                    else -> {}
                }
            } catch (e: Exception) {
                Log.e("updateInteraction", e.toString())
            }
        }
    }

    /**
     * Delete the given interaction of a [Listing]
     */
    private fun deleteInteraction(
        propertyListing: Listing,
        interaction: PropertyInteraction,
    ) {
        // Removal runs in the background like updateInteraction, and errors are only logged.
        viewModelScope.launch {
            try {
                when (interaction) {
                    // Each branch removes exactly the interaction it matched; None falls through
                    // to the empty else and nothing is called.
                    PropertyInteraction.Followed -> interactionHelper.deleteInteraction(
                        propertyListing,
                        PropertyInteraction.Followed
                    )

                    PropertyInteraction.NotInterested -> interactionHelper.deleteInteraction(
                        propertyListing,
                        PropertyInteraction.NotInterested
                    )

                    PropertyInteraction.Maybe -> interactionHelper.deleteInteraction(
                        propertyListing,
                        PropertyInteraction.Maybe
                    )

                    else -> {}
                }
            } catch (e: Exception) {
                Log.e("deleteInteraction", e.toString())
            }
        }
    }

}
