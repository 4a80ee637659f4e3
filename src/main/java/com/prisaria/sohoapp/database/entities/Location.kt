/*
 * Stores one location of a saved marketplace filter as a Room row and carries it between Android
 * components as a Parcelable. Rows come from an Algolia area result, a Google Place result, or the
 * no-argument current-location form, and each records its origin as a LocationType name in
 * locationType. That string then picks how displayableName and icon are derived. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. Two locations are equal when
 * any one identity matches: database id, object id, place id or coordinates.
 */
package com.prisaria.sohoapp.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.database.SohoDatabase
import com.prisaria.sohoapp.search.AlgoliaSearchResult
import com.prisaria.sohoapp.search.FacetType
import com.prisaria.sohoapp.search.GooglePlaceSearchResult

/**
 * One searched location of a saved filter. Rows belong to the marketplace_filters row named by
 * marketplace_filter_id and are deleted with it.
 */
@Entity(
    tableName = SohoDatabase.TABLE_LOCATION,
    foreignKeys = [ForeignKey(
        entity = MarketplaceFilter::class,
        parentColumns = ["id"],
        childColumns = ["marketplace_filter_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class Location(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "object_id")
    var objectId: Int? = null,
    var name: String? = null,
    var country: String? = null,
    var state: String? = null,
    var postcode: String? = null,
    @ColumnInfo(name = "search_method")
    var searchMethod: String? = null,
    @ColumnInfo(name = "facet_type")
    var facetType: String? = null,
    @ColumnInfo(name = "facet_type_label")
    var facetTypeLabel: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    @ColumnInfo(name = "full_text")
    var fullText: String? = null,
    @ColumnInfo(name = "primary_text")
    var primaryText: String? = null,
    @ColumnInfo(name = "secondary_text")
    var secondaryText: String? = null,
    var placeId: String? = null,
    @ColumnInfo(name = "location_type")
    var locationType: String? = null,
    @ColumnInfo(name = "marketplace_filter_id")
    var marketplaceFilterId: Long
): Parcelable {

    /**
     * Null unless both coordinates are set, so a half-filled row never yields a point.
     */
    val position: LatLng?
        get() = if (lat != null && lng != null) {
            LatLng(lat!!, lng!!)
        } else {
            null
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue restores the nullable
     * Int and Doubles, so a null written with writeValue comes back as null rather than zero.
     */
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    /**
     * An id of 0 lets Room generate the key on insert. marketplaceFilterId must be set to an
     * existing filter's id before insert, because the foreign key needs a matching
     * marketplace_filters row.
     */
    @Ignore
    constructor(algoliaSearchResult: AlgoliaSearchResult) : this(
        0,
        algoliaSearchResult.id,
        algoliaSearchResult.name,
        algoliaSearchResult.country,
        algoliaSearchResult.state,
        algoliaSearchResult.postCode,
        algoliaSearchResult.searchMethod?.name,
        algoliaSearchResult.facetType?.name,
        algoliaSearchResult.facetTypeLabel,
        algoliaSearchResult.latLng?.lat,
        algoliaSearchResult.latLng?.lng,
        null, null, null, null,
        LocationType.AlgoliaArea.name,
        0L
    )

    /**
     * Keeps no name, so displayableName shows primaryText for this kind.
     */
    @Ignore
    constructor(googlePlaceSearchResult: GooglePlaceSearchResult) : this(
        0,
        null,
        null,
        googlePlaceSearchResult.country,
        null,
        null,
        "Radial",
        null,
        null,
        googlePlaceSearchResult.latLng?.lat,
        googlePlaceSearchResult.latLng?.lng,
        googlePlaceSearchResult.fullText, googlePlaceSearchResult.primaryText, googlePlaceSearchResult.secondaryText,
        googlePlaceSearchResult.placeId,
        LocationType.GooglePlace.name,
        0L
    )

    /*
    Creates a location that stands for the current location.
     */
    @Ignore
    constructor() : this(
        0L,
        null,
        null,
        null,
        null,
        null,
        "Radial",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        LocationType.CurrentLocation.name,
        0L
    )

    val displayableName: String?
        get() {
            // Example: name "Soho" with postcode "2000" gives "Soho (2000)", and a blank postcode
            // gives "Soho". With name and postcode both null the result is "", not null.
            return if (locationType == LocationType.GooglePlace.name) {
                primaryText
            } else {
                listOfNotNull(name, postcode.takeIf { !it.isNullOrBlank() }?.let { "($it)" }).joinToString(" ")
            }
        }

    val icon: Int
        get() {

            // facetType holds an enum name as a string. valueOf throws IllegalArgumentException
            // for any string that is not a FacetType constant, so such values fall back to the
            // generic places icon.
            return if (locationType == LocationType.AlgoliaArea.name
                && facetType != null) {
                try {
                    FacetType.valueOf(facetType!!).icon()
                } catch (iae: IllegalArgumentException) {
                    R.drawable.ic_places
                }
            } else {
                R.drawable.ic_places
            }
        }

    /**
     * The field order here is the contract with the Parcel constructor. Any field added or moved
     * must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeValue(objectId)
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(postcode)
        parcel.writeString(searchMethod)
        parcel.writeString(facetType)
        parcel.writeString(facetTypeLabel)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeString(fullText)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(placeId)
        parcel.writeString(locationType)
        parcel.writeLong(marketplaceFilterId)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // An id of 0 means the row is not yet saved, so it is skipped as an identity. Example: two
        // fresh current-location instances have id 0 and no object id, place id or coordinates, so
        // they are not equal.
        return  other != null &&
                other is Location &&
                (id != 0L && id == other.id ||  // if both DB IDs are set and are equal
                        (objectId != null && objectId == other.objectId) || // if both objectIds are set and are equal
                        (placeId != null && placeId == other.placeId) || // if both Google place IDs are set and are equal
                        (lat != null && lat == other.lat && lng != null && lng == other.lng)) // if both LatLng are set and are equal
    }

    /**
     * The same for every location: equals matches on any one of several identities, and such
     * matches chain locations that share none, so no field can go into the hash.
     */
    override fun hashCode(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        /**
         * Provides the typed array Android needs when unparcelling arrays of locations.
         */
        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
