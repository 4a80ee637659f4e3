/*
 * Holds a property's address and coordinates, built either from a search-hit JSON object or from a
 * listing result, and passed between screens as a Parcelable. Both secondary constructors feed the
 * same primary constructor. The JSON one takes coordinates only from a geoloc array of exactly two
 * entries and never sets unitNumber. position joins latitude and longitude into one map point for
 * the maps code.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.data.dtos.PropertyListingResult
import com.prisaria.sohoapp.extensions.optionalInt
import com.prisaria.sohoapp.extensions.optionalString
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The address of a property (or of an off-site auction). maskAddress hides the exact position:
 * maps then show only the area.
 */
@Parcelize
class Location @JvmOverloads constructor(
    var fullAddress: String? = null,
    var suburb_id: Int? = null,
    var suburbSlug: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    var postcode: String? = null,
    var country: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var blockNumber: String? = null,
    var unitNumber: String? = null,
    var maskAddress: Boolean = false
) : Parcelable {

    /**
     * Reads a search hit: the same keys as the listings index (location_suburb, location_state,
     * address_1, ...), with geoloc as [latitude, longitude].
     */
    constructor(json: JSONObject) : this(
        fullAddress = json.optionalString("full_address"),
        suburb_id = json.optionalInt("suburb_id"),
        suburbSlug = json.optionalString("suburb_slug"),
        suburb = json.optionalString("location_suburb"),
        state = json.optionalString("location_state"),
        postcode = json.optionalString("postcode"),
        country = json.optionalString("country"),
        addressLine1 = json.optionalString("address_1"),
        addressLine2 = json.optionalString("address_2"),
        latitude = json.optJSONArray("geoloc")?.takeIf { it.length() == 2 }?.optDouble(0),
        longitude = json.optJSONArray("geoloc")?.takeIf { it.length() == 2 }?.optDouble(1),
        blockNumber = json.optionalString("block_address"),
        maskAddress = json.optBoolean("mask_address", false)
    )

    /**
     * Copies the listing result field by field, unitNumber included. A missing maskAddress becomes
     * false, so the exact address is shown.
     */
    constructor(result: PropertyListingResult.LocationResult) : this(
        fullAddress = result.fullAddress,
        suburb_id = result.suburbId,
        suburbSlug = result.suburbSlug,
        suburb = result.suburb,
        state = result.state,
        postcode = result.postcode,
        country = result.country,
        addressLine1 = result.addressLine1,
        addressLine2 = result.addressLine2,
        latitude = result.latitude,
        longitude = result.longitude,
        blockNumber = result.blockNumber,
        unitNumber = result.unitNumber,
        maskAddress = result.maskAddress ?: false
    )

    /**
     * Null unless both coordinates are set.
     */
    val position: LatLng?
        get() {
            // Returning early here means a half-set point never reaches a map. For example,
            // latitude -33.87 with longitude null gives null.
            val lat = latitude ?: return null
            val lng = longitude ?: return null
            // This is the maps SDK's LatLng imported above, not this package's own LatLng, because
            // the import takes precedence over the same-package class.
            return LatLng(lat, lng)
        }
}
