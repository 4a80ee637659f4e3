/*
 * Models a search location that can be built from a geocoder Address, a Places autocomplete
 * prediction, an AlgoliaAddressResult or a Location, and can be passed between Android components
 * as a Parcelable. Each constructor fills only the fields its source offers and leaves the rest
 * null, empty or AREA. Parcelling works only because writeToParcel and the Parcel constructor
 * handle the fields in the same order. type is not written, so an unparcelled copy is always AREA.
 * reformat trims PLACE addresses in place.
 */
package com.prisaria.sohoapp.data.models

import android.location.Address
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.prisaria.sohoapp.data.dtos.AlgoliaAddressResult
import com.prisaria.sohoapp.data.enums.SearchResultType

class SearchLocation() : Parcelable {
    var addressLineOne = ""
    var addressLineTwo: String? = null

    var unitNumber: String? = null
    var buildingName: String? = null
    var blockNumber: String? = null

    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Rebuilt from latitude and longitude on every read; null unless both are set.
     */
    var latLng: LatLng? = null
        get() = if (latitude != null && longitude != null)
            LatLng(latitude!!, longitude!!)
        else
            null

    var postCode: String? = null
    var suburb: String? = null
    var country: String? = null
    var placeId: String? = null

    var type: SearchResultType = SearchResultType.AREA

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null first string becomes "".
     */
    constructor(parcel: Parcel) : this() {
        addressLineOne = parcel.readString() ?: ""
        addressLineTwo = parcel.readString()
        // readValue keeps a written null, and as? gives null for anything that is not a Double.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        country = parcel.readString()
        postCode = parcel.readString()
        buildingName = parcel.readString()
        unitNumber = parcel.readString()
        blockNumber = parcel.readString()
        placeId = parcel.readString()
        suburb = parcel.readString()

    }

    constructor(address: Address) : this() {
        // maxAddressLineIndex is -1 when the Address has no lines. With index 0, line one is
        // copied and line two becomes "" rather than null.
        addressLineOne = if (address.maxAddressLineIndex > -1) address.getAddressLine(0) else ""
        addressLineTwo = if (address.maxAddressLineIndex > 0) address.getAddressLine(1) else ""
        latitude = address.latitude
        longitude = address.longitude
        country = address.countryName
        postCode = address.postalCode

        type = SearchResultType.AREA

        suburb = address.locality
    }

    constructor(autocompletePrediction: AutocompletePrediction, type: SearchResultType) : this() {
        this.type = type
        // For PLACE, the primary text is treated as the building name and the secondary text as
        // the address. Other types use the primary text as line one. A null style returns unstyled
        // text.
        if (type == SearchResultType.PLACE) {
            buildingName = autocompletePrediction.getPrimaryText(null).toString()
            addressLineOne = autocompletePrediction.getSecondaryText(null).toString()
        } else {
            addressLineOne = autocompletePrediction.getPrimaryText(null).toString()
            addressLineTwo = autocompletePrediction.getSecondaryText(null)?.toString()
        }
        placeId = autocompletePrediction.placeId
    }

    constructor(algoliaAddressResult: AlgoliaAddressResult, type: SearchResultType) : this() {
        addressLineOne = algoliaAddressResult.fullAddress
        country = algoliaAddressResult.country
        buildingName = algoliaAddressResult.buildingName
        latitude = algoliaAddressResult.latitude
        longitude = algoliaAddressResult.longitude
        postCode = algoliaAddressResult.postcode.toString()
        suburb = algoliaAddressResult.suburb
        this.type = type
    }

    /**
     * blockNumber and placeId stay null, and type stays AREA.
     */
    constructor(location: Location, buildingName: String?) : this() {
        addressLineOne = location.addressLine1 ?: ""
        addressLineTwo = location.addressLine2
        latitude = location.latitude
        longitude = location.longitude
        postCode = location.postcode
        this.buildingName = buildingName
        country = location.country
        unitNumber = location.unitNumber
        suburb = location.suburb
    }

    /**
     * The field order here must match the Parcel constructor. type is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLineOne)
        parcel.writeString(addressLineTwo)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(country)
        parcel.writeString(postCode)
        parcel.writeString(buildingName)
        parcel.writeString(unitNumber)
        parcel.writeString(blockNumber)
        parcel.writeString(placeId)
        parcel.writeString(suburb)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this Parcelable.Creator to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SearchLocation> {
        override fun createFromParcel(parcel: Parcel): SearchLocation {
            return SearchLocation(parcel)
        }

        override fun newArray(size: Int): Array<SearchLocation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Changes this instance and returns it. For example, "12 Smith St, Sydney" becomes "12 Smith
     * St". Text with no comma stays unchanged, and non-PLACE types are left as they are.
     */
    fun reformat(): SearchLocation {

        //property has too much info to parse in search, taking the first part of the generated address is all we need
        return if (type == SearchResultType.PLACE) {
            addressLineOne = addressLineOne.split(',')[0]
            this
        } else {
            this
        }

    }
}
