/*
 * Stores a property matcher's search preferences and carries them between Android components as a
 * Parcelable. The intention string picks which price pair is live: the min/max getters and
 * updaters route to the rent fields only when it equals the Rent intention, and to the buy fields
 * otherwise. Both pairs are kept, so switching intention keeps the other pair's values.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order and
 * with the same types.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention

class MatcherPreference() : Parcelable {

    /**
     * Defaults to Buy, so a new preference reads and writes the buy prices until the intention is
     * changed to Rent.
     */
    var matcherIntention = PropertyMatcherIntention.Buy.intention
    var interestedAreas : List<InterestedArea> = emptyList()
    var matcherBuyPriceMin: Int = 0
    var matcherBuyPriceMax: Int = 0

    var matcherRentPriceMin: Int = 0
    var matcherRentPriceMax: Int = 0
    /**
     * Applies only to the rent prices; it is serialized whatever the intention.
     */
    var matcherRentFrequency: String = "weekly"

    var matcherPropertyTypes: MutableList<String> = mutableListOf()

    var matcherBedRooms: MutableList<Float> = mutableListOf()
    var matcherBathrooms: MutableList<Float> = mutableListOf()
    var matcherCarSpots: MutableList<Float> = mutableListOf()

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string falls back to the
     * same default the no-arg constructor uses.
     */
    constructor(parcel: Parcel) : this() {
        matcherIntention = parcel.readString() ?: PropertyMatcherIntention.Buy.intention
        interestedAreas = parcel.createTypedArrayList(InterestedArea) ?: emptyList()
        matcherBuyPriceMin = parcel.readInt()
        matcherBuyPriceMax = parcel.readInt()
        matcherRentPriceMin = parcel.readInt()
        matcherRentPriceMax = parcel.readInt()
        matcherRentFrequency = parcel.readString() ?: "weekly"
        matcherPropertyTypes = parcel.createStringArrayList() ?: mutableListOf()
        // The three room-count lists travel as float arrays and are rebuilt here as mutable lists.
        matcherBedRooms = ArrayList(parcel.createFloatArray()?.toList())
        matcherBathrooms = ArrayList(parcel.createFloatArray()?.toList())
        matcherCarSpots = ArrayList(parcel.createFloatArray()?.toList())
    }

    /** Sets the minimum rent or buy price depending on the intention **/
    fun updateMinPrice(price: Int) {
        // Any intention other than Rent counts as buying: with Rent, updateMinPrice(500) sets only
        // matcherRentPriceMin to 500, otherwise only matcherBuyPriceMin.
        if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMin = price
        } else {
            matcherBuyPriceMin = price
        }

    }

    /** Sets the maximum rent or buy price depending on the intention **/
    fun updateMaxPrice(price: Int) {
        if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMax = price
        } else {
            matcherBuyPriceMax = price
        }
    }

    /** Returns the minimum rent or buy price depending on the intention **/
    fun getMinPrice(): Int {
        return if (matcherIntention == PropertyMatcherIntention.Rent.intention) {
            matcherRentPriceMin
        } else {
            matcherBuyPriceMin
        }
    }

    /** Returns the maximum rent or buy price depending on the intention **/
    fun getMaxPrice(): Int {
        return if (matcherIntention == PropertyMatcherIntention.Rent.intention) {

            matcherRentPriceMax
        } else {
            matcherBuyPriceMax
        }
    }

    /**
     * Any field added or reordered here must be matched in the Parcel constructor, or later values
     * are read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matcherIntention)
        parcel.writeTypedList(interestedAreas)
        parcel.writeInt(matcherBuyPriceMin)
        parcel.writeInt(matcherBuyPriceMax)
        parcel.writeInt(matcherRentPriceMin)
        parcel.writeInt(matcherRentPriceMax)
        parcel.writeString(matcherRentFrequency)
        parcel.writeStringList(matcherPropertyTypes)
        parcel.writeFloatArray(matcherBedRooms.toFloatArray())
        parcel.writeFloatArray(matcherBathrooms.toFloatArray())
        parcel.writeFloatArray(matcherCarSpots.toFloatArray())
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MatcherPreference> {
        override fun createFromParcel(parcel: Parcel): MatcherPreference {
            return MatcherPreference(parcel)
        }

        override fun newArray(size: Int): Array<MatcherPreference?> {
            return arrayOfNulls(size)
        }
    }
}
