/*
 * Turns the logged-in user's stored property-matching preferences into display strings and gathers
 * them in one ManageMatchers object, which the view reads through getInfo. The constructor calls
 * generateVisibleData, which reads the user from DEPENDENCIES.userPrefs and runs one formatter per
 * preference; each formatter returns a placeholder string when that preference is unset. User taps
 * come back in through the goBack, auth and edit methods, which post values to three LiveData
 * fields for observers. The bed, bath, car and destination formatters sort the user's own lists in
 * place, so the stored user's ordering changes as a side effect.
 */
package com.prisaria.sohoapp.viewmodel

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication.Companion.context
import com.prisaria.sohoapp.data.enums.AuthType
import com.prisaria.sohoapp.data.enums.CustomerJourneysOptions
import com.prisaria.sohoapp.data.enums.ProfileEditAction
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.ManageMatchers
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Holds screen state across configuration changes; manageMatchers is created once and refilled in
 * place by generateVisibleData, so any reference already obtained from getInfo sees the new
 * values.
 */
class ManageMatchersViewModel : ViewModel() {

    /**
     * One-shot signals posted by the click handlers below; the getters hand out the mutable
     * LiveData itself, so observers can also reset it.
     */
    private val isGoBack = MutableLiveData<Boolean>()
    private val authButtonAction = MutableLiveData<AuthType>()
    private val editViewAction = MutableLiveData<ProfileEditAction>()
    private val manageMatchers = ManageMatchers()

    /**
     * Set only inside getAreasInfo, so it stays uninitialized when there is no logged user and
     * generateVisibleData returns early.
     */
    private lateinit var interestedAreas: List<InterestedArea>

    init {
        generateVisibleData()
    }

    fun isGoBack(): MutableLiveData<Boolean> {
        return isGoBack
    }

    fun getAuthButtonAction(): MutableLiveData<AuthType> {
        return authButtonAction
    }

    fun getEditViewAction(): MutableLiveData<ProfileEditAction> {
        return editViewAction
    }

    /**
     * Returns without touching manageMatchers when no user is stored, leaving its earlier or
     * default values. removeGooglePlaces must run before getAreasInfo, because the area it flags
     * is then filtered out of the summary and out of interestedAreas.
     */
    fun generateVisibleData() {
        val user = getLoggedUser() ?: return
        removeGooglePlaces()
        manageMatchers.fullName = fullName
        manageMatchers.matcherIntention = user.matcherIntention
        manageMatchers.interestedAreas = getAreasInfo(user.interestedAreas)
        manageMatchers.budgetRange = getBudgetRangeInfo(user)
        manageMatchers.bedCarBathOptions =
            getBedCarBathInfo(
                user.matcherBedroomsOptions,
                user.matcherBathroomsOptions,
                user.matcherCarspotsOptions
            )
        manageMatchers.matcherAmenities = getAmenitiesInfo(user.matcherAmenities)
        manageMatchers.matcherPropertyTypes = getPropertyTypesInfo(user.matcherPropertyTypes)
        manageMatchers.landSize =
            getLandSizeInfo(user.matcherLandSizeMin, user.matcherLandSizeMax)
        manageMatchers.favoriteDestinations = getFavDestinationLabel(user)
        manageMatchers.whenLookingMove = getWhenRentInfo(user.whenMove)
        manageMatchers.whenLookingBuy =
            getWhenBuyInfo(user.whenBuy, user.financeApproved, user.forInvestment)
    }

    // Marks the first area that comes from Google Places for removal
    private fun removeGooglePlaces(){
        // Only acts when an auth token is present; it flags at most one area, the first with a
        // non-null placeId, and it changes the stored user object in place.
        if(DEPENDENCIES.userPrefs.authToken.isNotEmpty()){
            getLoggedUser()?.interestedAreas?.firstOrNull { it.placeId != null }?.apply {
                _destroy = true
            }
        }
    }

    /**
     * Precondition: getAreasInfo must have run, otherwise the lateinit read throws. The cast holds
     * because getAreasInfo always assigns an arrayListOf result.
     */
    fun getInterestedAreas(): ArrayList<InterestedArea> {
        return interestedAreas as ArrayList<InterestedArea>
    }

