/*
 * Holds the state of a property search and matcher-preference screen and sends it to storage and
 * the server. The marketplace filter (sale type, prices, rooms, sort, radius, keywords, locations)
 * is kept in SavedStateHandle under "search_filter". Matcher preferences are edited in place on
 * the stored user from getUserPref, or on guestMatcherPreference when there is no user. saveFilter
 * inserts the filter through the repository. callUpdateApi builds a QueryHashMap for one of four
 * onboarding steps; on success the returned User replaces the stored one and onSuccess emits the
 * step name. Interested areas are staged in tempLikeArea by reformatInterestedAreas before
 * saveInterestedAreas or step 1 uses them.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.ActionType
import com.prisaria.sohoapp.data.enums.LandSize
import com.prisaria.sohoapp.data.enums.OnBordingStep
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.enums.PropertySortOrder
import com.prisaria.sohoapp.data.enums.WhenOption
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.InterestedAreaAdd
import com.prisaria.sohoapp.data.models.InterestedAreaUpdate
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.MarketPlaceFilterRepository
import com.prisaria.sohoapp.data.repository.PropertyTypesRepository
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.extensions.getSortOrder
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.PropertyTypeUtils
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.views.PriceRangePicker

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Reads three SavedStateHandle keys: "search_filter" restores the filter, "search_country" seeds
 * locationSearchCountry, and "intention" is required by getNavIntention. The filter property must
 * stay declared before locationSearchCountry, because that initializer reads filter.locations, and
 * property initializers run in declaration order before the init block.
 */
