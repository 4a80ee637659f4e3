/*
 * Backs the shortlist screen: it loads the user's followed and maybe properties, keeps them in one
 * unfiltered list, and exposes a view of that list limited to buy or rent listings and ordered by
 * the chosen sort option. Every change ends by assigning or re-notifying propertiesList, whether
 * it is a fetch result, a sort or type choice, or a PropertyInteractionUpdatedEvent from the
 * EventBus. That reruns the mapping that filters and sorts. Loading, error, swipe-refresh and
 * label signals are one-shot Event values in LiveData. onUserInteracted only writes through the
 * helper; the list changes only when a bus event arrives.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.PropertyInteraction.Followed
import com.prisaria.sohoapp.data.enums.PropertyInteraction.Maybe
import com.prisaria.sohoapp.data.enums.PropertyInteraction.None
import com.prisaria.sohoapp.data.enums.PropertyInteraction.NotInterested
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyItem
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.utils.notifyObserver
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.BEDROOMS_HIGH_TO_LOW
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.BEDROOMS_LOW_TO_HIGH
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.INSPECTION_DATE_EARLIEST
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.NEWEST
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.PRICE_HIGH_TO_LOW
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.PRICE_LOW_TO_HIGH
import com.prisaria.sohoapp.viewmodel.ShortlistedSortBy.RECENTLY_SHORTLISTED

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class ShortlistedPropertiesViewModel(
    private val propertyListingInteractionHelper: PropertyListingInteractionHelper,
    private val navigator: NavigatorInterface,
    private val userRepository: UserRepository,
    private val typeSenseRepository: TypeSenseRepository
) : ViewModel() {

    companion object {
        const val FIRST_PAGE = 1
        const val PER_PAGE = 30
    }

    /**
     * Held so retrieveList can cancel a fetch still in flight before starting another, leaving
     * only the newest fetch able to publish results.
     */
    private var fetchPropertiesJob: Job? = null
    /**
     * Read by sort on every mapping run; only onSortByOptionSelected changes it.
     */
    var sortBy = ShortlistedSortBy.RECENTLY_SHORTLISTED
        private set
    /**
     * Can change without user input: the mapping switches it to the other type when the current
     * type has no listings, so read getListingTypeLabel after updates.
     */
    var listingType = ShortListedPropertiesType.BUY
        private set
    /**
     * Starts as Event(true); event-driven edits below replace it with Event(false) before
     * re-notifying, so the screen can keep its scroll position instead of jumping to the top.
     */
    var scrollToTop: Event<Boolean> = Event(true)
        private set
    /**
     * Source list holding both buy and rent listings. Interaction events edit it in place with
     * set(), so it must be re-notified after such edits for observers to see them.
     */
    private val propertiesList = MutableLiveData<MutableList<AlgoliaPropertyListing>>()
    /**
     * Reruns on each emission of propertiesList while interactedProperties is observed. Example:
     * listingType is BUY and every listing has a rent state; the BUY filter is empty and the RENT
     * filter is not, so listingType becomes RENT and updateListingType emits "Rent". If both
     * filters are empty, the type stays and an empty list is emitted.
     */
    private val _interactedProperties: LiveData<List<AlgoliaPropertyListing>> = propertiesList.map {
        // The type dropdown is offered only when both buy and rent listings are present; with a
        // single kind there is nothing to choose.
        _toggleListingTypeDropDown.value = (isBuyListingsShortlisted(it) && isRentListingsShortlisted(it))

        var interactions = filterListings(it, listingType)
        if(interactions.isEmpty()){
            val type = getAlternativeListingType()
            interactions = filterListings(it, type)
            if(interactions.isNotEmpty()){
                listingType = type
                _updateListingType.value = Event(getListingTypeLabel())
            }
        }

        // Sorts the filtered copy in place, so propertiesList keeps its fetched order and a later
        // sort change starts from it again.
        sort(interactions)
        interactions
    }
    private val _toggleLoading = MutableLiveData<Event<Boolean>>()
    private val _toggleLoadingDialog = MutableLiveData<Event<Pair<Boolean, String?>>>()
    private val _onError = MutableLiveData<Event<Throwable>>()
    private val _hideSwipeRefresh = MutableLiveData<Event<Unit>>()
    private val _updateListingType = MutableLiveData<Event<String>>()
    /**
     * Starts true so the dropdown shows until the first mapping run decides.
     */
    private val _toggleListingTypeDropDown = MutableLiveData(true)

    init {
        subscribeForInteractionEvent()
    }

    val interactedProperties: LiveData<List<AlgoliaPropertyListing>> get() = _interactedProperties
    val toggleLoading: MutableLiveData<Event<Boolean>> get() = _toggleLoading
    val toggleLoadingDialog: MutableLiveData<Event<Pair<Boolean, String?>>> get() = _toggleLoadingDialog
    val onError: MutableLiveData<Event<Throwable>> get() = _onError

    val hideSwipeRefresh: LiveData<Event<Unit>> get() = _hideSwipeRefresh
    val updateListingType: LiveData<Event<String>> get() = _updateListingType
    val toggleListingTypeDropDown: LiveData<Boolean> get() = _toggleListingTypeDropDown

    /**
     * These labels are what onSortByOptionSelected matches against, ignoring case.
     */
    fun getSortByOptions() = ShortlistedSortBy.values().map {
        it.label
    }

    /**
     * Enum names turned into "Buy" and "Rent"; onListingTypeChanged matches them back to the enum
     * by name, ignoring case.
     */
    fun getListingTypeOptions() = ShortListedPropertiesType.values().map {
        it.name.lowercase(Locale.ENGLISH).capitalize(Locale.ENGLISH)
    }

    private fun getAlternativeListingType(): ShortListedPropertiesType {
        return when(listingType) {
            ShortListedPropertiesType.BUY -> ShortListedPropertiesType.RENT
            ShortListedPropertiesType.RENT -> ShortListedPropertiesType.BUY
        }
    }

    fun getSortByLabel() = sortBy.label

    fun getListingTypeLabel() = getListingTypeLabel(listingType)

    private fun getListingTypeLabel(listingType: ShortListedPropertiesType): String =
        listingType.name.lowercase(Locale.ENGLISH).capitalize(Locale.ENGLISH)

    /**
     * Holds the last mapped value, which is only kept current while interactedProperties has an
     * active observer; it is empty before the first emission.
     */
    fun getInteractedPropertiesList() = _interactedProperties.value ?: emptyList()

    /**
     * A listing counts as rent or buy when its listingState is among that type's listing states; a
     * listing matching neither is hidden under both types.
     */
    private fun isRentListingsShortlisted(algoliaListingsList: List<AlgoliaPropertyListing>) = algoliaListingsList.any {
        it.listingState in ShortListedPropertiesType.RENT.toListingStates()
    }

    private fun isBuyListingsShortlisted(algoliaListingsList: List<AlgoliaPropertyListing>) = algoliaListingsList.any {
        it.listingState in ShortListedPropertiesType.BUY.toListingStates()
    }

    /**
     * Returns a new mutable list, so sort can reorder it without touching propertiesList.
     */
    private fun filterListings(algoliaListingsList: List<AlgoliaPropertyListing>, type: ShortListedPropertiesType) =
        algoliaListingsList.filter { it.listingState in type.toListingStates() }.toMutableList()

    /**
     * Fetches the whole shortlist again and replaces propertiesList, which reruns the filter and
     * sort with the current listingType and sortBy.
     */
    fun retrieveList(isPullRefresh: Boolean = false) {

        // Cancelling first prevents an older, slower fetch from overwriting the result of a newer
        // one.
        fetchPropertiesJob?.cancel()
        fetchPropertiesJob = viewModelScope.launch {

            // The CancellationException catch must stay ahead of the general one; otherwise a
            // fetch cancelled by a newer retrieveList would be reported as an error.
            try {

                // A pull refresh already shows the swipe indicator, so the full loader is skipped
                // for it.
                if(!isPullRefresh) {
                    _toggleLoading.value = Event(true)
                }

                // Only followed and maybe interactions are requested; the first component of the
                // returned data is the listing list.
                val propertiesResult = userRepository.getAllInteractedProperties(listOf("followed", "maybe"))
                when(propertiesResult.status) {
                    Result.Status.SUCCESS -> {
                        propertiesResult.data?.let { properties ->
                            _toggleLoading.value = Event(false)
                            _hideSwipeRefresh.value = Event(Unit)
                            // Assigning a new list here reruns the mapping, which may also switch
                            // listingType.
                            propertiesList.value = properties.first.orEmpty().toMutableList()
                        } ?: run {
                            _toggleLoading.value = Event(false)
                            _hideSwipeRefresh.value = Event(Unit)
                            // Success without data is shown as an empty shortlist rather than as
                            // an error.
                            propertiesList.value = mutableListOf()
                        }

                    }
                    else -> {
                        _toggleLoading.value = Event(false)
                        // Falls back to a generic exception when the result carries no throwable,
                        // so the error observer always receives a non-null value.
                        _onError.value = Event(propertiesResult.throwable ?:
                                Exception("Error while fetching interacted properties."))
                    }
                }

            } catch (e: CancellationException) {
                // Cancelled fetches are not reported.
            } catch (e: Exception) {
                _toggleLoading.value = Event(false)
                _onError.value = Event(e)
            }
        }

    }

    fun toInteractedPropertyItemsList(propertyListings: List<AlgoliaPropertyListing>) = propertyListings.map {
        UserInteractedPropertyItem(it)
    }

    /**
     * Saves a Maybe, NotInterested or Followed choice through the helper for the shortlist screen.
     * The shortlist itself changes only when the matching event arrives in
     * subscribeForInteractionEvent.
     */
    fun onUserInteracted(interaction: PropertyInteraction, listing: Listing) {

        viewModelScope.launch {

            try {

                // Shown for every interaction, including those that fall through to the else
                // branch; the finally block always hides it, even after an error.
                _toggleLoadingDialog.value = Event(Pair(true, "Updating..."))

                when(interaction) {
                    Maybe -> {
                        propertyListingInteractionHelper.markAsMaybeProperty(
                            listing,
                            AppScreen.SHORTLIST.screenName
                        )
                    }

                    NotInterested -> propertyListingInteractionHelper.markAsNotInterestedProperty(
                        listing,
                        AppScreen.SHORTLIST.screenName
                    )

                    Followed -> {
                        propertyListingInteractionHelper.markAsFollowedProperty(listing,
                            AppScreen.SHORTLIST.screenName, false)
                    }

                    else -> Unit
                }

            } catch (e: Exception) {
                // The caught exception is not passed on: it is logged as a fixed message, and the
                // UI receives a new Throwable with the same text.
                Dependencies.DEPENDENCIES.logger.e("Error while saving user interaction on property.")
                _onError.value = Event(Throwable("Error while saving user interaction on property."))
            } finally {
                _toggleLoadingDialog.value = Event(Pair(false, null))
            }

        }

    }

    /**
     * A label that matches no option is ignored and sortBy is left unchanged.
     */
    fun onSortByOptionSelected(option: String) {
        ShortlistedSortBy.values().find {
            it.label.equals(option, true)
        }?.let {
            sortBy = it
            // Re-notifying the unchanged source reruns the mapping, which re-sorts with the new
            // option.
            propertiesList.notifyObserver()
        }
    }

    /**
     * Expects one of the strings from getListingTypeOptions; unknown strings are ignored.
     */
    fun onListingTypeChanged(option: String) {
        ShortListedPropertiesType.values().find {
            it.name.equals(option, true)
        }?.let {
            listingType = it
            propertiesList.notifyObserver()
        }
    }

    /**
     * Listens for interaction updates posted anywhere in the app for as long as the view model
     * lives. It is started from init, so no event is missed after construction.
     */
    private fun subscribeForInteractionEvent() {

        viewModelScope.launch {

            EventBus
                .events
                .filterIsInstance<PropertyInteractionUpdatedEvent>()
                .collect { event ->

                    if(event.interaction == Followed || event.interaction == Maybe) {
                        // A Followed or Maybe event for a listing not yet in the list, or before
                        // any list is loaded, triggers a full refetch instead of a local edit. The
                        // rest of this event's handling is then skipped.
                        propertiesList.value?.find { it.id == event.id } ?: run {
                            retrieveList()
                            return@collect
                        }
                    }

                    val interactedListings = propertiesList.value
                    when(event.interaction) {
                        Followed, Maybe -> {
                            // A missing list yields -1 here, so nothing is edited.
                            val index = interactedListings?.indexOfFirst {
                                it.listingId == event.id
                            } ?: -1
                            if(index != -1) {
                                propertiesList.value?.get(index)?.let {
                                    val newItem = it.copy(propertyInteraction = event.interaction)
                                    // The existing list object is mutated, so notifyObserver is
                                    // what makes the mapping rerun.
                                    propertiesList.value?.set(index, newItem)
                                    // Set before notifying so the screen reads Event(false) when
                                    // the new list arrives.
                                    scrollToTop = Event(false)
                                    propertiesList.notifyObserver()
                                }
                            }
                        }

                        // Not-interested and cleared interactions take the listing off the
                        // shortlist.
                        NotInterested, None -> {
                            val index = interactedListings?.indexOfFirst {
                                it.listingId == event.id
                            } ?: -1

                            if(index != -1) {
                                //Removed the disliked item from the list.
                                val updatedList = interactedListings?.toMutableList()?.apply {
                                    this.removeAt(index)
                                }
                                scrollToTop = Event(false)
                                propertiesList.value = updatedList
                            }
                        }
                        else -> {}
                    }

                }

        }

    }

    /**
     * Picks the ordering for sortBy; both price orderings also depend on listingType, using the
     * sell price for BUY and the rent prices otherwise.
     */
    private fun sort(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {

        when(sortBy) {

            BEDROOMS_HIGH_TO_LOW -> {
                sortByBedroomsHighToLow(interactedPropertiesList)
            }

            BEDROOMS_LOW_TO_HIGH -> {
                sortByBedroomsLowToHigh(interactedPropertiesList)
            }

            RECENTLY_SHORTLISTED -> {
                sortByRecentlyInteracted(interactedPropertiesList)
            }

            NEWEST -> {
                sortByNewest(interactedPropertiesList)
            }

            PRICE_LOW_TO_HIGH -> {
                if(listingType == ShortListedPropertiesType.BUY) {
                    sortByBuyPriceLowToHigh(interactedPropertiesList)
                } else {
                    sortByRentPriceLowToHigh(interactedPropertiesList)
                }
            }

            PRICE_HIGH_TO_LOW -> {
                if(listingType == ShortListedPropertiesType.BUY) {
                    sortByBuyPriceHighToLow(interactedPropertiesList)
                } else {
                    sortByRentPriceHighToLow(interactedPropertiesList)
                }
            }

            INSPECTION_DATE_EARLIEST -> {
                sortByEarliestInspectionTime(interactedPropertiesList)
            }

            else -> Unit

        }

    }

    /**
     * Upcoming inspections come first, soonest first, then past ones, most recent first. Example:
     * now = 100 and inspection times are 150, 120, 50 and null; the result is 120, 150, 50, null,
     * because a null time counts as 0 and falls in the past group.
     */
    private fun sortByEarliestInspectionTime(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        val currentTime = System.currentTimeMillis()
        val propsWithUpcomingInspection = interactedPropertiesList.filter {
            currentTime <= (it.nextInspectionTime ?: 0L)
        }.sortedBy {
            it.nextInspectionTime
        }
        val propsWithExpiredInspection = interactedPropertiesList.filter {
            currentTime > (it.nextInspectionTime ?: 0L)
        }.sortedByDescending { it.nextInspectionTime }
        val list = propsWithUpcomingInspection + propsWithExpiredInspection
        interactedPropertiesList.clear()
        interactedPropertiesList.addAll(list)
    }

    private fun sortByBuyPriceHighToLow(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        // Lists of zero or one item are left as they are.
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortByDescending { it.sellPrice }
        }
    }

    /**
     * Two stable descending passes: the weekly pass decides the final order, and monthly rent only
     * breaks ties between equal weekly rents. Example: two listings at 500 weekly with 2000 and
     * 2200 monthly end up as 2200, then 2000.
     */
    private fun sortByRentPriceHighToLow(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortByDescending { it.rentPriceMonthly }
        }

        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortByDescending { it.rentPriceWeekly }
        }
    }

    private fun sortByBuyPriceLowToHigh(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortBy { it.sellPrice }
        }
    }

    /**
     * Same two-pass scheme as the high-to-low version, but ascending: the weekly rent leads and
     * the monthly rent breaks ties. Null prices sort first in ascending order.
     */
    private fun sortByRentPriceLowToHigh(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortBy { it.rentPriceMonthly }
        }

        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortBy { it.rentPriceWeekly }
        }
    }

    /**
     * A larger listedAtSeconds means listed more recently, so descending order puts the newest
     * first.
     */
    private fun sortByNewest(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortByDescending { it.listedAtSeconds }
        }
    }

    /**
     * Orders by when the user's interaction was last updated, latest first; this is the default
     * sort.
     */
    private fun sortByRecentlyInteracted(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortByDescending { it.interactionUpdatedAt }
        }
    }

    /**
     * Most bedrooms first.
     */
    private fun sortByBedroomsHighToLow(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortByDescending { it.bedRoomCount }
        }
    }

    /**
     * Fewest bedrooms first.
     */
    private fun sortByBedroomsLowToHigh(interactedPropertiesList: MutableList<AlgoliaPropertyListing>) {
        if(interactedPropertiesList.size > 1) {
            interactedPropertiesList.sortBy { it.bedRoomCount }
        }
    }

}
