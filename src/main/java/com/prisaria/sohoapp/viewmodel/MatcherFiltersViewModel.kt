/*
 * Holds the editable matcher preference form for a filter screen and exposes it field by field to
 * the UI. The form comes from the saved state on creation, and setters change it in place.
 * Property type options are recomputed from app prefs on every read, using the current
 * interested-area country and intention. So changing the country or intention changes which labels
 * map to keys. LiveData events tell observers when the area country changes, when property types
 * need redrawing, and when loading happens.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.data.models.PropertyType
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.PropertyTypesRepository
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.PropertyTypeUtils
import com.prisaria.sohoapp.views.PriceRangePicker
import java.util.Locale
import kotlinx.coroutines.launch

class MatcherFiltersViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val propertyTypesRepository: PropertyTypesRepository
) : ViewModel() {

    private val _toggleLoading = MutableLiveData<Event<Boolean>>()
    private val _savePreferenceSucceeded = MutableLiveData<Event<Boolean>>()
    private val _onError = MutableLiveData<Event<Throwable>>()
    private val _validationFailed = MutableLiveData<Event<Int>>()
    private val _onInterestedAreaCountryUpdated = MutableLiveData<Event<Unit>>()
    private var _propertyTypesUpdated = MutableLiveData<Event<Unit>>()

    val toggleLoading: LiveData<Event<Boolean>> = _toggleLoading
    val savePreferenceSucceeded: LiveData<Event<Boolean>> = _savePreferenceSucceeded
    val onError: LiveData<Event<Throwable>> = _onError
    val validationFailed: LiveData<Event<Int>> = _validationFailed
    val onInterestedAreaCountryUpdated: LiveData<Event<Unit>> = _onInterestedAreaCountryUpdated
    val propertyTypesUpdated: LiveData<Event<Unit>> = _propertyTypesUpdated


    /**
     * Assigned once in init from saved state; callers can read it but only this class reassigns
     * it, while setters change its fields.
     */
    var matcherPreferenceForm: MatcherPreference
        private set
    private var interestedAreaCountry: String = "Australia"

    /**
     * A getter, not a cached value: each call filters the stored types again. Lookups in add and
     * remove therefore follow the latest country and intention.
     */
    private val propertyTypeOptions: List<PropertyType>?
        get() = PropertyTypeUtils.getFilteredPropertyTypes(
            unfilteredPropertyTypes = Dependencies.DEPENDENCIES.getAppPrefs().propertyTypes,
            country = interestedAreaCountry,
            intent = intentionToPropertyTypeIntent()
        )

    init {
        // A precondition: creating this ViewModel throws if the saved state lacks
        // "matcher_preference".
        matcherPreferenceForm = savedStateHandle.get<MatcherPreference>("matcher_preference")
            ?: throw IllegalStateException("Matcher preference must not be null.")

        val country = Dependencies.DEPENDENCIES.getUserPrefs().user?.country ?: "Australia"

        // Use the country of the first interested area; otherwise the user's country if it is supported, else Australia.
        interestedAreaCountry = matcherPreferenceForm.interestedAreas
            .firstOrNull()
            ?.country
            ?: if (listOf("Australia", "New Zealand", "Singapore").any { it.equals(country, ignoreCase = true) }
            ) country else "Australia"
    }

    fun getInterestedAreaCountry(): String {
        return interestedAreaCountry
    }

    fun getPriceRangePickerLocale(): Locale {
        // Builds a locale with an empty language, so only the region comes from the country code.
        return Locale("", interestedAreaCountry.toCountryCode()!!)
    }

    fun onIntentionChanged(newIntention: String) {
        // Order matters: the intention must be stored first because propertyTypeOptions reads it
        // when the types are filtered.
        setIntention(newIntention)
        updatePropertyTypesForIntention()
    }

    fun updateAreas(areas: List<InterestedArea>) {
        matcherPreferenceForm.interestedAreas = areas
    }

    fun updateRentFrequency(rentPaymentFrequency: String) {
        matcherPreferenceForm.matcherRentFrequency = rentPaymentFrequency
    }

    fun updateMinPrice(minPrice: Int) {
        matcherPreferenceForm.updateMinPrice(minPrice)
    }

    fun updateMaxPrice(maxPrice: Int) {
        matcherPreferenceForm.updateMaxPrice(maxPrice)
    }

    fun updateBedRoomsCount(count: Float, isAdded: Boolean) {
    }

    fun updateBathRoomsCount(count: Float, isAdded: Boolean) {
    }

    fun updateCarparksCount(count: Float, isAdded: Boolean) {
    }

    /**
     * Maps a label to its key by a case-insensitive match against the current options. Unknown
     * labels or missing options are ignored.
     */
    fun addPropertyType(propertyTypeLabel: String) {
        val key = propertyTypeOptions
            ?.firstOrNull { it.label.equals(propertyTypeLabel, ignoreCase = true) }
            ?.key
            ?: return
        val updated = matcherPreferenceForm.matcherPropertyTypes
        // Appending and then calling distinct keeps the list free of duplicates. Adding "House"
        // twice leaves one key.
        updated.add(key)
        matcherPreferenceForm.matcherPropertyTypes = updated.distinct().toMutableList()
    }

    fun removePropertyType(propertyTypeLabel: String) {
        val key = propertyTypeOptions
            ?.firstOrNull { it.label.equals(propertyTypeLabel, ignoreCase = true) }
            ?.key
            ?: return
        val updated = matcherPreferenceForm.matcherPropertyTypes
        updated.remove(key)
    }

    fun setAllPropertyTypes() {
        // Clears every selected key, so getSelectedPropertyTypeLabels then returns an empty list.
        matcherPreferenceForm.matcherPropertyTypes = mutableListOf()
    }

    fun setInterestedAreaCountry(country: String) {
        // The comparison ignores case, so "australia" against "Australia" changes nothing and
        // keeps the chosen areas.
        if (!interestedAreaCountry.equals(country, ignoreCase = true)) {
            interestedAreaCountry = country
            // Areas from the old country no longer apply, so they are cleared before observers are
            // told.
            matcherPreferenceForm.interestedAreas = emptyList()
            _onInterestedAreaCountryUpdated.value = Event(Unit)
        }
    }

    fun getInterestedAreaCountryCode(): String {
        // Falls back to "AU" when the country has no known code.
        return interestedAreaCountry.toCountryCode() ?: "AU"
    }

    fun getSelectedInterestedAreas(): List<InterestedArea> {
        return matcherPreferenceForm.interestedAreas
    }

    fun getIntention(): String {
        // A form with no intention set is treated as Buy.
        return matcherPreferenceForm.matcherIntention
            ?: PropertyMatcherIntention.Buy.intention
    }

    fun fetchPropertyTypes() {
        viewModelScope.launch {
            val result = propertyTypesRepository.getPropertyTypes()
            // Only a successful result fires the refresh. Other statuses leave every LiveData
            // unchanged.
            if (result.status == Result.Status.SUCCESS) {
                // Trigger the refresh
                _propertyTypesUpdated.value = Event(Unit)
            }
        }
    }

    fun getSelectedPropertyTypeLabels(): List<String?>? {
        return propertyTypeOptions?.filter { matcherPreferenceForm.matcherPropertyTypes.contains(it.key) }?.map { it.label }
    }

    fun getPropertyTypeLabels(): List<String>? {
        // Prepends "All" as the first label. Non-null labels are required here, and the result is
        // null when there are no options.
        return propertyTypeOptions?.map { it.label!! }?.let { listOf("All") + it }
    }

    fun getBudgetMinPrice(): Int {
        return matcherPreferenceForm.getMinPrice()
    }

    fun getBudgetMaxPrice(): Int {
        return matcherPreferenceForm.getMaxPrice()
    }

    fun getMatchRentFrequency(): String {
        return matcherPreferenceForm.matcherRentFrequency
    }

    fun getBedRooms(): MutableList<Float> {
        return matcherPreferenceForm.matcherBedRooms
    }

    fun getCarparks(): MutableList<Float> {
        return matcherPreferenceForm.matcherCarSpots
    }

    fun getBathRooms(): MutableList<Float> {
        return matcherPreferenceForm.matcherBathrooms
    }

    private fun setIntention(intention: String) {
        matcherPreferenceForm.matcherIntention = intention
    }

    private fun intentionToPropertyTypeIntent(): String {
        return matcherPreferenceForm.matcherIntention
    }

    fun getPriceRangePickerMode(): PriceRangePicker.Mode {
        val intention = getIntention()
        // Only an exact match with the Rent intention picks Rent mode. Any other value, including
        // the Buy fallback, picks Buy.
        return if (intention == PropertyMatcherIntention.Rent.intention) {
            PriceRangePicker.Mode.Rent
        } else {
            PriceRangePicker.Mode.Buy
        }
    }

    private fun updatePropertyTypesForIntention() {
        // Filter property types based on new intention
        val currentPropertyTypes = matcherPreferenceForm.matcherPropertyTypes.filter { key ->
            propertyTypeOptions?.any { it.key == key } == true
        }
        matcherPreferenceForm.matcherPropertyTypes = currentPropertyTypes.toMutableList()
        // Notify observers so that only valid property types are shown
        _propertyTypesUpdated.value = Event(Unit)
    }
}
