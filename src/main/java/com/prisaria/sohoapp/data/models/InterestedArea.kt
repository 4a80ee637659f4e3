/*
 * InterestedArea holds one area the user is interested in, and can be built from a server
 * InterestedAreaResult, a copy of another area, an Algolia or Google place search result, or a
 * Parcel. Each source fills a different subset of fields, so id, placeId or coordinates may be
 * missing, and equivalentTo and toLatLngObservable work with whichever of them are present. The
 * display getters build labels from name, postcode, state and country. writeToParcel and the
 * Parcel constructor must keep the same field order, which CREATOR relies on to rebuild the
 * object.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.InterestedAreaResult
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.GooglePlaceSearchResult
import io.reactivex.Observable

class InterestedArea : Parcelable {
    var iconId: Int = R.drawable.ic_suburb
    /**
     * Starts as false, not null; only the copy and Parcel constructors change it, and
     * InterestedAreaUpdate carries it on.
     */
    var _destroy: Boolean? = false
    /**
     * Set from a copied area, an Algolia result or a Parcel; other constructors leave the default
     * false.
     */
    var isNew: Boolean? = false

    /**
     * Another name for isNew: true marks an area the user has just added.
     */
    var new: Boolean?
        @JvmName("getNewFlag") get() = isNew
        /**
         * Renamed for the JVM so these accessors do not clash with the getter and setter generated
         * for isNew.
         */
        @JvmName("setNewFlag") set(value) {
            isNew = value
        }
    var id: Int? = null
    var area_id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var suburb: String? = null
    var state: String? = null
    var postcode: String? = null
    var country: String? = null
    var placeId: String? = null

    constructor()

    /**
     * isNew and _destroy are not copied here, so they keep their default of false.
     */
    constructor(interestedAreaResult: InterestedAreaResult) {
        this.id = interestedAreaResult.id
        this.area_id = interestedAreaResult.areaId
        this.latitude = interestedAreaResult.latitude
        this.longitude = interestedAreaResult.longitude
        this.name = interestedAreaResult.name
        this.suburb = interestedAreaResult.suburb
        this.state = interestedAreaResult.state
        this.postcode = interestedAreaResult.postcode
        this.country = interestedAreaResult.country
        this.placeId = interestedAreaResult.placeId
        this.iconId = R.drawable.ic_suburb
    }

    /**
     * Copies all thirteen fields one by one, so the new object can be changed without touching the
     * source.
     */
    constructor(area: InterestedArea) {
        this.id = area.id
        this.suburb = area.suburb
        this.placeId = area.placeId
        this.isNew = area.isNew
        this.area_id = area.area_id
        this.name = area.name
        this.latitude = area.latitude
        this.longitude = area.longitude
        this.state = area.state
        this.postcode = area.postcode
        this.country = area.country
        this.iconId = area.iconId
        this._destroy = area._destroy
    }

    /**
     * No suburb or placeId comes from this source; latLng values are converted to Double, and a
     * missing latLng leaves both coordinates null.
     */
    constructor(algoliaResult: AlgoliaSearchResult) {
        this.id = algoliaResult.id
        this.area_id = algoliaResult.area_id
        this.name = algoliaResult.name
        this.latitude = algoliaResult.latLng?.lat?.toDouble()
        this.longitude = algoliaResult.latLng?.lng?.toDouble()
        this.state = algoliaResult.state
        this.postcode = algoliaResult.postCode
        this.country = algoliaResult.country
        this.iconId = algoliaResult.getIcon()
        this.isNew = algoliaResult.isNew
    }

    /**
     * id and area_id stay null, so equivalentTo can only match this area by placeId or
     * coordinates.
     */
    constructor(googlePlaceSearchResult: GooglePlaceSearchResult) {
        this.latitude = googlePlaceSearchResult.latLng?.lat?.toDouble()
        this.longitude = googlePlaceSearchResult.latLng?.lng?.toDouble()
        this.name = googlePlaceSearchResult.primaryText
        this.placeId = googlePlaceSearchResult.placeId
        this.iconId = googlePlaceSearchResult.getIcon()
        this.country = googlePlaceSearchResult.country
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        area_id = parcel.readValue(Int::class.java.classLoader) as? Int
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        name = parcel.readString()
        suburb = parcel.readString()
        state = parcel.readString()
        postcode = parcel.readString()
        country = parcel.readString()
        placeId = parcel.readString()
        iconId = parcel.readInt()
        _destroy = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isNew = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Example: name "Surry Hills", postcode "2010", state "NSW", country "Australia" gives "Surry
     * Hills (2010), NSW, Australia". A blank postcode is dropped, and a null state or country is
     * skipped. If name and postcode are both missing, the first part is an empty string and the
     * result starts with ", ".
     */
    val displayableName: String
        get() {
            return listOfNotNull(
                listOfNotNull(
                    name,
                    if (postcode.isNullOrBlank().not()) "(${postcode})" else null
                ).joinToString(" "),
                state,
                country
            ).joinToString(", ")
        }

    /**
     * Same first part as displayableName without state or country; with name "Surry Hills" and
     * postcode "2010" it gives "Surry Hills (2010)".
     */
    val shortDisplayableName: String
        get() {
            return listOfNotNull(
                name,
                if (postcode.isNullOrBlank().not()) "(${postcode})" else null
            ).joinToString(" ")
        }

    val countriesName: String
        get() {
            // Returns the name, or an empty string when name is null.
            return listOfNotNull(name).joinToString(" ")
        }

    /**
     * Checked in order: matching non-null id, then matching non-null placeId, then both
     * coordinates equal. The first check that holds decides, so two areas with different ids can
     * still match by placeId or coordinates.
     */
    fun equivalentTo(area: InterestedArea): Boolean {
        return if (this.id != null && this.id == area.id) {
            true
        } else if (this.placeId != null && this.placeId == area.placeId) {
            true
        } else this.latitude != null && this.longitude != null
                && this.latitude == area.latitude
                && this.longitude == area.longitude
    }

    /**
     * With coordinates present, this area is emitted at once. Otherwise only ID and LOCATION are
     * fetched for placeId and written into this same object before emitting. If the place has no
     * latLng, they are set to null.
     */
    fun toLatLngObservable(placesClient: PlacesClient): Observable<InterestedArea> {
        // Same object as this; the fetch listeners write the coordinates into it.
        val area = this
        // Nothing runs until subscription, and each subscriber triggers its own check and, if
        // needed, its own fetch.
        return Observable.create { emitter ->
            if (this.latitude != null && this.longitude != null) {
                emitter.onNext(this)
                emitter.onComplete()
            } else if (this.placeId != null) {
                // Specify fields.
                val fields = mutableListOf(Place.Field.ID, Place.Field.LOCATION)

                // Construct a request object, passing the place ID and fields list.
                val request = FetchPlaceRequest.builder(this.placeId!!, fields).build()
                // fetchPlace returns a Task, and the emitter is completed or failed from its
                // listeners once the request finishes.
                placesClient.fetchPlace(request)
                    .addOnSuccessListener { response: FetchPlaceResponse ->
                        area.longitude = response.place.location?.longitude
                        area.latitude = response.place.location?.latitude
                        emitter.onNext(area)
                        emitter.onComplete()
                    }
                    .addOnFailureListener { exception: Exception ->
                        emitter.onError(exception)
                    }
            } else {
                // Reached when coordinates are incomplete and there is no placeId to look them up
                // with.
                emitter.onError(Throwable("Error while retrieving lat lng."))
            }
        }
    }

    /**
     * Field order here must match the Parcel constructor, including the nullable values written
     * with writeValue.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(area_id)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postcode)
        parcel.writeString(country)
        parcel.writeString(placeId)
        // Written as a plain int because iconId is never null.
        parcel.writeInt(iconId)
        parcel.writeValue(_destroy)
        parcel.writeValue(isNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR; the companion object is named CREATOR so Android can
     * find it.
     */
    companion object CREATOR : Parcelable.Creator<InterestedArea> {
        override fun createFromParcel(parcel: Parcel): InterestedArea {
            return InterestedArea(parcel)
        }

        override fun newArray(size: Int): Array<InterestedArea?> {
            return arrayOfNulls(size)
        }
    }
}
