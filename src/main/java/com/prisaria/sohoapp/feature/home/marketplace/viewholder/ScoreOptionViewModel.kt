/*
 * Builds the rows of a match-score breakdown from a MatchCriteria taken from the saved state. Each
 * row pairs a background color, a text color and an icon with a display string. On construction it
 * seeds LiveData for loading, edit-button visibility and a display-ready last-updated date.
 * getScoreOptionList combines each criteria flag with the stored user's matcher preferences, which
 * are read fresh from the shared user prefs on every call. It returns six fixed rows followed by
 * one row per user amenity. A met condition uses the green style and an unmet one blue, except the
 * suburb row, which falls back to yellow.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.MatchCriteria
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.getLongDate
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toStringWithFormat
import com.prisaria.sohoapp.feature.home.marketplace.adapter.ScoreOptionAdapter.ScoreOption

class ScoreOptionViewModel(savedStateHandle : SavedStateHandle) : ViewModel() {

    /**
     * Required: construction fails with IllegalArgumentException when the saved state has no
     * "match_criteria" entry.
     */
    private val mCriteria = savedStateHandle.get<MatchCriteria>("match_criteria") ?: throw IllegalArgumentException("Property must not be null.")

    /**
     * Defaults to showing the edit button when the key is absent.
     */
    private val isShowEditBtnParm = savedStateHandle.get<Boolean>("is_show_edit_btn") ?: true

    /**
     * Raw timestamp string, empty when absent; setLastUpdatedDate overwrites it with its display
     * form.
     */
    private var lastUpdatedDate = savedStateHandle.get<String>("updated_at") ?:""

    /**
     * Only ever set to true, by getAmentiesStatus when a user amenity has no entry in the criteria
     * map; observers receive no value before that.
     */
    val isShowAlertForAmeties : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val loading : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isShowEditBtn : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val lastUpdatedAt : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Runs after the property initializers above, so the saved-state values are already read when
     * the LiveData fields are seeded.
     */
    init {
        loading.value = false
        isShowEditBtn.value = isShowEditBtnParm
        setLastUpdatedDate()
    }

    private fun setLastUpdatedDate(){

      // Only strings containing "T" are parsed with getLongDate and reformatted with the slash
      // display format; any other value, including empty, is published unchanged.
      if(lastUpdatedDate.contains("T")) {
          val date = lastUpdatedDate.getLongDate()
          lastUpdatedDate = date?.toStringWithFormat(DateFormat.DateDisplaySlashFormat().stringFormat()).toString()
      }
        lastUpdatedAt.value = lastUpdatedDate
    }

    /**
     * Builds a fresh list on each call: six fixed rows in the order suburb, budget, land size,
     * bedrooms, bathrooms and car parks, then zero or more amenity rows. The criteria says whether
     * each condition is met, and the user's stored options supply the wording for the room and car
     * rows.
     */
    fun getScoreOptionList() : List<ScoreOption> {
        val optionList = arrayListOf<ScoreOption>()

        optionList.add(addOptionSuburb(mCriteria.suburb))
        optionList.add(addOptionBudget(mCriteria.price))
        optionList.add(addOptionLandSize(mCriteria.land_size))
        optionList.add(addOptionBedrooms(mCriteria.bedrooms))
        optionList.add(addOptionBathrooms(mCriteria.bathrooms))
        optionList.add(addOptionCarParks(mCriteria.carspots))

        //add aminities
        addAmenitiesList(optionList)

        return optionList
    }

    private fun addAmenitiesList(optionList: ArrayList<ScoreOption>){
        val amenities = mCriteria.amenities
        // amenities is "true" when every amenity matches, otherwise a map of amenity to match status
        if (amenities != true) {
            val ametisMap = amenities as LinkedHashMap<String, String>

            // No amenity rows are added when there is no stored user or the user has no
            // matcherAmenities; rows follow the order of the user's list, not the order of the
            // map.
            getUser()?.let { user ->
                user.matcherAmenities?.let{ amentiesItemsOfUser ->
                    amentiesItemsOfUser.forEach{ amenitiesItem ->
                        optionList.add(addOptionAmenities(amenitiesItem, getAmentiesStatus(ametisMap, amenitiesItem)))
                    }
                }
            }
        }
    }

    private fun getAmentiesStatus(ametisMap: LinkedHashMap<String, String>, userAmenity: String) : Boolean {
        // Looks up the user's amenity in the criteria map; an absent key counts as unmet and also
        // raises the amenity alert.
        return if(ametisMap[userAmenity] != null) ametisMap[userAmenity] as Boolean else {
            isShowAlertForAmeties.value = true
            false
        }
    }

    private fun addOptionAmenities(displayText : String, condition : Boolean) : ScoreOption {
        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, "$displayText")
    }

    private fun addOptionCarParks(condition : Boolean) : ScoreOption {
        var user = getUser()

        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, "${getCarInfo(user?.matcherCarspotsOptions)}")
    }

    /**
     * Turns the user's car-spot choices into a phrase. For example, [3, 1, 2] sorts to [1, 2, 3],
     * the loop writes "1, 2, ", the trailing space is dropped and " or 3 Carparks" is added,
     * giving "1, 2, or 3 Carparks". [1] gives "1 Carpark", and null, empty or [0] gives "Any
     * Carparks".
     */
    private fun getCarInfo(carOption : List<Float>?) : String {
        carOption?.let{
            (it as MutableList<Float>).sort()
            val text = StringBuilder()
            val size = it.size

            if(size > 1){
                it.forEachIndexed { index, fl ->
                    if (index != it.lastIndex){
                        text.append("${fl.toInt()}, ")
                    }
                }
                // Removes the trailing space left by the last ", ", so the comma stays in front of
                // " or ".
                text.deleteCharAt(text.lastIndex)
                text.append(" or ")
                text.append("${it[it.lastIndex].toInt()} Carparks")
            }else{
                if(it.size != 0 ) {
                    val text2 = it[it.lastIndex].toInt()
                    if(text2 != 0) {
                        text.append("${text2}")
                        text.append(if (text2 == 1) " Carpark" else " Carparks")
                    }else{
                        text.append("Any Carparks")
                    }
                } else {
                    text.append("Any Carparks")
                }
            }

            return text.toString()
        }?:kotlin.run {
            return "Any Carparks"
        }
    }

    private fun addOptionBathrooms(condition : Boolean) : ScoreOption {
        var user = getUser()
        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, "${getBathInfo(user?.matcherBathroomsOptions)}")
    }

    /**
     * Uses the same wording rules as getCarInfo with Bathroom nouns, so [2] gives "2 Bathrooms"
     * and [1, 2] gives "1, or 2 Bathrooms".
     */
    private fun getBathInfo(bathOption : List<Float>?) : String {
        bathOption?.let{
            (it as MutableList<Float>).sort()
            val text = StringBuilder()
            val size = it.size

            if(size > 1){
                it.forEachIndexed { index, fl ->
                    if (index != it.lastIndex){
                        text.append("${fl.toInt()}, ")
                    }
                }

                text.deleteCharAt(text.lastIndex)
                text.append(" or ")
                text.append("${it[it.lastIndex].toInt()} Bathrooms")
            }else{
                if(it.size != 0 ) {
                    val text2 = it[it.lastIndex].toInt()
                    if(text2 != 0) {
                        text.append("${text2}")
                        text.append(if (text2 == 1) " Bathroom" else " Bathrooms")
                    }else{
                        text.append("Any Bathrooms")
                    }
                } else {
                    text.append("Any Bathrooms")
                }
            }

            return text.toString()
        }?:kotlin.run {
            return "Any Bathrooms"
        }

    }

    private fun addOptionBedrooms(condition : Boolean) : ScoreOption {
        var user = getUser()
        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, "${getBedInfo(user?.matcherBedroomsOptions)}")

    }

    /**
     * Works like getCarInfo, except that 0.5 means Studio and a leading 0 means any count. For
     * example, [2, 0.5, 1] sorts to [0.5, 1, 2] and writes "Studio, " then "1, ". That is trimmed
     * to "Studio, 1," and finished as "Studio, 1, or 2 Bedrooms". [0.5] alone gives "Studio".
     */
    private fun getBedInfo(bedOption : List<Float>?) : String {
        bedOption?.let{
          (it as MutableList<Float>).sort()
            val text = StringBuilder()
            if(it.size != 0){
                // When the first value after sorting is 0, the result is "Any Bedrooms" whatever
                // else the list holds.
                if(it[0] != 0f) {
                    val size = it.size

                    if(size > 1){
                        if(it.contains(0.5f)){
                            text.append("Studio, ")
                            it.forEachIndexed { index, fl ->
                                if (index != 0  && index != it.lastIndex){
                                    text.append("${fl.toInt()}, ")
                                }
                            }
                            text.deleteCharAt(text.lastIndex)

                        }else {
                            it.forEachIndexed { index, fl ->
                                if (index != it.lastIndex){
                                    text.append("${fl.toInt()}, ")
                                }
                            }
                            text.deleteCharAt(text.lastIndex)
                        }
                        text.append(" or ")
                        text.append("${it[it.lastIndex].toInt()} Bedrooms")

                    }else{
                        if(it.contains(0.5f)) {
                            text.append("Studio")
                        }else{
                            val text2 = it[it.lastIndex].toInt()
                            text.append("${text2}")
                            text.append(if (text2 == 1) " Bedroom" else " Bedrooms")
                        }
                    }

                }else{
                    text.append("Any Bedrooms")
                }
            }else{
                text.append("Any Bedrooms")
            }

            return text.toString()
        }?:kotlin.run {
            return "Any Bedrooms"
        }

    }

    /**
     * The land size and budget rows use fixed wording, green when met and blue otherwise.
     */
    private fun addOptionLandSize(condition : Boolean) : ScoreOption {
        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, "${if(condition) "Within your land size" else "Out of your land size"}")
    }

    private fun addOptionBudget(condition : Boolean) : ScoreOption {
        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, "${if(condition) "Within your budget" else "Out of your budget"}")
    }

    private fun addOptionSuburb(condition : Boolean) : ScoreOption {
        // Unlike the other rows, an unmet suburb condition shows yellow with "Within surrounding
        // suburb" rather than blue.
        val colorIcon = if (condition) getColorIconGreen() else getColorIconYellow()
        return ScoreOption(colorIcon.first.first, colorIcon.first.second, colorIcon.second, "${if(condition) "Within interested suburb" else "Within surrounding suburb"}")
    }

    /**
     * Read from the shared user prefs on each call, so the rows reflect the stored user at the
     * moment getScoreOptionList runs.
     */
    private fun getUser() : User? {
        return Dependencies.DEPENDENCIES.userPrefs.user
    }


    private fun addAnOption(condition : Boolean, displayText : String) : ScoreOption {
        return ScoreOption(getColorIconStatus(condition).first.first, getColorIconStatus(condition).first.second, getColorIconStatus(condition).second, displayText)
    }


    /**
     * Returns ((background color, text color), icon drawable): green when met, blue otherwise.
     */
    private fun getColorIconStatus(isHaving : Boolean) : Pair<Pair<Int,Int>,Int> {

        return if (isHaving) {
             getColorIconGreen()
        } else{
            getColorIconBlue()
        }
    }

    private fun getColorIconGreen() : Pair<Pair<Int,Int>,Int> {
        return Pair(
                        Pair(R.color.score_green_bg, R.color.score_green_txt),
                                R.drawable.ic_score_green)
    }

    private fun getColorIconBlue() : Pair<Pair<Int,Int>,Int> {
        return Pair(
            Pair(R.color.score_blue_bg, R.color.score_blue_txt),
            R.drawable.ic_score_blue)
    }

    private fun getColorIconYellow() : Pair<Pair<Int,Int>,Int> {
        return Pair(
            Pair(R.color.score_yellow_bg, R.color.score_yellow_txt),
            R.drawable.ic_score_yellow)
    }
}
