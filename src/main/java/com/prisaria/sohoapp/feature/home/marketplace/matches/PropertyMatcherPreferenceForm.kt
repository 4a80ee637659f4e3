/*
 * Holds the property-matcher preferences the user edits and carries them between Android
 * components as a Parcelable. Prices are kept as two min/max pairs, one for renting and one for
 * buying. The price getters and updaters pick a pair by matcherIntention, so that field should be
 * set before prices are read or written. Interested areas are split into existing, newly added and
 * deleted lists.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.InterestedArea

class PropertyMatcherPreferenceForm() : Parcelable {

    /**
     * Rebuilds a form in exactly the order writeToParcel wrote it, so adding a field to one side
     * without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        matcherIntention = parcel.readString()
        // A null list or frequency falls back to the same default the property declarations use.
        existingAreas =  parcel.createTypedArrayList(InterestedArea.CREATOR) ?: listOf()
        newlyAddedAreas = parcel.createTypedArrayList(InterestedArea.CREATOR) ?: listOf()
        deletedAreas = parcel.createTypedArrayList(InterestedArea.CREATOR) ?: listOf()

        matcherBuyPriceMin = parcel.readInt()
        matcherBuyPriceMax = parcel.readInt()
        matcherRentPriceMin = parcel.readInt()
        matcherRentPriceMax = parcel.readInt()
        matcherRentFrequency = parcel.readString() ?: "monthly"
        matcherPropertyTypes = parcel.createStringArrayList() ?: listOf()
        matcherBedRoomsMin = parcel.readDouble()
        matcherBedRoomsMax = parcel.readDouble()
        matcherBedRooms = ArrayList(parcel.createDoubleArray()?.toList())
        matcherBathrooms = ArrayList(parcel.createDoubleArray()?.toList())
        matcherCarSpots = ArrayList(parcel.createDoubleArray()?.toList())
    }

    /**
     * Only a value equal to PropertyMatcherIntention.Rent.intention selects the rent prices; null
     * or any other value makes every price method use the buy fields.
     */
    var matcherIntention: String? = null
    var existingAreas: List<InterestedArea> = emptyList()
    var newlyAddedAreas: List<InterestedArea> = emptyList()
    var deletedAreas: List<InterestedArea> = emptyList()
    var matcherBuyPriceMin: Int = 0
    var matcherBuyPriceMax: Int = 0
    var matcherRentPriceMin: Int = 0
    var matcherRentPriceMax: Int = 0
    var matcherRentFrequency: String = "monthly"
    var matcherPropertyTypes: List<String> = arrayListOf()
    var matcherBedRoomsMin: Double = 0.5
    var matcherBedRoomsMax: Double = 0.0
    var matcherBedRooms: List<Double> = emptyList()
    var matcherBathrooms: List<Double> = emptyList()
    var matcherCarSpots: List<Double> = emptyList()

    /**
     * For example, with intention Rent, a rent minimum of 1000 and a buy minimum of 500000, this
     * returns 1000; with a null intention it returns 500000.
     */
    fun getMinPriceForIntention(): Int {
        return if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMin
        } else {
            matcherBuyPriceMin
        }
    }

    fun getMaxPriceForIntention(): Int {
        return if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMax
        } else {
            matcherBuyPriceMax
        }
    }

    /**
     * Writes only the pair for the current intention, so setting a rent minimum and then switching
     * intention leaves the buy minimum as it was.
     */
    fun updateMinPrice(price: Int) {
        if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMin = price
        } else {
            matcherBuyPriceMin = price
        }
    }

    fun updateMaxPrice(price: Int) {
        if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMax = price
        } else {
            matcherBuyPriceMax = price
        }
    }

    /**
     * Uses the same selection as getMinPriceForIntention, so both return the same value for the
     * same form.
     */
    fun getMinPrice(): Int {
        return if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMin
        } else {
            matcherBuyPriceMin
        }
    }

    fun getMaxPrice(): Int {
        return if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMax
        } else {
            matcherBuyPriceMax
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matcherIntention)
        parcel.writeTypedList(existingAreas)
        parcel.writeTypedList(newlyAddedAreas)
        parcel.writeTypedList(deletedAreas)
        parcel.writeInt(matcherBuyPriceMin)
        parcel.writeInt(matcherBuyPriceMax)
        parcel.writeInt(matcherRentPriceMin)
        parcel.writeInt(matcherRentPriceMax)
        parcel.writeString(matcherRentFrequency)
        parcel.writeStringList(matcherPropertyTypes)
        parcel.writeDouble(matcherBedRoomsMin)
        parcel.writeDouble(matcherBedRoomsMax)
        // Double lists go out as primitive arrays, and the Parcel constructor wraps them back into
        // ArrayLists.
        parcel.writeDoubleArray(matcherBedRooms.toDoubleArray())
        parcel.writeDoubleArray(matcherBathrooms.toDoubleArray())
        parcel.writeDoubleArray(matcherCarSpots.toDoubleArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field that the named companion
     * produces, and uses it to unparcel forms.
     */
    companion object CREATOR : Parcelable.Creator<PropertyMatcherPreferenceForm> {
        override fun createFromParcel(parcel: Parcel): PropertyMatcherPreferenceForm {
            return PropertyMatcherPreferenceForm(parcel)
        }

        override fun newArray(size: Int): Array<PropertyMatcherPreferenceForm?> {
            return arrayOfNulls(size)
        }
    }
}
