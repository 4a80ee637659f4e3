/*
 * Models a geographic area, either built empty or copied from an AreaResult, and shows it through
 * BasicSuburbDisplayable. Every statistic getter reads only the first rhaSuburbs entry and returns
 * null when that list is null or empty. Money values also need countryIso to yield a currency
 * code. Exact coordinates drive both isSame and the interested-area lookup in getMatchedAreaId.
 */
package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.AreaResult
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.extensions.getDefaultFormattedWithCurrency
import com.prisaria.sohoapp.extensions.toAreaFacetType
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.search.FacetType
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.views.BasicSuburbDisplayable

class Area : BasicSuburbDisplayable {
    var id: Int? = null
    var name: String? = null
    var state: String? = null
    var country: String? = null
    var countryIso: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var facetType: FacetType? = null
    var rhaSuburbs: List<SuburbStatistic>? = null
    var coordinates: List<List<Double>>? = null

    constructor()
    constructor(areaResult: AreaResult) {
        id = areaResult.id
        name = areaResult.name
        state = areaResult.state
        country = areaResult.country
        countryIso = areaResult.countryIso
        lat = areaResult.latitude
        lng = areaResult.longitude
        // An absent facet type leaves facetType null.
        facetType = areaResult.facetType?.toAreaFacetType()
        rhaSuburbs = areaResult.rhaSuburbs?.map { SuburbStatistic(it) }
        coordinates = areaResult.coordinates
    }

    /**
     * Builds parameters for an interested-area request. Null fields are left out rather than sent
     * empty, and coordinates go as Double text, so -33.87 is sent as "-33.87".
     */
    fun toInterestedAreaRequestPayload(): QueryHashMap {
        val params = QueryHashMap()
        name?.let { params["name"] = it }
        country?.let { params["country"] = it }
        state?.let { params["state"] = it }
        lat?.let { params["latitude"] = it.toString() }
        lng?.let { params["longitude"] = it.toString() }
        return params
    }

    override val displayableName: String?
        get() {
            // Drops null and blank parts before joining. Name "Surry Hills" with state "NSW" gives
            // "Surry Hills, NSW", and a blank state gives "Surry Hills". With both missing the
            // result is an empty string, not null.
            return listOfNotNull(name, state).filter { it.isNotBlank() }.joinToString(", ")
        }

    override val displayableMedianSalesPrice: String?
        get() {
            // Needs both a currency code and a median. The median is truncated to an Int before
            // formatting, so 850000.9 becomes 850000.
            return countryIso?.toCurrencyIsoCode()?.let { isoCode ->
                getRepresentingSuburbStatistics()?.median?.toInt()?.getDefaultFormattedWithCurrency(isoCode)
            }
        }

    override val displayableVacancyRate: String?
        get() {
            // The rate is formatted with argument 2 and then gets a percent sign appended. The
            // other percentage getters below follow this same pattern.
            return getRepresentingSuburbStatistics()?.vacancyRate?.formattedString(2)?.let {
                "$it%"
            }
        }

    override val displayablePropertyYield: String?
        get() {
            return getRepresentingSuburbStatistics()?.yieldRate?.formattedString(2)?.let {
                "$it%"
            }
        }

    override val displayablePublicHousing: String?
        get() {
            return getRepresentingSuburbStatistics()?.publicHousing?.formattedString(2)?.let {
                "$it%"
            }
        }

    override fun isSame(displayable: BasicSuburbDisplayable): Boolean {
        return if (displayable is Area) {
            // Only exactly equal coordinates match. Areas without coordinates never match, not
            // even each other, and a displayable that is not an Area never matches.
            lat != null && lat == displayable.lat && lng != null && lng == displayable.lng
        } else {
            false
        }
    }

    override val position: LatLng?
        get() {
            // Returns null unless both coordinates are present.
            val latA = lat ?: return null
            val lngA = lng ?: return null
            return LatLng(latA, lngA)
        }

    override val displayableWeeklyRent: String?
        get() {
            // Follows the same rules as the median price, with rent truncated to an Int.
            return countryIso?.toCurrencyIsoCode()?.let { isoCode ->
                getRepresentingSuburbStatistics()?.rent?.toInt()?.getDefaultFormattedWithCurrency(isoCode)
            }
        }

    override val displayableTenantRatio: String?
        get() {
            return getRepresentingSuburbStatistics()?.tenantRatio?.formattedString(2)?.let {
                "$it%"
            }
        }

    private fun getRepresentingSuburbStatistics(): SuburbStatistic? {
        // The first suburb entry stands for the whole area.
        return rhaSuburbs?.firstOrNull()
    }
}

/**
 * Searches the stored user's interested areas for one at exactly this area's coordinates and
 * returns its id. Returns null when there is no user, no interested areas or no match.
 */
fun Area.getMatchedAreaId(): Int? {
    val user = Dependencies.DEPENDENCIES.userPrefs.user
    return user?.interestedAreas?.firstOrNull {areaIn ->
        areaIn.longitude != null && areaIn.longitude == lng &&
                areaIn.latitude != null && areaIn.latitude == lat
    }?.id
}