    /**
     * Builds the destinations line and appends the travel method only when real destinations
     * exist. Example: destinations "Office, Gym" with method "car" gives "Office, Gym via Car".
     */
    private fun getFavDestinationLabel(user: User): String {
        val favoriteDestinationLabel = StringBuilder()
        val favoriteDestinationInfo: String =
            getFavDestinationInfo(user.favoriteDestinationsAttributes)
        var matcherTravelMethod = user.matcherTravelMethod
        if (!matcherTravelMethod.isNullOrEmpty()) {
            matcherTravelMethod =
                matcherTravelMethod[0].titlecase() + matcherTravelMethod.substring(1)
        }
        favoriteDestinationLabel.append(favoriteDestinationInfo)

        // An empty destination list is recognised by comparing with the add_fav_desti placeholder,
        // so changing that string resource alone is enough to keep the two in step.
        if (favoriteDestinationInfo != context.getString(R.string.add_fav_desti) &&
            !matcherTravelMethod.isNullOrEmpty()
        ) {
            favoriteDestinationLabel.append(" via ").append(matcherTravelMethod)
        }

        return favoriteDestinationLabel.toString()
    }

    /**
     * Capitalises only the first letter of each name. Example: "jane" and "doe" give "Jane Doe";
     * with both names null a logged user gets a single space, and a logged-out user gets the
     * guest_user string.
     */
    private val fullName: String
        get() {
            return if (isLogged()) {
                val user = getLoggedUser()
                var firstName = ""
                var lastName = ""
                if (user != null) {
                    firstName = user.firstName.orEmpty()
                    if (firstName.isNotEmpty()) {
                        firstName = firstName[0].titlecase() + firstName.substring(1)
                    }
                }
                if (user != null) {
                    lastName = user.lastName.orEmpty()
                    if (lastName.isNotEmpty()) {
                        lastName = lastName[0].titlecase() + lastName.substring(1)
                    }
                }
                "$firstName $lastName"
            } else {
                context.getString(R.string.guest_user)
            }
        }

    /**
     * null means the purpose was never set and 0 means just browsing; any other code goes through
     * getSelectedDuration and is lowercased into "Looking to rent …".
     */
    private fun getWhenRentInfo(whenMove: Int?): String {
        if (whenMove == null) return context.getString(R.string.add_your_purpose)
        if (whenMove == 0) {
            return context.getString(R.string.jst_brws)
        }

        val duration = getSelectedDuration(whenMove)
        return "Looking to rent " + duration.lowercase()
    }

    /**
     * Builds the buying sentence piece by piece. Example: whenBuy 6, investment false, finance
     * true gives "Looking to buy a new home " + MONTH_6's type + " with finances approved". With
     * whenBuy 0 only the purpose suffix is added, and finance approval is not mentioned.
     */
    private fun getWhenBuyInfo(
        whenBuy: Int?,
        isFinanceApproved: Boolean?,
        isInvestment: Boolean?
    ): String {
        val whenBuyLabel = StringBuilder()
        if (whenBuy == null) {
            whenBuyLabel.append(context.getString(R.string.add_your_purpose))
        } else if (whenBuy == 0) {
            whenBuyLabel.append(context.getString(R.string.jst_brws))
            if (isInvestment != null) {
                if (isInvestment) {
                    whenBuyLabel.append(" for an investment property")
                } else {
                    whenBuyLabel.append(" for a new home")
                }
            }
        } else {
            whenBuyLabel.append("Looking to buy ")

            if (isInvestment != null) {
                if (isInvestment) {
                    whenBuyLabel.append("an investment property")
                } else {
                    whenBuyLabel.append("a new home")
                }
            }
            whenBuyLabel.append(" ").append(getSelectedDuration(whenBuy)).append(" ")

            // A null approval flag counts as not approved here.
            if (isFinanceApproved == true) {
                whenBuyLabel.append("with finances approved")
            } else
                whenBuyLabel.append("without finances approved")
        }
        return whenBuyLabel.toString()
    }

    /**
     * Maps the stored selection code to a CustomerJourneysOptions type label; codes with no entry,
     * such as 5 or null, give "Add Duration".
     */
    private fun getSelectedDuration(selection: Int?) =
        when (selection) {
            0 -> CustomerJourneysOptions.MONTH_0.type
            else -> {
                when (selection) {
                    1 -> CustomerJourneysOptions.MONTH_1.type
                    2 -> CustomerJourneysOptions.WEEK_2.type
                    3 -> CustomerJourneysOptions.MONTH_3.type
                    4 -> CustomerJourneysOptions.MONTH_1.type
                    6 -> CustomerJourneysOptions.MONTH_6.type
                    8 -> CustomerJourneysOptions.MONTH_2.type
                    else -> "Add Duration"
                }
            }
        }

