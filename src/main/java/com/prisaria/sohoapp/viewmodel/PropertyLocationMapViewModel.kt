/*
 * Backs a map screen for one property listing: it reads its inputs from the SavedStateHandle,
 * loads travel times and distances to the user's favourite destinations, and adds or removes the
 * user's interaction with the listing. The map data entry is required when the object is built,
 * while the listing entry is optional and, when absent, stops the travel lookup and both
 * interaction calls. The init block sets the masked flag, emits the current interaction and starts
 * the travel fetch. updateListWithTimeKm reads the fetched travelInfo, so it gives empty strings
 * until that fetch succeeds. Factory builds the model with the handle it is given.
 */
package com.prisaria.sohoapp.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.TravelResult
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.TravelMethod
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.PropertyRepository
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

class PropertyLocationMapViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val propertyRepository: PropertyRepository,
    private val interactionHelper: PropertyListingInteractionHelper
) : ViewModel() {
    /**
     * Construction throws if this entry is missing, so whatever opens the screen must put it in
     * the saved state or in the factory's defaultArgs.
     */
    private val propertyLocationMapData =
        savedStateHandle.get<PropertyMapLocationData>("property_location_map_data")
            ?: throw IllegalStateException("Location Map data must not be null")
    /**
     * May be null; then isMasked becomes null and the travel fetch and both interaction methods do
     * nothing.
     */
    private val propertyData = savedStateHandle.get<Listing>("property_data")
    private val _onPropertyRetrieved = MutableLiveData<Event<AlgoliaPropertyListing>>()
    val onPropertyRetrieved: LiveData<Event<AlgoliaPropertyListing>> get() = _onPropertyRetrieved

    private val _toggleOverlay = MutableLiveData<Event<Boolean>>()
    val toggleOverlay: LiveData<Event<Boolean>> get() = _toggleOverlay

    val isEnabledRoute : MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val toggleLoading: MutableLiveData<Event<Pair<Boolean, String>>> by lazy {
        MutableLiveData()
    }
    val onError: MutableLiveData<Event<Throwable>> by lazy {
        MutableLiveData()
    }

    val onInteractionUpdated: MutableLiveData<Event<PropertyInteraction>> by lazy {
        MutableLiveData()
    }

    var lastInteraction: PropertyInteraction = PropertyInteraction.None

    val travelInfo : MutableLiveData<TravelResult?> by lazy {
        MutableLiveData()
    }

    val isEmptyInfo :MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val isMasked : MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    /**
     * isMasked and onInteractionUpdated get their values here, before any observer is attached, so
     * LiveData hands the latest values to observers that subscribe later.
     */
    init {
        isMasked.value = propertyData?.locationData?.maskAddress
        updateDefaultPropertyInteraction()
        loadFavDestinationKmTime()
    }

    fun loadFavDestinationKmTime(){
        val property = propertyData
        if (property != null) {
            retrieveTravelInfo(property.listingId)
        }
    }

    /**
     * Sends a one-element id list with the guest token. A success with null data changes neither
     * LiveData. Any other status sets isEmptyInfo to true and keeps the previous travelInfo.
     */
    private fun retrieveTravelInfo(propertyId: Int) {
        viewModelScope.launch {
            val list = listOf(propertyId.toString())
            val result = propertyRepository.getTravelDurations(Dependencies.DEPENDENCIES.userPrefs.guestAuthToken, list)
            when (result.status) {
                Result.Status.SUCCESS -> {
                    result.data?.let {
                    isEmptyInfo.value = false
                    travelInfo.value = it
                    }
                }
                else ->{
                    isEmptyInfo.value = true
                }
            }
        }
    }

    /**
     * Changes each passed FavouriteDestination in place and returns the same objects in a new list
     * in the same order, so the caller's originals are changed too.
     */
    fun updateListWithTimeKm(favDestinations: List<FavouriteDestination>, travelMethod: String) : List<FavouriteDestination> {
        val updatedList = mutableListOf<FavouriteDestination>()
        favDestinations.forEach {
            val destiData = getTravelInfo(it.id, travelMethod)
            it.time = destiData.first
            it.km = destiData.second
            updatedList.add(it)
        }
        return updatedList
    }

    /**
     * Finds the entry whose favoriteDestinationId matches. If travelInfo is unset or nothing
     * matches, every field is null and both strings are empty. An unknown method gives
     * getTime(100) = "1 mins" and getKm(0.0) = "0.0 Km".
     */
    private fun getTravelInfo(favDestiId: Int, travelMethod: String): Pair<String, String> {

        val dataitem = travelInfo.value?.data?.find {
            it?.favoriteDestinationId == favDestiId
        }
        return when(travelMethod){
            TravelMethod.DRIVING.type -> Pair(getTime(dataitem?.drivingDuration),getKm(dataitem?.drivingDistance))
            TravelMethod.WALKING.type -> Pair(getTime(dataitem?.walkingDuration),getKm(dataitem?.walkingDistance))
            TravelMethod.CYCLING.type -> Pair(getTime(dataitem?.cyclingDuration),getKm(dataitem?.cyclingDistance))
            else ->  Pair(getTime(100),getKm(0.0))
        }
    }

    /**
     * Divides by 1000 and rounds up to one decimal place, so 1234 gives 1.234 and then "1.3 Km".
     * Building the BigDecimal from the string keeps the rounding on the printed decimal digits
     * rather than on the binary double. Null gives "".
     */
    private fun getKm(distance: Double?): String {
        val distanceKm = distance?.div(1000)
        val rounded = distanceKm?.let {
            BigDecimal(it.toString()).setScale(1, RoundingMode.UP).toDouble()
        }
        return rounded?.let { "$it Km" } ?: ""
    }

    /**
     * Uses integer division by 60, which truncates, so 150 gives "2 mins" and 59 gives "0 mins".
     * Null gives "".
     */
    private fun getTime(duration: Int?): String {
        return duration?.let { "${it / 60} mins" } ?: ""
    }

    /**
     * Matches the marker's raw interaction value against each enum constant's interaction field.
     * Any value that matches none of the three becomes None.
     */
    private fun updateDefaultPropertyInteraction() {
        when (propertyLocationMapData.propertyListingMarkerInfo.interaction) {
            PropertyInteraction.Followed.interaction -> onInteractionUpdated.value = Event(PropertyInteraction.Followed)
            PropertyInteraction.Maybe.interaction -> onInteractionUpdated.value = Event(PropertyInteraction.Maybe)
            PropertyInteraction.NotInterested.interaction -> onInteractionUpdated.value = Event(PropertyInteraction.NotInterested)
            else -> onInteractionUpdated.value = Event(PropertyInteraction.None)
        }
    }

    fun onPropertyCardClicked() {
        // The overlay is shown before the coroutine runs and hidden inside it, so the hide event
        // comes after any emission of the listing.
        _toggleOverlay.value = Event(true)
        viewModelScope.launch {
            // Only emitted when propertyData is an AlgoliaPropertyListing.
            val algoliaPropertyDetail = propertyData as? AlgoliaPropertyListing
            if (algoliaPropertyDetail != null) {
                _onPropertyRetrieved.value = Event(algoliaPropertyDetail)
            }
            _toggleOverlay.value = Event(false)
        }
    }

    /**
     * Returns at once when there is no listing, before any loading event is sent. Values other
     * than the three handled ones skip the helper call but are still emitted. A failure goes to
     * onError and leaves the current interaction unchanged. The finally block always sends the
     * hide-loading event.
     */
    fun onInteractionUpdate(interaction: PropertyInteraction) {
        val property = propertyData ?: return
        viewModelScope.launch {
            toggleLoading.value = Event(Pair(true, "Interaction Updating..."))
            try{
                when (interaction) {
                    PropertyInteraction.Followed -> interactionHelper.markAsFollowedProperty(
                        property,
                        AppScreen.PROPERTY_LISTING.screenName,
                        isSwiped = false
                    )
                    PropertyInteraction.Maybe -> interactionHelper.markAsMaybeProperty(
                        property,
                        AppScreen.PROPERTY_LISTING.screenName
                    )
                    PropertyInteraction.NotInterested -> interactionHelper.markAsNotInterestedProperty(
                        property,
                        AppScreen.PROPERTY_LISTING.screenName
                    )
                    else -> Unit
                }
                onInteractionUpdated.value = Event(interaction)
            }catch (th: Exception){
                onError.value = Event(th)
            }finally {
                toggleLoading.value = Event(Pair(false, "Done"))
            }
        }
    }

    /**
     * On success the method always emits None, whichever interaction was deleted. This includes
     * values that call no helper method. Failures go to onError, and the loading indicator is
     * always hidden.
     */
    fun onInteractionDelete(interaction: PropertyInteraction){
        val property = propertyData ?: return
        viewModelScope.launch {
            toggleLoading.value = Event(Pair(true, "Interaction Deleting..."))
            try{
                when(interaction){
                    PropertyInteraction.Followed -> {
                        interactionHelper.deleteInteraction(
                            property,
                            PropertyInteraction.Followed
                        )
                    }
                    PropertyInteraction.Maybe -> {
                        interactionHelper.deleteInteraction(
                            property,
                            PropertyInteraction.Maybe
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        interactionHelper.deleteInteraction(
                            property,
                            PropertyInteraction.NotInterested
                        )
                    }
                    else -> Unit
                }
                onInteractionUpdated.value = Event(PropertyInteraction.None)
            }catch (th: Exception){
                onError.value = Event(th)
            }finally {
                toggleLoading.value = Event(Pair(false, "Done"))
            }
        }
    }

    /**
     * Not called from init, so the screen chooses when the view counts as an analytics event. Both
     * values come from the required map data.
     */
    fun recordMapViewEvent() {
        SohoAnalytics.recordMapViewedListing(
            propertyLocationMapData.propertyListingMarkerInfo.propertyId,
            propertyLocationMapData.originScreen
        )
    }

    /**
     * AbstractSavedStateViewModelFactory builds the SavedStateHandle from the owner's saved state
     * and uses defaultArgs as its initial values. The required map data entry can therefore come
     * from defaultArgs.
     */
    class Factory(
        private val propertyRepository: PropertyRepository,
        private val interactionHelper: PropertyListingInteractionHelper,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ) = if (modelClass.isAssignableFrom(PropertyLocationMapViewModel::class.java)) {
            PropertyLocationMapViewModel(
                handle,
                propertyRepository,
                interactionHelper
            ) as T
        } else {
            throw IllegalArgumentException("Unsupported view model.")
        }
    }

    companion object
}
