/*
 * Holds the choices for ending a listing and carries them between screens as a Parcelable. These
 * choices are the new state, end date, price, rent frequency and two display flags. On a new form
 * the end date is the moment it was built, both flags are on and the rent frequency comes from the
 * listing's country. buildRequestBody flattens the form into multipart form fields.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.utils.QueryHashMap
import java.util.Date
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EndListingForm(val listing: PropertyListing) : Parcelable {

    var newState : String? = null
    /**
     * Epoch milliseconds, taken when the form is built.
     */
    var endDate : Long = Date().time
    var displayEndDate : Boolean = true
    /**
     * Worked out once from the listing: "australia" in any letter case gives "weekly", and any
     * other or missing country gives "monthly".
     */
    var rentFrequency : String = toRentFrequency(listing)
    var price : Int? = null
    var displayPrice : Boolean = true

    /**
     * Fields are read in exactly the order writeToParcel writes them; any change must be made on
     * both sides.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<PropertyListing>(PropertyListing::class.java.classLoader)!!) {
        newState = parcel.readString()
        endDate = parcel.readLong()
        displayEndDate = parcel.readByte() != 0.toByte()
        rentFrequency = parcel.readString()!!
        // writeValue and readValue keep a null price apart from zero.
        price = parcel.readValue(Int::class.java.classLoader) as? Int
        displayPrice = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(listing, flags)
        parcel.writeString(newState)
        parcel.writeLong(endDate)
        parcel.writeByte(if (displayEndDate) 1 else 0)
        parcel.writeString(rentFrequency)
        parcel.writeValue(price)
        parcel.writeByte(if (displayPrice) 1 else 0)
    }

    private fun toRentFrequency(listing: PropertyListing) : String {
        // A null anywhere in the property, location or country chain counts as not Australia.
        var isAu = listing.property?.location?.country?.equals("Australia", true) ?: false
        return when (isAu) {
            true -> "weekly"
            false -> "monthly"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR companion to rebuild the form from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EndListingForm> {
        override fun createFromParcel(parcel: Parcel): EndListingForm {
            return EndListingForm(parcel)
        }

        override fun newArray(size: Int): Array<EndListingForm?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Only the price field that matches the state is added, and "leased" also sends the rent
 * frequency; any other state adds no price field. Booleans and numbers are sent as their toString
 * text, so true becomes "true".
 */
fun EndListingForm.buildRequestBody(): RequestBody {
    val map = QueryHashMap().apply {
        put("end_type", newState)
        newState?.let {
            when (it) {
                "sold" -> put("property_finance_attributes[sold_price]", price)
                "passed_in" -> put("property_finance_attributes[passed_in_price]", price)
                "leased" -> {
                    put("property_finance_attributes[actual_rent]", price)
                    put("property_finance_attributes[leased_payment_frequency]", rentFrequency)
                }
            }
        }
        put("show_end_price", displayPrice)
        // endDate is converted by the extension to an ISO 8601 date-time string.
        put("ended_at", endDate.toDateLongWithIso8601DateTimeFormat())
        put("show_end_date", displayEndDate)
    }
    return MultipartBody.Builder().apply {
        for ((key, value) in map) {
            // Each map entry becomes one text form part.
            addFormDataPart(key, value.toString())
        }
    }.build()
}