    /**
     * Sorts the list in place by its default field, highest first, then joins names as stored with
     * ", ". Example: ["Office", "Gym"] becomes "Office, Gym, ", trim drops the last space and
     * dropLast removes the comma, giving "Office, Gym".
     */
    private fun getFavDestinationInfo(list: MutableList<FavouriteDestination>): String {
        if (list.size > 1) {
            list.sortByDescending { it.default }
        }
        return if (list.isNotEmpty()) {
            val miniNames: MutableList<String> = ArrayList(list.size)
            for (destination in list) {
                val name = destination.name
                if (name.isNotEmpty()) {
                    miniNames.add(name[0].titlecase() + name.substring(1))
                } else
                    miniNames.add(name)
            }
            val joinedNames = StringBuilder()
            for (destination in list) {
                joinedNames.append(destination.name).append(", ")
            }
            joinedNames.toString().trim().dropLast(1)
        } else context.getString(R.string.add_fav_desti)
    }

    /**
     * Zero on a side means no bound. Example: 300 and 0 give "300 m2 and above", 300 and 800 give
     * a between-range, and 0 and 800 fall to the last branch, "800 m2 and below"; the m2 and
     * wording come from string resources.
     */
    private fun getLandSizeInfo(landSizeMin: Int, landSizeMax: Int) =
        if (landSizeMin == 0 && landSizeMax == 0) {
            context.getString(R.string.add_land_size)
        } else if (landSizeMin > 0 && landSizeMax == 0) {
            "$landSizeMin ${context.getString(R.string.m2_display)} ${context.getString(R.string.and_above)}"
        } else if (landSizeMin > 0 && landSizeMax > 0) {
            "${context.getString(R.string.between)} $landSizeMin ${context.getString(R.string.m2_display)} " +
                    "${context.getString(R.string.to)} $landSizeMax ${context.getString(R.string.m2_display)}"
        } else {
            "$landSizeMax ${context.getString(R.string.m2_display)} ${context.getString(R.string.and_below)}"
        }

    /**
     * An empty list means no filter, shown as "All property types"; otherwise each entry is
     * capitalised and joined. Example: ["house", "unit"] gives "House, Unit".
     */
    private fun getPropertyTypesInfo(propertyList: List<String>): String {
        return if (propertyList.isNotEmpty()) {
            val propertyTypes = StringBuilder()
            for (s in propertyList) {
                var propertySelection: String = s
                if (propertySelection.isNotEmpty()) {
                    propertySelection = propertySelection[0].titlecase() + propertySelection.substring(1)
                }
                propertyTypes.append(propertySelection).append(", ")
            }
            propertyTypes.toString().trim().dropLast(1)
        } else {
            "All property types"
        }
    }

    /**
     * A single entry is shown as stored, or the add_feature prompt if it is blank; two or more are
     * joined as stored with ", ", using the same trim-and-drop trick as the destination list.
     */
    private fun getAmenitiesInfo(matcherAmenities: List<String>): String {
        return when {
            matcherAmenities.isNotEmpty() -> {
                if (matcherAmenities.size == 1) {
                    matcherAmenities[0].ifEmpty {
                        context.getString(R.string.add_feature)
                    }
                } else {
                    val names: MutableList<String> = ArrayList(matcherAmenities.size)
                    for (amenity in matcherAmenities) {
                        var amenityName: String = amenity
                        if (amenityName.isNotEmpty()) {
                            amenityName = amenityName[0].titlecase() + amenityName.substring(1)
                        }
                        names.add(amenityName)
                    }
                    val joinedAmenities = StringBuilder()
                    for (amenity in matcherAmenities) {
                        joinedAmenities.append(amenity).append(", ")
                    }
                    joinedAmenities.toString().trim().dropLast(1)
                }
            }
            else -> {
                context.getString(R.string.add_feature)
            }
        }
    }

    /**
     * Each part returns the marker "n/a" when empty or zero, and those parts are skipped. Example:
     * beds [2], baths [1], cars [2] give "2 bedrooms, 1 bathroom and 2 carparks"; with no bath
     * choice the result is "2 bedrooms and 2 carparks".
     */
    private fun getBedCarBathInfo(
        bedOption: MutableList<Float>,
        bathOption: MutableList<Float>,
        carOption: MutableList<Float>
    ): String {
        val bedString = getBedInfo(bedOption)
        val bathString = getBathInfo(bathOption)
        val carString = getCarInfo(carOption)
        val bcbString = java.lang.StringBuilder()

        bcbString.append(bedString)
        if (bathString != "n/a") {
            bcbString.append(", ").append(bathString)
        }
        if (carString != "n/a") {
            bcbString.append(" and ").append(carString)
        }

        return bcbString.toString()
    }

