/*
 * Builds one location suggestion from a stored interested area, a Typesense document or a raw JSON
 * object, and each constructor copies fields onto the same nullable properties. A LatLng is built
 * only when both coordinates are present. Search method and facet type strings are matched
 * case-insensitively against the enum constants, and an unmatched value leaves the property null.
 * The display methods then derive the suggestion's text from name, state, postcode and country,
 * and its icon from the facet type.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.data.models.DocumentLocation
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.extensions.optionalDouble
import com.prisaria.sohoapp.extensions.optionalString
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion

import org.json.JSONObject

class AlgoliaSearchResult : LocationSearchResult, LocationSuggestion {
    /**
     * Fixed for every instance, whichever constructor built it.
     */
    val source: LocationSource = LocationSource.Algolia
    /**
     * Set to true only by the DocumentLocation constructor.
     */
    var isNew:Boolean=false
    var id: Int? = null
    var area_id: Int? = null
    var name: String? = null
    var country: String? = null
    var state: String? = null
    var latLng: LatLng? = null
    var searchMethod: SearchMethod? = null
    var facetType: FacetType? = null
    var postCode: String? = null
    var facetTypeLabel: String? = null

    constructor() { }

    constructor(newArea: InterestedArea) : this() {
        id = newArea.id
        area_id = newArea.area_id
        name = newArea.name
        country = newArea.country
        state = newArea.state
        // Stays null unless both latitude and longitude are non-null.
        latLng = newArea?.latitude?.let { lat ->
            newArea.longitude?.let { lon ->
                LatLng(
                    lat.toDouble(),
                    lon.toDouble()
                )
            }
        }
        postCode = newArea.postcode
    }

    constructor(tsLocation: DocumentLocation) : this() {
        isNew=true
        // A null document id leaves id null, and objectID goes to area_id instead.
        id = tsLocation.id?.toInt()
        area_id = tsLocation.objectID
        name = tsLocation.name
        country = tsLocation.country
        state = tsLocation.state
        // Index 0 is read as latitude and index 1 as longitude.
        val lat = tsLocation.geoloc?.get(0)
        val lng = tsLocation.geoloc?.get(1)

        if (lat != null && lng != null) {
            latLng = LatLng(lat, lng)
        }
        // A value matching no SearchMethod name leaves searchMethod null.
        tsLocation.searchMethod?.let { newValue ->
            SearchMethod.values().firstOrNull { newValue.equals(it.name, true) }
                ?.let {
                    searchMethod = it
                }
        }
        tsLocation.facetType?.let { newValue ->
            FacetType.values().firstOrNull { newValue.equals(it.typeName, true) }
                ?.let {
                    facetType = it
                }
        }
        postCode = tsLocation.postcode
        facetTypeLabel = tsLocation.facetTypeLabel
    }

    constructor(json: JSONObject) : this() {
        // getInt throws JSONException when objectID is missing or not numeric. This constructor
        // leaves area_id null and isNew false.
        id = json.getInt("objectID")
        name = json.optionalString("name")
        country = json.optionalString("country")
        state = json.optionalString("state")

        // "_geoloc" is required, because getJSONObject throws JSONException when it is absent.
        json.getJSONObject("_geoloc")?.let { jObj ->
            val lat = jObj.optionalDouble("lat")
            val lng = jObj.optionalDouble("lng")
            if (lat != null && lng != null) {
                latLng = LatLng(lat, lng)
            }
        }

        json.optionalString("search_method")?.let { newValue ->
            SearchMethod.values().firstOrNull { newValue.equals(it.name, true) }
                ?.let {
                    searchMethod = it
                }
        }

        json.optionalString("facet_type")?.let { newValue ->
            FacetType.values().firstOrNull { newValue.equals(it.typeName, true) }
                ?.let {
                    facetType = it
                }
        }
        postCode = json.optionalString("postcode")
        facetTypeLabel = json.optionalString("facet_type_label")
    }

    override fun getDisplayablePrimaryText() = name

    /**
     * For example, state "NSW", postcode "2000" and country "Australia" give "NSW 2000,
     * Australia". With a null state and a postcode of " ", the joined part is empty and dropped,
     * leaving "Australia".
     */
    override fun getDisplayableSecondaryText(): String {
        // A blank postcode is left out of the "state postcode" part
        val streetAddress = arrayOf(state, postCode?.takeIf { it.isNotBlank() }).filterNotNull().joinToString(" ")
        return arrayOf(streetAddress.takeIf { it.isNotEmpty() }, country).filterNotNull().joinToString(", ")
    }
    override fun getIcon(): Int {
        // Falls back to resource id 0 when facetType is null.
        return facetType?.icon() ?: 0
    }
}