class PropertySearchPreferencesViewModel(
    private val userRepository: UserRepository,
    private val marketPlaceFilterRepository: MarketPlaceFilterRepository,
    private val propertyTypesRepository: PropertyTypesRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // State
    private var filter: MarketplaceFilterWithSuburbs = kotlin.run {
        (savedStateHandle.get("search_filter") ?: getNewSearchFilter())
    }

    /**
     * Staging list of interested areas for the location editor. reformatInterestedAreas replaces
     * it. getInterestedAreasToSave builds step 1 data from it, saveInterestedAreas copies it to
     * the preferences, and getEditLocations returns it while it is non-empty.
     */
    private var tempLikeArea = arrayListOf<InterestedArea>()
    /**
     * Set by updateDeletedAreas to the selected areas after their _destroy flags are changed.
     */
    private var deletedAreas = listOf<InterestedArea>()

    /**
     * Used in place of the user's preferences whenever getUserPref returns null.
     * initMatcherPreference fills it, and saveFilter emits it through savingFilterSucceeded.
     */
    var guestMatcherPreference = MatcherPreference()

    /**
     * Staged value of the group-by-rank setting. It is written to userPrefs only inside
     * saveFilter, so toggling it and leaving without saving leaves the stored setting unchanged.
     */
    var tempGroupPropertiesByRank = Dependencies.DEPENDENCIES.userPrefs.groupPropertiesByRank

    /**
     * Pending removals, sent with _destroy by getFavDestinationList and cleared once step 3 succeeds.
     */
    var removeFavouriteDestinatiosList = mutableListOf<FavouriteDestination>()


    /** Whenever the search location's country changes */
    private val _onSearchLocationCountryUpdated = MutableLiveData<Event<Unit>>()
    val onSearchLocationCountryUpdated: LiveData<Event<Unit>>
        get() = _onSearchLocationCountryUpdated

    /**
     * Emitted from the finally block of saveFilter, so it fires after every attempt that passes
     * validation, even when the database write threw.
     */
    private var _savingFilterSucceeded = MutableLiveData<Event<MatcherPreference>>()
    val savingFilterSucceeded: LiveData<Event<MatcherPreference>> get() = _savingFilterSucceeded

    /** Resource ID of string error */
    private val _validationFailed = MutableLiveData<Event<Int>>()
    val validationFailed: LiveData<Event<Int>> get() = _validationFailed

    /**
     * Fired by updateFilter and resetFilter so that the screen re-reads every filter control at
     * once.
     */
    private var _filterFullyUpdated = MutableLiveData<Event<Unit>>()
    val filterFullyUpdated: LiveData<Event<Unit>> get() = _filterFullyUpdated

    private var _propertyTypesUpdated = MutableLiveData<Event<Unit>>()
    val propertyTypesUpdated: LiveData<Event<Unit>> get() = _propertyTypesUpdated

    /**
     * Holds the last status given to saveEditChanges. It is a plain value rather than an Event, so
     * a new observer receives it again.
     */
    private var _savingEditChanged = MutableLiveData<Boolean>()
    val savingEditChanged: LiveData<Boolean> get() = _savingEditChanged

    /**
     * Carries the raw sale type string passed to updateIntention.
     */
    private var _changedIntention = MutableLiveData<String>()
    val changedIntention: LiveData<String> get() = _changedIntention

    /**
     * Favourite destination changes
     */
    private val _favDestinationUpdate = MutableLiveData<Event<FavouriteDestination>>()
    val favDestinationUpdate: LiveData<Event<FavouriteDestination>> get() = _favDestinationUpdate

    private val _favDestinationAdd = MutableLiveData<Event<FavouriteDestination>>()
    val favDestinationAdd: LiveData<Event<FavouriteDestination>> get() = _favDestinationAdd

    private val _favDestinationRemove = MutableLiveData<Event<FavouriteDestination>>()
    val favDestinationRemove: LiveData<Event<FavouriteDestination>> get() = _favDestinationRemove

    /**
     * Country of the first location in the marketplace filter, otherwise the requested or user's
     * country when it is supported, otherwise Australia.
     */
    var locationSearchCountry: String = kotlin.run {
        // Country fallback chain: the saved "search_country", else the stored user's country, else
        // "Australia".
        val userCountry = savedStateHandle.get<String>("search_country")
            ?: Dependencies.DEPENDENCIES.userPrefs.user?.country ?: "Australia"
        // A location already in the filter wins. Otherwise, with a user country of "new zealand"
        // the match ignores case, and the value keeps the caller's spelling "new zealand". A
        // country such as "Canada" becomes "Australia".
        filter.locations.firstOrNull()?.country ?: if (listOf(
                "Australia",
                "New Zealand",
                "Singapore"
            ).any { it.equals(userCountry, ignoreCase = true) }
        ) {
            userCountry
        } else {
            "Australia"
        }
    }

    /**
     * Carries the new country string after setSearchLocationCountry accepts a change.
     */
    private val _updateSearchLocationCountry = MutableLiveData<Event<String>>()
    val updateSearchLocationCountry: LiveData<Event<String>> get() = _updateSearchLocationCountry


    /**
     * Same value as searchTypeToPropertyTypeIntent: the filter's current saleType.
     */
    fun getIntention() = searchTypeToPropertyTypeIntent()

    fun getCarparksCount() = filter.marketplaceFilter.carspots

    fun getBathRoomsCount() = filter.marketplaceFilter.bathrooms

    fun getBedroomsCount() = filter.marketplaceFilter.bedrooms

    /**
     * Only the exact string "rent" selects Rent. "buy" and any other or empty sale type select
     * Buy.
     */
    fun getPriceRangeMode() =
        if (filter.marketplaceFilter.saleType == "rent") {
            PriceRangePicker.Mode.Rent
        } else {
            PriceRangePicker.Mode.Buy
        }

    fun getRentPaymentFrequency() = filter.marketplaceFilter.rentPaymentFrequency

    /** Returns distance from the defined search locations. */
    fun getAreaRadius() = filter.marketplaceFilter.radius

    /**
     * Derived by an extension from the current marketplace filter, so it reflects the last
     * updateSortOrder or the restored filter.
     */
    fun getSortOrder() = filter.marketplaceFilter.getSortOrder()

    fun getKeywords() = filter.marketplaceFilter.keywords

    fun getShowSuburbSummary() = Dependencies.DEPENDENCIES.userPrefs.showSuburbSummary

    /** Property types available for the search country and sale type, or null. */
    private fun getPropertyTypeOptions() = PropertyTypeUtils.getFilteredPropertyTypes(
        Dependencies.DEPENDENCIES.appPrefs.propertyTypes,
        locationSearchCountry,
        searchTypeToPropertyTypeIntent()
    )


    /** Emits the name of the onboarding step that was saved successfully. */
    private var _onSuccess = MutableLiveData<Event<String>>()
    val onSuccess: LiveData<Event<String>> get() = _onSuccess

    /** Whenever a request to update the matcher preferences fails. */
    private var _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>>
        get() = _onError

    /**
     * Free text with comma-separated values. getUserAmenities splits it and appends the trimmed,
     * non-blank parts to the amenity list sent in step 2.
     */
    var otherAmenities: String? = null

    /** Sale type intent of the signed-in user, otherwise of the current filter. */
    fun getSalesTypeIntent(): String {
        // The stored user's intention takes precedence even when the filter's saleType differs.
        // searchTypeToPropertyTypeIntentEdit copies this value into the filter.
        return getUserPref()?.matcherIntention ?: searchTypeToPropertyTypeIntent()
    }

    /**
     * Used only when SavedStateHandle holds no filter, so a fresh screen starts in buy mode.
     */
    private fun getNewSearchFilter(): MarketplaceFilterWithSuburbs {
        val newFilter = MarketplaceFilterWithSuburbs()
        newFilter.marketplaceFilter.saleType = "buy"
        return newFilter
    }

    /**
     * Each room list that is non-null but empty gets the 0f entry, which the update*Count methods
     * treat as "any". A null list stays null because the safe call skips add. Guest lists are
     * defaulted instead by the getSelected* getters.
     */
    private fun addDefaultValues() {
        if (getUserPref()?.matcherBedroomsOptions.isNullOrEmpty()) {
            getUserPref()?.matcherBedroomsOptions?.add(0f)
        }
        if (getUserPref()?.matcherBathroomsOptions.isNullOrEmpty()) {
            getUserPref()?.matcherBathroomsOptions?.add(0f)
        }
        if (getUserPref()?.matcherCarspotsOptions.isNullOrEmpty()) {
            getUserPref()?.matcherCarspotsOptions?.add(0f)
        }
    }

    /**
     * Replaces the locations only. Unlike updateFilter, it neither writes SavedStateHandle nor
     * recomputes locationSearchCountry.
     */
    fun updateFilterLocations(locations: List<Location>) {
        filter.locations = locations
    }

    fun updateFilter(filter: MarketplaceFilterWithSuburbs) {
        // Storing the filter first lets a recreated ViewModel restore it through the filter
        // initializer.
        savedStateHandle["search_filter"] = filter
        setFilter(filter)
        _filterFullyUpdated.value = Event(Unit)
    }

    /**
     * The country follows the first location of the new filter. A filter without locations keeps
     * the previous country.
     */
    private fun setFilter(value: MarketplaceFilterWithSuburbs) {
        filter = value
        locationSearchCountry = value.locations.firstOrNull()?.country ?: locationSearchCountry
    }

    fun getFilterLocations() = filter.locations

    fun getFilter() = filter

    /**
     * A search, new or a location update, searches the places chosen for it; a preference update
     * (the matcher's) needs at least one interested area.
     */
    fun hasLocations() = if (getNavIntention() == PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE)
        getSelectedInterestedAreas().isNotEmpty() else filter.locations.isNotEmpty()

    fun onIntentionChanged(newIntention: String) {
        // Save the new intention
        updateIntention(newIntention)

        // Keep only the selected property types that are available for the new intention
        updatePropertyTypesForSearchType()
    }

    /**
     * Throws when the "intention" key was never put into SavedStateHandle. hasLocations calls it,
     * so saveFilter needs the key too.
     */
    fun getNavIntention(): PropertySearchPreferencesActivity.Intention {
        return savedStateHandle.get("intention")
            ?: throw IllegalStateException("Navigation intention must not be null")
    }

    /**
     * Falls back to "AU" when the country name has no code.
     */
    fun getSearchLocationCountryCode() = locationSearchCountry.toCountryCode() ?: "AU"

    /**
     * The Locale has an empty language and only a region, so the price picker formats by country
     * conventions.
     */
    fun getPriceRangePickerLocale(): Locale = Locale("", getSearchLocationCountryCode())

    /**
     * Get a list of all property type labels starting with the string "All", followed by the labels
     * of the valid property types.
     */
    fun getPropertyTypeLabels() =
        getPropertyTypeOptions()?.let { listOf("All") + it.map { it.label!! } }

    /**
     * Only the status of the result is checked. On success the UI is signalled to re-read the
     * options from appPrefs; a failure emits nothing.
     */
    fun fetchPropertyTypes() {
        viewModelScope.launch {
            val result = propertyTypesRepository.getPropertyTypes()
            if (result.status == Result.Status.SUCCESS) {
                _propertyTypesUpdated.value = Event(Unit)
            }
        }
    }

    /**
     * Returns the labels of the selected property types, or null when there are no property type
     * options.
     */
    fun getSelectedPropertyTypeLabels(): List<String?>? {
        // A stored user supplies the selected keys; otherwise the guest preferences do.
        val selectedPropertyTypeKeys: List<String>? = if (getUserPref() != null) {
            getUserPref()?.matcherPropertyTypes
        } else {
            guestMatcherPreference.matcherPropertyTypes
        }

        // Output order follows the options list, not the selection. Selected keys missing from the
        // current options are dropped, and a null selection yields an empty list rather than null.
        return getPropertyTypeOptions()?.filter { selectedPropertyTypeKeys?.contains(it.key) ?: false }
            ?.map { it.label }
    }

    /**
     * Returns the raw stored keys, including any not offered for the current country and sale
     * type. Step 1 sends these.
     */
    fun getSelectedPropertyTypeKey(): List<String>? {
        return if (getUserPref() != null) {
            getUserPref()?.matcherPropertyTypes
        } else {
            guestMatcherPreference.matcherPropertyTypes
        }
    }

    /**
     * @param propertyTypeLabel: One of the labels obtainable from `getPropertyTypeLabels`.
     * @see removePropertyType
     */
    fun addPropertyType(propertyTypeLabel: String) {
        // The label lookup ignores case. A label that matches no option returns without changing
        // anything.
        val propertyTypeKey = getPropertyTypeOptions()?.firstOrNull {
            it.label.equals(propertyTypeLabel, ignoreCase = true)
        }?.key ?: return

        if (getUserPref() != null) {
            // For a user, a new list is built with distinct, so adding an existing key leaves one
            // copy. The guest list is appended to in place.
            getUserPref()?.matcherPropertyTypes =
                getUserPref()?.matcherPropertyTypes?.plus(propertyTypeKey)!!.distinct()
        } else {
            guestMatcherPreference.matcherPropertyTypes?.add(propertyTypeKey)
        }

    }

    /**
     * @param propertyTypeLabel: One of the labels obtainable from `getPropertyTypeLabels`.
     * @see addPropertyType
     */
    fun removePropertyType(propertyTypeLabel: String) {
        // Same case-insensitive lookup as addPropertyType. An unknown label is ignored.
        val propertyTypeKey = getPropertyTypeOptions()?.firstOrNull {
            it.label.equals(propertyTypeLabel, ignoreCase = true)
        }?.key ?: return

        if (getUserPref() != null) {
            // minus removes only the first occurrence of the key and assigns a new list.
            getUserPref()?.matcherPropertyTypes =
                getUserPref()?.matcherPropertyTypes!!.minus(propertyTypeKey)
        } else {
            guestMatcherPreference.matcherPropertyTypes?.remove(propertyTypeKey)
        }

    }


    /**
     * Sets the view as having all property types.
     */
    fun setAllPropertyTypes() {
        // The empty list stands for all types. It affects the stored user only; guest selections
        // are unchanged.
        getUserPref()?.matcherPropertyTypes = listOf()
    }

    fun saveEditChanges(status: Boolean) {
        _savingEditChanged.value = status
    }

    /**
     * The filter needs its locations (hasLocations). Otherwise the validation message is emitted
     * and nothing is saved.
     */
    fun saveFilter() {
        if (!hasLocations()) {
            _validationFailed.value = Event(R.string.marketplace_search_validation_no_locations)
            return
        }

        // Runs on viewModelScope, so the save is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            try {
                try {
                    // Without a stored user the filter row is saved with user id 0.
                    filter.marketplaceFilter.userId = Dependencies.DEPENDENCIES.userPrefs.user?.id ?: 0

                    // Reset marketplace filter's ID so that a row is inserted instead of updated when it is saved
                    filter.marketplaceFilter.id = 0

                    // After the insert, the staged group-by-rank value is committed. The value
                    // read from userPrefs.user is then passed back to saveUser, and afterwards to
                    // keepLoanInfo.
                    marketPlaceFilterRepository.insert(filter)
                    Dependencies.DEPENDENCIES.userPrefs.groupPropertiesByRank = tempGroupPropertiesByRank
                    val oldUserData = Dependencies.DEPENDENCIES.userPrefs.user
                    Dependencies.DEPENDENCIES.userPrefs.saveUser(Dependencies.DEPENDENCIES.userPrefs.user)
                    oldUserData?.let { keepLoanInfo(it) }
                } catch (e: Exception) {
                    // A failure in any step above is only logged. The finally block still emits
                    // savingFilterSucceeded.
                    Dependencies.DEPENDENCIES.logger.e("Error during updating the database")
                }
            } finally {
                _savingFilterSucceeded.value = Event(guestMatcherPreference)
            }
        }
    }

    /**
     * Whenever the user updates the country of the geography search location.
     */
    fun setSearchLocationCountry(country: String) {
        // The comparison ignores case, so changing "australia" to "Australia" clears no locations
        // and fires no events.
        if (!locationSearchCountry.equals(country, ignoreCase = true)) {
            locationSearchCountry = country

            // Remove all geographical features.
            filter.locations = emptyList()

            _onSearchLocationCountryUpdated.value = Event(Unit)

            // Update the country
            _updateSearchLocationCountry.value = Event(country)
        }
    }

    /**
     * Routes the destination to one of the three LiveData streams by action. Any other ActionType
     * is ignored.
     */
    fun setUpdatedFavDestination(action: ActionType, favouriteDestination: FavouriteDestination) {

        when (action) {
            ActionType.UPDATE -> {
                _favDestinationUpdate.value = Event(favouriteDestination)
            }
            ActionType.ADD -> {
                _favDestinationAdd.value = Event(favouriteDestination)
            }
            ActionType.REMOVE -> {
                _favDestinationRemove.value = Event(favouriteDestination)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Copies the stored user's matcher price bounds into the filter, using 0 for null. Guests
     * leave the filter untouched.
     */
    fun setDefaultMinMaxPrice() {
        getUserPref()?.run {
            filter.marketplaceFilter.priceFromBuy = this.matcherBuyPriceMin ?: 0
            filter.marketplaceFilter.priceToBuy = this.matcherBuyPriceMax ?: 0
            filter.marketplaceFilter.priceFromRent = this.matcherRentPriceMin ?: 0
            filter.marketplaceFilter.priceToRent = this.matcherRentPriceMax ?: 0
        }
    }

    /**
     * Only one sale type keeps a minimum. With saleType "rent", updateMinPrice(400) sets
     * priceFromRent to 400 and priceFromBuy to 0. Any saleType other than "buy" or "rent" changes
     * nothing.
     */
    fun updateMinPrice(minPrice: Int) {
        when (filter.marketplaceFilter.saleType) {
            "buy" -> {
                filter.marketplaceFilter.priceFromBuy = minPrice
                filter.marketplaceFilter.priceFromRent = 0
            }
            "rent" -> {
                filter.marketplaceFilter.priceFromBuy = 0
                filter.marketplaceFilter.priceFromRent = minPrice
            }
        }
    }

    /**
     * Mirrors updateMinPrice for the upper bound. Step 1 sends both pairs, so the cleared side
     * goes out as 0.
     */
    fun updateMaxPrice(maxPrice: Int) {
        when (filter.marketplaceFilter.saleType) {
            "buy" -> {
                filter.marketplaceFilter.priceToBuy = maxPrice
                filter.marketplaceFilter.priceToRent = 0
            }
            "rent" -> {
                filter.marketplaceFilter.priceToBuy = 0
                filter.marketplaceFilter.priceToRent = maxPrice
            }
        }
    }

    /**
     * This setter and the ones through updateWhenMove write only to the stored user. With no user
     * they do nothing. The values are sent later by callUpdateApi step 4.
     */
    fun updateRentFrequency(rentFrequency: String) {
        getUserPref()?.matcherRentFrequency = rentFrequency
    }

    fun updateFinanceStatus(updatedValue: Boolean) {
        getUserPref()?.financeApproved = updatedValue
    }

    fun updateInvestmentOrHomeStatus(updatedValue: Boolean) {
        getUserPref()?.forInvestment = updatedValue
    }

    fun updateUpgradeOrSellStatus(updatedValue: Boolean) {
        getUserPref()?.upgradeOrSell = updatedValue
    }

    fun updateIsFirstHomeBuyer(updatedValue: Boolean) {
        getUserPref()?.isFirstHome = updatedValue
    }

    fun updateWhenBuy(selectedValue: Int) {
        getUserPref()?.whenBuy = selectedValue
    }

    fun updateWhenMove(selectedValue: Int) {
        getUserPref()?.whenMove = selectedValue
    }

    /**
     * Fixed list of known amenities. getUserAmenities keeps only these from the stored list and
     * takes every other value from otherAmenities.
     */
    val amenitiesOptions = arrayOf("Pet Friendly", "Furnished", "Gyms", "Pool",)

    /**
     * After adding, the list is rebuilt in place with distinct, which keeps the first occurrence
     * of each value in order. Removal drops one occurrence.
     */
    fun updateAmenities(feature: String, isAdded: Boolean) {
        if (isAdded) {
            getUserPref()?.matcherAmenities?.add(feature)
            getUserPref()?.matcherAmenities?.let { amenities ->
                val uniqueAmenities = amenities.distinct()
                amenities.clear()
                amenities.addAll(uniqueAmenities)
            }
        } else {
            getUserPref()?.matcherAmenities?.remove(feature)
        }
    }

    /**
     * Rewrites and returns the stored list. Example: stored ["Pool", "Sauna"] with otherAmenities
     * " Sauna, ,Lift" filters to ["Pool"]. It then appends "Sauna" and "Lift" and skips the blank
     * part, giving ["Pool", "Sauna", "Lift"]. Without a stored user the result is null.
     */
    private fun getUserAmenities(): List<String>? {
        val amenitiesList: List<String>? = getUserPref()?.matcherAmenities
        val matcherAmenities = ArrayList<String>()
        amenitiesList?.let { amenities ->
            amenities.forEach { amenity ->
                if (amenitiesOptions.contains(amenity)) {
                    matcherAmenities.add(amenity)
                }
            }
        }
        val otherAmenity = otherAmenities?.split(",")
        // Update amenities list
        getUserPref()?.matcherAmenities =
            Gson().fromJson(Gson().toJson(matcherAmenities), List::class.java) as MutableList<String>
        if (otherAmenity != null) {
            otherAmenity.forEach { item ->
                if (item.isNotBlank()) {
                    getUserPref()?.matcherAmenities?.add(item.trim())
                }
            }
        } else {
            otherAmenities?.let { amenity ->
                getUserPref()?.matcherAmenities?.add(amenity)
            }
        }
        return getUserPref()?.matcherAmenities
    }

    /**
     * Runs after all property initializers. It fills guestMatcherPreference first, then gives the
     * user's empty room lists their 0f default.
     */
    init {
        initMatcherPreference()
        addDefaultValues()
    }

    /**
     * Acts only when there is no auth token. Without a stored user, the saved guest preferences
     * replace the default, if any exist. With a stored user, its matcher fields are copied, with
     * the Buy intention and "weekly" as fallbacks. With a token, guestMatcherPreference keeps its
     * default.
     */
    private fun initMatcherPreference() {
        if (Dependencies.DEPENDENCIES.userPrefs.authToken.isEmpty()) {
            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
            val user = userPrefs.user
            if (user == null) {
                userPrefs.guestUserPreferences?.let {
                    guestMatcherPreference = it
                }
            } else {
                guestMatcherPreference = MatcherPreference().apply {
                    interestedAreas = user.interestedAreas
                    matcherIntention = user.matcherIntention
                        ?: PropertyMatcherIntention.Buy.intention
                    matcherRentFrequency = user.matcherRentFrequency
                        ?: "weekly"
                    matcherBuyPriceMin = user.matcherBuyPriceMin
                    matcherBuyPriceMax = user.matcherBuyPriceMax
                    matcherRentPriceMin = user.matcherRentPriceMin
                    matcherRentPriceMax = user.matcherRentPriceMax
                    // Property types are copied with toMutableList. The three room lists are
                    // assigned without copying.
                    matcherPropertyTypes = user.matcherPropertyTypes.toMutableList()
                    matcherBedRooms = user.matcherBedroomsOptions
                    matcherCarSpots = user.matcherCarspotsOptions
                    matcherBathrooms = user.matcherBathroomsOptions
                }
            }
        }
    }

    /**
     * 0f means "any" and never sits beside other counts. Example: [0] add 2 clears the list and
     * gives [2]; [2] add 3 gives [2, 3]; [2, 3] add 0 gives [0]. Removal drops one matching entry.
     * When the user's list is null, a temporary list is edited, so nothing is stored.
     */
    fun updateBedRoomsCount(count: Float, isAdded: Boolean) {

        val matcherBedSelected: MutableList<Float> = if (getUserPref() != null) {
            getUserPref()?.matcherBedroomsOptions ?: arrayListOf()
        } else {
            guestMatcherPreference.matcherBedRooms
        }
        when {
            count == 0f && isAdded -> {
                matcherBedSelected.clear()
            }
            count != 0f && isAdded -> {
                if (matcherBedSelected.contains(0f)) {
                    matcherBedSelected.clear()
                }
            }
        }
        if (isAdded) {
            matcherBedSelected.add(count)
        } else {
            matcherBedSelected.remove(count)
        }
    }

    /**
     * Same rules as updateBedRoomsCount, applied to bathrooms.
     */
    fun updateBathRoomsCount(count: Float, isAdded: Boolean) {
        val matcherBathSelected: MutableList<Float> = if (getUserPref() != null) {
            getUserPref()?.matcherBathroomsOptions ?: arrayListOf()
        } else {
            guestMatcherPreference.matcherBathrooms
        }

        when {
            count == 0f && isAdded -> {
                matcherBathSelected.clear()
            }
            count != 0f && isAdded -> {
                if (matcherBathSelected.contains(0f)) {
                    matcherBathSelected.clear()
                }
            }
        }
        if (isAdded) {
            matcherBathSelected.add(count)
        } else {
            matcherBathSelected.remove(count)
        }
    }

    /**
     * Same rules as updateBedRoomsCount, applied to car spots.
     */
    fun updateCarParksCount(count: Float, isAdded: Boolean) {
        val matcherCarsSelected: MutableList<Float> = if (getUserPref() != null) {
            getUserPref()?.matcherCarspotsOptions ?: arrayListOf()
        } else {
            guestMatcherPreference.matcherCarSpots
        }

        when {
            count == 0f && isAdded -> {
                matcherCarsSelected.clear()
            }
            count != 0f && isAdded -> {
                if (matcherCarsSelected.contains(0f)) {
                    matcherCarsSelected.clear()
                }
            }
        }
        if (isAdded) {
            matcherCarsSelected.add(count)
        } else {
            matcherCarsSelected.remove(count)
        }
    }

    /**
     * Writes only to the stored user; any value other than MIN or MAX is ignored.
     */
    fun updateLandSize(value: Int, landSize: LandSize) {
        when (landSize) {
            LandSize.MIN -> {
                getUserPref()?.matcherLandSizeMin = value
            }
            LandSize.MAX -> {
                getUserPref()?.matcherLandSizeMax = value
            }
            else -> {
                //Do nothing, Not possible scenario
            }
        }
    }

    /**
     * A user's list is returned as is and may be null. A guest's empty list is given 0f in place
     * before it is returned, so reading also changes guest state.
     */
    fun getSelectedBedrooms(): MutableList<Float>? {
        if (getUserPref() != null) return getUserPref()?.matcherBedroomsOptions else {
            val features = guestMatcherPreference.matcherBedRooms
            if (features.size == 0) {
                features.add(0f)
            }
            return features

        }
    }

    /**
     * Same behaviour as getSelectedBedrooms, for bathrooms.
     */
    fun getSelectedBathrooms(): MutableList<Float>? {
        if (getUserPref() != null) return getUserPref()?.matcherBathroomsOptions else {
            val features = guestMatcherPreference.matcherBathrooms
            if (features.size == 0) {
                features.add(0f)
            }
            return features
        }
    }

    /**
     * Same behaviour as getSelectedBedrooms, for car spots.
     */
    fun getSelectedCarParks(): MutableList<Float>? {
        if (getUserPref() != null) return getUserPref()?.matcherCarspotsOptions else {
            val features = guestMatcherPreference.matcherCarSpots
            if (features.size == 0) {
                features.add(0f)
            }
            return features
        }
    }

    fun updateFilterKeywords(keywords: String) {
        filter.marketplaceFilter.keywords = keywords
    }

    /**
     * The column for price ordering is chosen from saleType at call time: "buy" uses the estimated
     * value, and any other type uses the estimated rent. A later change of sale type leaves the
     * earlier column until this runs again. Unlisted orders change nothing.
     */
    fun updateSortOrder(sortOrder: PropertySortOrder) {
        when (sortOrder) {
            PropertySortOrder.Personalized -> {
                filter.marketplaceFilter.orderDirection = "asc"
                filter.marketplaceFilter.orderByType = "properties.personalised"
            }
            PropertySortOrder.MostRecent -> {
                filter.marketplaceFilter.orderDirection = "desc"
                filter.marketplaceFilter.orderByType = "properties.listed_at"
            }
            PropertySortOrder.HighestPrice -> {
                filter.marketplaceFilter.orderByType =
                    if (filter.marketplaceFilter.saleType == "buy") {
                        "property_finances.estimated_value"
                    } else {
                        "property_finances.estimated_rent"
                    }
                filter.marketplaceFilter.orderDirection = "desc"
            }
            PropertySortOrder.LowestPrice -> {
                filter.marketplaceFilter.orderByType =
                    if (filter.marketplaceFilter.saleType == "buy") {
                        "property_finances.estimated_value"
                    } else {
                        "property_finances.estimated_rent"
                    }
                filter.marketplaceFilter.orderDirection = "asc"
            }
            else -> {

            }
        }
    }

    fun updateAreaRadius(radius: Int) {
        filter.marketplaceFilter.radius = radius
    }

    /**
     * The reset itself is done by the marketplace filter. This method only signals the screen to
     * re-read all controls.
     */
    fun resetFilter() {
        filter.marketplaceFilter.resetFilter()
        _filterFullyUpdated.value = Event(Unit)
    }

    /**
     * Written straight to preferences, unlike group-by-rank, which waits for saveFilter.
     */
    fun updateShowSuburbSummaryFlag(show: Boolean) {
        Dependencies.DEPENDENCIES.userPrefs.showSuburbSummary = show
    }

    fun updateGroupPropertiesByRank(groupProperties: Boolean) {
        tempGroupPropertiesByRank = groupProperties
    }

    /**
     * Matches the search method "Radial" exactly, including case.
     */
    fun searchedLocationsContainRadialMethod(): Boolean {
        return filter.locations.any { it.searchMethod == "Radial" }
    }

    /**
     * Any string is accepted, but the price, sort and step helpers recognise only "buy" and
     * "rent".
     */
    fun updateIntention(intention: String) {
        filter.marketplaceFilter.saleType = intention
        _changedIntention.value = intention
    }


    fun searchTypeToPropertyTypeIntent() = filter.marketplaceFilter.saleType

    /**
     * Aligns the filter with the user's stored intention before editing starts.
     */
    fun searchTypeToPropertyTypeIntentEdit() {
        filter.marketplaceFilter.saleType = getSalesTypeIntent()
    }

    /**
     * Keeps only the user's keys that appear in the options for the current country and sale type.
     * When no options exist, every key is removed. Observers are then signalled to refresh.
     */
    private fun updatePropertyTypesForSearchType() {
        getUserPref()?.matcherPropertyTypes = getUserPref()?.matcherPropertyTypes?.filter { key ->
            getPropertyTypeOptions()?.any { it.key == key } ?: false
        }!!
        _propertyTypesUpdated.value = Event(Unit)
    }

    /**
     * stepId 1 to 4 selects the payload; any other value sends nothing. intention is used only by
     * step 4. favDestinationList, selectedTravelMethod and isEditMode are used only by step 3.
     */
    fun callUpdateApi(
        stepId: Int,
        intention: String,
        favDestinationList: List<FavouriteDestination>,
        selectedTravelMethod: String,
        isEditMode: Boolean
    ) {

        when (stepId) {
            1 -> {
                // The intention and prices come from the filter. The room lists come from the
                // getters, which default guest lists to [0]. The rent frequency falls back to
                // "weekly".
                val step1FilterMap: QueryHashMap = QueryHashMap().apply {
                    put("matcher_intention", searchTypeToPropertyTypeIntent())
                    put("interested_areas_attributes", getInterestedAreasToSave())
                    put("matcher_buy_price_min", getSelectedMinPrice("buy"))
                    put("matcher_buy_price_max", getSelectedMaxPrice("buy"))
                    put("matcher_rent_price_min", getSelectedMinPrice("rent"))
                    put("matcher_rent_price_max", getSelectedMaxPrice("rent"))
                    put("matcher_bedrooms_options", getSelectedBedrooms())
                    put("matcher_bathrooms_options", getSelectedBathrooms())
                    put("matcher_carspots_options", getSelectedCarParks())
                    put("matcher_property_types", getSelectedPropertyTypeKey())
                    put("matcher_rent_frequency", getUserPref()?.matcherRentFrequency ?: "weekly")
                }
                setPropertyNewMatches(OnBordingStep.STEP_1, step1FilterMap)
            }
            2 -> {
                //Step_2 Amenities
                val step2FilterMap: QueryHashMap = QueryHashMap().apply {
                    // getUserAmenities also replaces the stored amenity list before it is sent.
                    put("matcher_amenities", getUserAmenities())
                    put("matcher_land_size_min", getUserPref()?.matcherLandSizeMin)
                    put("matcher_land_size_max", getUserPref()?.matcherLandSizeMax)
                }
                setPropertyNewMatches(OnBordingStep.STEP_2, step2FilterMap)
            }
            3 -> {
                val step3FilterMap: QueryHashMap = QueryHashMap().apply {
                    // The list contains new, updated and pending-removal destinations.
                    put(
                        "favorite_destinations_attributes",
                        getFavDestinationList(favDestinationList, isEditMode)
                    )
                    put(
                        "matcher_travel_method",
                        selectedTravelMethod
                    )
                }
                setPropertyNewMatches(OnBordingStep.STEP_3, step3FilterMap)
            }
            4 -> {
                val step4FilterMap: QueryHashMap = QueryHashMap().apply {
                    // With intention "buy", looking_to_buy gets whenBuy or 0 and looking_to_move
                    // gets "". With "rent", the reverse happens, and all four booleans become "".
                    put(
                        "looking_to_buy_in_months",
                        getValuesInt(getUserPref()?.whenBuy, WhenOption.WHEN_BUY, intention)
                    )
                    put(
                        "finance_approved",
                        getValuesBool(getUserPref()?.financeApproved, intention)
                    )
                    put("for_investment", getValuesBool(getUserPref()?.forInvestment, intention))
                    put(
                        "selling_current_home",
                        getValuesBool(getUserPref()?.upgradeOrSell, intention)
                    )
                    put("first_home_buyer", getValuesBool(getUserPref()?.isFirstHome, intention))
                    put(
                        "looking_to_move_in_weeks",
                        getValuesInt(getUserPref()?.whenMove, WhenOption.WHEN_MOVE, intention)
                    )
                    // Both onboarding completion flags are sent as true with this step.
                    put("matcher_onboarding_completed", true)
                    put("matcher_onboarding_completed_v5", true)
                }
                // Step 4 uses the customer-journey request, whose success emits "STEP_4".
                setCustomerJourneys(step4FilterMap)
            }
        }
    }

    /**
     * Areas of [tempLikeArea] that are not saved yet are added, and those marked for destruction
     * are updated.
     */
    private fun getInterestedAreasToSave(): MutableList<Any> {
        // Example: stored area ids [5] and tempLikeArea areas 5 and 7 give InterestedAreaAdd for
        // 7. Every staged area whose _destroy is true is then appended as an InterestedAreaUpdate.
        // Matching is by area_id.
        val likeAreaToSave = mutableListOf<Any>()
        val updatedInterestedAreas = getUpdatedInterestedAreas()

        val updateAreas = tempLikeArea.filter { updatedArea ->
            updatedArea._destroy == true
        }

        tempLikeArea.forEach { temp ->
            val isSaved = updatedInterestedAreas.firstOrNull { saved ->
                temp.area_id == saved.area_id
            }
            if (isSaved == null) {
                likeAreaToSave.add(InterestedAreaAdd(temp))
            }
        }

        updateAreas.forEach { item ->
            likeAreaToSave.add(InterestedAreaUpdate(item))
        }
        return likeAreaToSave
    }


    /**
     * Unlike getInterestedAreasToSave, this reads the stored areas directly. It adds those flagged
     * isNew, then updates those flagged _destroy.
     */
    private fun getDynamicInterestedAreas(): MutableList<Any> {
        val likeAreaToSave = mutableListOf<Any>()
        val updatedInterestedAreas = getUpdatedInterestedAreas()

        val newAreas = updatedInterestedAreas.filter { updatedArea ->
            updatedArea.isNew == true
        }
        val updateAreas = getUpdatedInterestedAreas().filter { updatedArea ->
            updatedArea._destroy == true
        }

        newAreas.forEach {
            likeAreaToSave.add(InterestedAreaAdd(it))
        }
        updateAreas.forEach {
            likeAreaToSave.add(InterestedAreaUpdate(it))
        }

        return likeAreaToSave
    }

    /**
     * Only "buy" and "rent" are read from the filter; any other sale type gives 0.
     */
    private fun getSelectedMinPrice(saleType: String): Int {
        return when (saleType) {
            "buy" -> filter.marketplaceFilter.priceFromBuy
            "rent" -> filter.marketplaceFilter.priceFromRent
            else -> 0
        }
    }

    private fun getSelectedMaxPrice(saleType: String): Int {
        return when (saleType) {
            "buy" -> filter.marketplaceFilter.priceToBuy
            "rent" -> filter.marketplaceFilter.priceToRent
            else -> 0
        }
    }

    /**
     * A value is sent only for the pairing of buy with WHEN_BUY or rent with WHEN_MOVE, with null
     * becoming 0. Every other pairing sends "".
     */
    private fun getValuesInt(value: Int?, option: WhenOption, selectedIntention: String): Any {
        return when {
            selectedIntention == "buy" && option == WhenOption.WHEN_BUY -> value ?: 0
            selectedIntention == "rent" && option == WhenOption.WHEN_MOVE -> value ?: 0
            else -> {
                ""
            }
        }
    }

    /**
     * A rent intention always sends "". Otherwise a null value also becomes "".
     */
    private fun getValuesBool(value: Boolean?, selectedIntention: String): Any {
        return when {
            selectedIntention == "rent" -> ""
            else -> value ?: ""
        }
    }

    /**
     * An id of -1 marks an unsaved destination. In edit mode it is always sent without an id.
     * Otherwise it is sent only when the stored user has no destination with the same place id.
     * Other ids are sent with their id so that the existing entry is updated.
     */
    private fun getFavDestinationList(
        favList: List<FavouriteDestination>,
        isEditMode: Boolean
    ): List<QueryHashMap> {
        val destList = mutableListOf<QueryHashMap>()
        favList.forEach { item ->
            when (item.id) {
                -1 -> if (isEditMode == true) {
                    destList.add(QueryHashMap().apply {
                        put("default", item.default)
                        put("google_place_id", item.googlePlaceId)
                        put("name", item.name)
                        put("latitude", item.latitude)
                        put("longitude", item.longitude)
                        put("full_address", item.fullAddress)
                    })
                } else {
                    if (isNewFavDestination(item.googlePlaceId)) {
                        destList.add(QueryHashMap().apply {
                            put("default", item.default)
                            put("google_place_id", item.googlePlaceId)
                            put("name", item.name)
                            put("latitude", item.latitude)
                            put("longitude", item.longitude)
                            put("full_address", item.fullAddress)
                        })
                    }
                }
                else -> {
                    destList.add(QueryHashMap().apply {
                        put("id", item.id)
                        put("default", item.default)
                        put("google_place_id", item.googlePlaceId)
                        put("name", item.name)
                        put("latitude", item.latitude)
                        put("longitude", item.longitude)
                        put("full_address", item.fullAddress)
                    })
                }
            }
        }
        removeFavouriteDestinatiosList.forEach { item ->
            destList.add(QueryHashMap().apply {
                put("id", item.id)
                put("_destroy", item._destroy)
                put("default", item.default)
                put("google_place_id", item.googlePlaceId)
                put("name", item.name)
                put("latitude", item.latitude)
                put("longitude", item.longitude)
                put("full_address", item.fullAddress)
            })
        }
        // Pending removals stay in the list until the step 3 update succeeds, so a retry sends
        // them again.

        return destList
    }

    /**
     * Returns true when there is no stored user or none of the user's destinations has this place
     * id.
     */
    private fun isNewFavDestination(googlePlaceId: String): Boolean {
        val user = Dependencies.DEPENDENCIES.userPrefs.user
        val favList = user?.favoriteDestinationsAttributes ?: arrayListOf()
        val exisiting = favList.firstOrNull { existing ->
            existing.googlePlaceId == googlePlaceId
        }
        return when (exisiting) {
            null -> true
            else -> false
        }
    }

    /**
     * On success, the returned User replaces the stored one, and keepLoanInfo receives the
     * previous user. onSuccess then emits the step name, for example "STEP_1". A non-success
     * result emits onError. An exception in the call or the cast is only logged, so neither stream
     * fires.
     */
    private fun setPropertyNewMatches(oBordingStep: OnBordingStep, filterMap: QueryHashMap) {
        viewModelScope.launch {
            try {
                val result: Result<*> = userRepository.updateNewMatchesPreference(
                    oBordingStep,
                    filterMap
                )
                when (result.status) {
                    Result.Status.SUCCESS -> {
                        (result.data as User?)?.let { savedUser ->
                            val oldUserData = Dependencies.DEPENDENCIES.userPrefs.user
                            Dependencies.DEPENDENCIES.userPrefs.saveUser(savedUser)
                            oldUserData?.let { keepLoanInfo(it) }
                        }
                        // Only step 3 sends the removals, so only it clears them.
                        if (oBordingStep == OnBordingStep.STEP_3) {
                            removeFavouriteDestinatiosList.clear()
                        }
                        _onSuccess.value = Event(oBordingStep.name)
                    }
                    else -> {
                        _onError.value = Event(
                            result.throwable
                                ?: Throwable("Error while updating ${oBordingStep.name}.")
                        )
                    }
                }
            } catch (e: Exception) {
                Dependencies.DEPENDENCIES.logger.e(e.message ?: "Error while updating ${oBordingStep.name}")
            }
        }
    }

    /**
     * Delegates to userPrefs with the user as it was before saveUser replaced it.
     */
    private fun keepLoanInfo(savedUser: User) {
        Dependencies.DEPENDENCIES.userPrefs.keepLoanInfo(savedUser)
    }

    /**
     * Follows the same success and error handling as setPropertyNewMatches, with a fixed "STEP_4"
     * name and no pending removals to clear.
     */
    private fun setCustomerJourneys(filterMap: QueryHashMap) {
        viewModelScope.launch {
            try {
                val result: Result<*> = userRepository.updateCustomerJourneys(filterMap)
                when (result.status) {
                    Result.Status.SUCCESS -> {
                        (result.data as User?)?.let { savedUser ->
                            val oldUserData = Dependencies.DEPENDENCIES.userPrefs.user
                            Dependencies.DEPENDENCIES.userPrefs.saveUser(savedUser)
                            oldUserData?.let { keepLoanInfo(it) }
                        }
                        _onSuccess.value = Event("STEP_4")
                    }
                    else -> {
                        _onError.value =
                            Event(result.throwable ?: Throwable("Error while updating Customer Journeys."))
                    }
                }
            } catch (e: Exception) {
                Dependencies.DEPENDENCIES.logger.e(e.message ?: "Error while fetching saved matches Customer Journeys")
            }
        }
    }

    /**
     * Uses the user's areas when both the user and the list exist; otherwise it uses the guest's
     * areas.
     */
    private fun getUpdatedInterestedAreas(): List<InterestedArea> {
        return getUserPref()?.interestedAreas ?: guestMatcherPreference.interestedAreas
    }

    /**
     * The flags are set on the objects inside tempLikeArea, so they persist and reach
     * getInterestedAreasToSave as updates. Example: with A holding a place id, B without an area
     * id, and C, both A and B are flagged and only C is returned. An area whose _destroy is null
     * is also left out.
     */
    fun getSelectedInterestedAreasToDisplay(): MutableList<InterestedArea> {

        // Mark the first area with a place ID for destruction
        tempLikeArea.firstOrNull { savedArea ->
            savedArea.placeId != null
        }?.let { area ->
            area._destroy = true
        }

        // Mark the first area without an area ID for destruction
        tempLikeArea.firstOrNull { savedArea ->
            savedArea.area_id == null
        }?.let { area ->
            area._destroy = true
        }
        return tempLikeArea.filter { areas ->
            areas._destroy == false
        } as MutableList<InterestedArea>
    }

    /**
     * Areas with _destroy null or true are excluded. hasLocations uses the count of this result
     * for preference updates.
     */
    fun getSelectedInterestedAreas(): MutableList<InterestedArea> {
        // Signed-in users: mark the first area with a place ID for destruction
        if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()) {
            getUserPref()?.interestedAreas?.firstOrNull { savedArea ->
                savedArea.placeId != null
            }?.let { area ->
                area._destroy = true
            }
        }

        val userAreas = getUserPref()?.interestedAreas ?: guestMatcherPreference.interestedAreas
        return userAreas?.filter { area ->
            area._destroy == false
        } as MutableList<InterestedArea>
    }

    /**
     * Returns tempLikeArea itself while it has entries, otherwise the stored user's areas,
     * otherwise a new empty list. Guest areas are not consulted here.
     */
    fun getEditLocations(): ArrayList<InterestedArea> {
        if (tempLikeArea.size > 0) {
            return tempLikeArea
        } else {
            Dependencies.DEPENDENCIES.userPrefs.user?.let { user ->
                user.interestedAreas?.let {
                    return user.interestedAreas!!
                }
            }
        }
        return arrayListOf()
    }

    /**
     * The filtered list holds the same area objects as the stored list, so setting _destroy here
     * also marks them in the user's or guest's areas. Ids that match no area are ignored.
     */
    fun updateDeletedAreas(deletedIds: ArrayList<Int>) {
        val updatedInterestedAreas = getSelectedInterestedAreas()

        deletedIds.forEach { areaId ->
            updatedInterestedAreas.firstOrNull { area ->
                area.area_id == areaId
            }?.let { area ->
                area._destroy = true
            }
        }
        deletedAreas = updatedInterestedAreas
    }

    /**
     * New areas come first, then existing ones. Example: stored ids [1, 2] with updated areas A(id
     * 1, destroyed), B(id 3) and C(id 4, destroyed) give [B, A]. C is dropped as new and
     * destroyed, while A is kept so that its removal can be sent.
     */
    fun reformatInterestedAreas(updatedAreas: ArrayList<InterestedArea>): ArrayList<InterestedArea> {

        var newInterestedAreasList = arrayListOf<InterestedArea>()
        val updatedInterestedAreaIds =
            (getUserPref()?.interestedAreas
                ?: guestMatcherPreference.interestedAreas).map { area ->
                area.area_id
            }

        val newLocationsList = updatedAreas.filter { item ->
            item.area_id !in updatedInterestedAreaIds && item._destroy == false
        }

        val existingLocations = updatedAreas.filter { item ->
            item.area_id in updatedInterestedAreaIds
        }

        newInterestedAreasList.addAll(newLocationsList)
        newInterestedAreasList.addAll(existingLocations)

        resetTempLikeArea(newInterestedAreasList)
        return newInterestedAreasList
    }


    /**
     * Ends with tempLikeArea being the given list object, the one reformatInterestedAreas also
     * returns, so later changes to that list affect tempLikeArea.
     */
    private fun resetTempLikeArea(updatedNewAreas: ArrayList<InterestedArea>) {
        if (tempLikeArea.isNotEmpty()) {
            tempLikeArea = arrayListOf()
        }
        tempLikeArea = updatedNewAreas
    }

    /**
     * Assigns the tempLikeArea object itself, so later edits to tempLikeArea also show in the
     * saved preferences.
     */
    fun saveInterestedAreas() {
        if (getUserPref() != null) {
            getUserPref()?.interestedAreas = tempLikeArea
        } else {
            guestMatcherPreference.interestedAreas = tempLikeArea
        }
    }

    /**
     * Reads userPrefs.user on every call, so after saveUser the following calls see the returned
     * user.
     */
    fun getUserPref() = Dependencies.DEPENDENCIES.userPrefs.user
}