    private fun getCarInfo(carOption: MutableList<Float>): String {
        // Sorting in place puts the largest value last, which becomes the "or N" tail. Example:
        // [3, 1, 2] gives "1,2 or 3 carparks"; a single 0 or an empty list gives "n/a".
        carOption.sort()
        val carString = StringBuilder()
        if (carOption.size > 1) {
            for ((index, car) in carOption.withIndex()) {
                if (index != carOption.lastIndex) {
                    carString.append(car.toInt().toString())
                    carString.append(",")
                }
            }
            // Removes the trailing comma left by the loop; this is safe because size > 1
            // guarantees at least one value was appended.
            carString.deleteCharAt(carString.lastIndex)
            carString.append(" or ").append("" + carOption.last().toInt()).append(" carparks")
        } else {
            if (carOption.size != 0) {
                val oneCar = carOption.last().toInt()
                if (oneCar != 0) {
                    carString.append(oneCar.toString()).append(if (oneCar == 1) " carpark" else " carparks")
                } else carString.append("n/a")
            } else carString.append("n/a")
        }

        return carString.toString()
    }

    /**
     * Same scheme as getCarInfo. Example: [2, 1] gives "1 or 2 bathrooms", and [1] gives "1
     * bathroom".
     */
    private fun getBathInfo(bathOption: MutableList<Float>): String {
        bathOption.sort()
        val bathString = StringBuilder()
        if (bathOption.size > 1) {
            for ((index, bath) in bathOption.withIndex()) {
                if (index != bathOption.lastIndex) {
                    bathString.append(bath.toInt().toString())
                    bathString.append(",")
                }
            }
            bathString.deleteCharAt(bathString.lastIndex)
            bathString.append(" or ").append("" + bathOption.last().toInt())
                .append(" bathrooms")
        } else {
            if (bathOption.size != 0) {
                val oneBath = bathOption.last().toInt()
                if (oneBath != 0) {
                    bathString.append(oneBath.toString()).append(if (oneBath == 1) " bathroom" else " bathrooms")
                } else bathString.append("n/a")
            } else bathString.append("n/a")
        }

        return bathString.toString()
    }

    /**
     * After sorting, a leading 0 means no preference. 0.5 stands for a studio, and because the
     * list is sorted it is the first element whenever it is present, so the studio branch skips
     * index 0.
     */
    private fun getBedInfo(bedOption: MutableList<Float>): String {
        bedOption.sort()
        val bedString = StringBuilder()
        if (bedOption.size != 0) {
            if (bedOption[0] != 0f) {
                if (bedOption.size > 1) {
                    // Example: [0.5, 1, 2, 3] gives "Studio,", then "1,2,", the trailing comma is
                    // removed and " or 3 bedrooms" is added, giving "Studio,1,2 or 3 bedrooms".
                    // [0.5, 2] gives "Studio or 2 bedrooms".
                    if (bedOption.contains(0.5f)) {
                        bedString.append("Studio,")
                        for ((index, bed) in bedOption.withIndex()) {
                            if (index != 0 && index != bedOption.lastIndex) {
                                bedString.append(bed.toInt().toString())
                                bedString.append(",")
                            }
                        }
                        bedString.deleteCharAt(bedString.lastIndex)
                    } else {
                        for ((index, bed) in bedOption.withIndex()) {
                            if (index != bedOption.lastIndex) {
                                bedString.append(bed.toInt().toString())
                                bedString.append(",")
                            }
                        }
                        bedString.deleteCharAt(bedString.lastIndex)
                    }
                    bedString.append(" or ").append("" + bedOption.last().toInt()).append(" bedrooms")
                } else {
                    if (bedOption.contains(0.5f)) {
                        bedString.append("Studio")
                    } else {
                        val lastBed = bedOption.last().toInt()
                        bedString.append(lastBed.toString())
                            .append(if (lastBed == 1) " bedroom" else " bedrooms")
                    }
                }
            } else bedString.append("No bedroom preferences")
        } else bedString.append("No bedroom preferences")

        return bedString.toString()
    }

