package com.prisaria.sohoapp.feature.home.marketplace

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.AreaResult
import com.prisaria.sohoapp.data.enums.GeoFormat
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.extensions.getPlaceById
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.maps.model.LatLng as GmsMapsLatLng

/**
 * Resolves search locations into polygons for the marketplace map: server polygons for areas,
 * generated circles for radial searches.
 */
class MarketPlaceSearchManager(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val placesClient: PlacesClient,
) {
    companion object {
        const val MAP_PER_PAGE_RESULT = 30
        const val LIST_PER_PAGE_RESULT = 20
        private const val CIRCLE_STEPS = 40
        private const val FULL_CIRCLE_ANGLE = 360

        /**
         * Converts the two corners of a map bounding box into polygon search locations.
         */
        fun toLocations(boundingBoxPoints: Pair<LatLng, LatLng>): List<Location> {
            // The first corner of the pair becomes the first location; the output keeps the pair's
            // order.
            val startPoint = boundingBoxPoints.first
            val topStart = Location().apply {
                lat = startPoint.lat
                lng = startPoint.lng
                locationType = "MapArea"
                searchMethod = "Polygon"
            }
            val endPoint = boundingBoxPoints.second
            val bottomRight = Location().apply {
                lat = endPoint.lat
                lng = endPoint.lng
                locationType = "MapArea"
                searchMethod = "Polygon"
            }
            return listOf(topStart, bottomRight)
        }
    }

    /**
     * Builds the facet filters for the given search filter: countries, listing states
     * and suburb slugs.
     */
    fun createFacetFilters(filter: MarketplaceFilterWithSuburbs): List<List<String>> {
        val countryFilters = ArrayList<String>()
        val subrubFilters = ArrayList<String>()
        val salesTypeFilters = ArrayList<String>()
        filter.locations.forEach { location ->
            val state = location.state
            val country = location.country
            val postcode = location.postcode

            // Only spaces in the name are replaced. For example, name "Glen Park", state "VIC",
            // postcode "3000", country "AU" gives "Glen-Park-VIC-3000-AU". A null part appears as
            // "null".
            val suburbSlug =
                "${location.name.toString().replace(" ", "-")}-$state-$postcode-$country"

            // One entry per location, so several locations in one country add repeated entries.
            countryFilters.add("country:$country")
            subrubFilters.add("suburb_slug:$suburbSlug")
        }

        // Any sale type other than "buy" or "rent" leaves the listing state list empty.
        if (filter.marketplaceFilter.saleType == "buy") {
            salesTypeFilters.add("listing_state:sale")
            salesTypeFilters.add("listing_state:auction")
        } else if (filter.marketplaceFilter.saleType == "rent") {
            salesTypeFilters.add("listing_state:rent")
        }

        return listOf(
            countryFilters, // Country filters
            salesTypeFilters, // ListingState is sale or auction or rent
            subrubFilters, // Suburb slug filters
        )
    }

    /**
     * Gets the list of polygon coordinates based on the provided filter.
     *
     * @param filter The filter for filtering properties by polygon coordinates.
     * @return The polygons of the searched areas and of the radial search circles.
     */
    suspend fun getPolygonCoordinates(
        filter: MarketplaceFilterWithSuburbs,
    ): List<List<LatLng>> {
        // Must run first: circles further down need lat and lng, which may only be known after the
        // place lookup. Locations are updated in place.
        updateLocationPosition(filter.locations)

        val polygonResponse = ResponseUtils.getResponse {
            Dependencies.DEPENDENCIES.sohoService.getPolygonCoordinatesCoroutine(
                GeoFormat.Algolia.value,
                filter.locations.filter {
                    // Radial locations are drawn as circles rather than server polygons. Locations
                    // without an objectId are dropped from the request.
                    it.searchMethod != "Radial"
                }.mapNotNull { it.objectId },
            )
        }

        val polygonCoordinates = ArrayList<List<LatLng>>()

        val responseData = polygonResponse.data

        // On a failed request the server polygons are skipped, but the radial circles are still
        // returned.
        if (polygonResponse.status == Result.Status.SUCCESS &&
            responseData != null
        ) {
            polygonCoordinates.addAll(responseData.toPolygonCoordinates())
        }
        val circlesPolygonCoordinates =
            filter.locations
                .filter {
                    // Radial stations are left out here because getStationsCoordinates handles
                    // them.
                    it.searchMethod == "Radial" && it.facetType != "Station"
                }.map {
                    it.getCircleCoordinates(filter.marketplaceFilter.radiusInMeters)
                }
        if (circlesPolygonCoordinates.isNotEmpty()) {
            polygonCoordinates.addAll(circlesPolygonCoordinates)
        }
        return polygonCoordinates
    }

    /**
     * Gets the stations' coordinates based on the provided filter.
     *
     * @param filter The filter for filtering properties by polygon coordinates.
     * @return The circle coordinates of each station, keyed by its object id.
     */
    fun getStationsCoordinates(
        filter: MarketplaceFilterWithSuburbs,
    ): HashMap<Int, List<LatLng>> {

        // List of stations
        val stationsLocations =
            filter.locations
                .filter {
                    it.searchMethod == "Radial" && it.facetType == "Station"
                }

        val hashMap = HashMap<Int, List<LatLng>>()

        if (stationsLocations.isNotEmpty()) {
            stationsLocations.forEach {
                // Throws if a radial station has no objectId. A repeated id keeps the last circle.
                // A station without a position maps to an empty list.
                val objectId = it.objectId!!
                val coordinates = it.getCircleCoordinates(filter.marketplaceFilter.radiusInMeters)
                hashMap[objectId] = coordinates
            }
        }
        return hashMap
    }

    /**
     * Requests the position (latitude and longitude) for locations with a place ID but no position.
     */
    private suspend fun updateLocationPosition(locations: List<Location>) {
        val places =
            locations.filter {
                // Only locations with a place ID and a missing coordinate are looked up.
                !it.placeId.isNullOrBlank() &&
                    (it.lat == null || it.lng == null)
            }
                .map { placesClient.getPlaceById(it.placeId!!) }

        updateLatLng(locations, places)
    }

    /**
     * Converts this AreaResponse to a list of coordinates for a polygon.
     */
    private fun List<AreaResult>.toPolygonCoordinates(): List<List<LatLng>> {
        // Each ring is a flat list read in pairs as (lat, lng). An odd trailing value is dropped,
        // so [1.0, 2.0, 3.0] gives one point. The rings of all results are merged into one list.
        val polygons = mapNotNull { areaResult ->
            areaResult.coordinates
                ?.map { coordinates ->
                    coordinates
                        .chunked(2)
                        .filter { xy -> xy.size == 2 }
                        .map { xy -> LatLng(xy[0], xy[1]) }
                }
        }.flatten()
        return polygons.filter {
            it.isNotEmpty()
        }
    }

    /**
     * Creates a list of coordinates that represent a circular region for this location.
     *
     * This function generates a series of geographical coordinates that approximate
     * a circular area centered at this location with a given radius.
     *
     * @param radius The radius of the circular region in meters.
     * @return A list of coordinates representing the circular region, or an empty list
     *         if the location's latitude or longitude is not available.
     */
    private fun Location.getCircleCoordinates(radius: Double): List<LatLng> {
        val polygon = ArrayList<LatLng>()
        val coordinates: GmsMapsLatLng? =
            if (lat != null && lng != null) {
                GmsMapsLatLng(lat!!, lng!!)
            } else {
                null
            }
        coordinates?.let {
            var angle = 0
            // 360 / 40 = 9 degrees. The angle grows before each use, so the 41 points lie at 9, 18
            // … 369 degrees. The last point repeats the first and closes the ring.
            val step = FULL_CIRCLE_ANGLE / CIRCLE_STEPS
            repeat(CIRCLE_STEPS + 1) {
                angle += step
                val pointsToPolygon = SphericalUtil.computeOffset(coordinates, radius, angle.toDouble())
                polygon.add(
                    LatLng(
                        lat = pointsToPolygon.latitude,
                        lng = pointsToPolygon.longitude,
                    ),
                )
            }
        }
        return polygon
    }

    /**
     * Updates the latitude and longitude of locations based on the provided places.
     */
    private fun updateLatLng(
        locations: List<Location>,
        places: List<Place>,
    ) {
        places.forEach { locationDetail ->
            val location = locations.find { it.placeId == locationDetail.id }
            location?.lat = locationDetail.location?.latitude
            location?.lng = locationDetail.location?.longitude
        }
    }
}