    /**
     * Picks the buy or rent price pair by intention; any other or missing intention gives (0, 0),
     * while the label keeps its initial Buy.intention value.
     */
    private fun getBudgetRangeInfo(user: User): String {
        var rangeStatus = PropertyMatcherIntention.Buy.intention
        val priceRange = user.matcherIntention?.let {

             if (it == PropertyMatcherIntention.Buy.intention) {
                rangeStatus = "Buy"
                return@let Pair(
                    user.matcherBuyPriceMin,
                    user.matcherBuyPriceMax,
                )
            }

             if (it == PropertyMatcherIntention.Rent.intention) {
                rangeStatus = "Rent"
                return@let Pair(
                    user.matcherRentPriceMin,
                    user.matcherRentPriceMax
                )
            }
            else return@let Pair(0, 0)

        } ?: Pair(0, 0)

        // Zero on either side means unbounded. Example: Buy with min 0 and max 500000 gives "Buy
        // at A$500,000 and below"; both zero gives "Buy at any price".
        val budgetRange = when {
            priceRange.first == 0 && priceRange.second == 0 -> {
                "$rangeStatus at any price"
            }
            priceRange.first == 0 && priceRange.second > 0 -> {
                "$rangeStatus at A$${getCurrency(priceRange.second)} and below"
            }
            priceRange.first > 0 && priceRange.second == 0 -> {
                "$rangeStatus at A$${getCurrency(priceRange.first)} and above"
            }
            else -> {
                "$rangeStatus between A$${getCurrency(priceRange.first)} and A$${getCurrency(priceRange.second)}"
            }

        }
        return budgetRange
    }

    /**
     * Locale.US grouping inserts comma thousands separators whatever the device locale is.
     */
    private fun getCurrency(range: Int): String {
        return NumberFormat.getNumberInstance(Locale.US).format(range)
    }

    /**
     * Keeps only areas whose _destroy equals false, which also drops the area flagged by
     * removeGooglePlaces, and stores them for getInterestedAreas. Example: three kept areas A, B,
     * C give "A & 2 more"; none gives "No Area".
     */
    private fun getAreasInfo(likeAreas: List<InterestedArea>): String {
        val requiredList = arrayListOf<InterestedArea>()
        for (area in likeAreas) {
            if (area._destroy == false) requiredList.add(area)
        }
        interestedAreas = requiredList
        return when {
            interestedAreas.size == 1 -> {
                interestedAreas[0].name.toString()
            }
            interestedAreas.size == 2 -> {
                "${interestedAreas[0].name} & ${interestedAreas[1].name}"
            }
            interestedAreas.size >= 3 -> {
                "${interestedAreas[0].name} & 2 more"
            }
            else -> {
                "No Area"
            }
        }

    }

    /**
     * Prefers the medium image URL, then the full image URL, and yields an empty string when there
     * is no user or image; the binding adapter below ignores that empty value.
     */
    val profileImageUrl: String get() {
        return getLoggedUser()?.profileImage?.run {
            this.mediumImageUrl?.toString() ?: imageUrl?.toString() ?: ""
        } ?: run {
            ""
        }
    }

    fun getInfo(): ManageMatchers {
        return manageMatchers
    }

    fun getLoggedUser(): User? {
        return DEPENDENCIES.userPrefs.user
    }

    fun goBack() {
        isGoBack.value = true
    }

    fun signup() {
        authButtonAction.setValue(AuthType.SIGNUP)
    }

    fun login() {
        authButtonAction.setValue(AuthType.LOGIN)
    }

    fun editIdealRequirement() {
        editViewAction.setValue(ProfileEditAction.IDEAL)
    }

    fun editInterestingAreas() {
        editViewAction.setValue(ProfileEditAction.LOCATION)
    }

    fun editAmenities() {
        editViewAction.setValue(ProfileEditAction.AMENITIES)
    }

    fun editTravelTimes() {
        editViewAction.setValue(ProfileEditAction.TRAVEL)
    }

    fun editJourneyRent() {
        editViewAction.setValue(ProfileEditAction.JOURNEY_RENT)
    }

    fun editJourneyBuy() {
        editViewAction.setValue(ProfileEditAction.JOURNEY_BUY)
    }

    fun doReset() {
        editViewAction.setValue(ProfileEditAction.RESET)
    }

    fun isLogged(): Boolean {
        return DEPENDENCIES.userPrefs.authToken.isNotEmpty()
    }

    /**
     * Compares against the literal "buy" rather than PropertyMatcherIntention.Buy.intention.
     */
    fun isBuyIntention(): Boolean {
        return manageMatchers.matcherIntention == "buy"
    }

    companion object {
        /**
         * Binding adapter for the profileImage attribute; an empty URL leaves the view's current
         * drawable untouched, and Glide shows the guest icon while loading and on failure.
         */
        @BindingAdapter("profileImage")
        @JvmStatic
        fun ImageView.setProfileImage(imageUrl: String) {
            if (imageUrl.isNotEmpty()) {
                Glide.with(this.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_guest_profile)
                    .error(R.drawable.ic_guest_profile)
                    .into(this)
            }
        }
    }
}
