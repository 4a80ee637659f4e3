/*
 * Runs a location query against Typesense, Google Places or both, on the IO dispatcher, as chosen
 * by the searchType fixed at construction. Typesense documents become AlgoliaSearchResult and
 * Places predictions become GooglePlaceSearchResult. An unsuccessful Typesense status, missing
 * data, no hits or a null PlacesClient each yield an empty list from that source.
 */
package com.prisaria.sohoapp.search

import android.util.Log

import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.extensions.getAutocompletePredictions
import com.prisaria.sohoapp.repository.TypeSenseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationSearchClientImpl (
    private val placesClient: PlacesClient?,
    private val searchType: LocationSearchType,
    private  val tsRepository: TypeSenseRepository): LocationSearchClient {

    override suspend fun searchCoroutine(queryBuilder: LocationSearchQueryBuilder): List<LocationSearchResult> = withContext(Dispatchers.IO) {

        return@withContext when (searchType) {
            LocationSearchType.GooglePlacesOnly -> getGooglePlacesResults(queryBuilder)
            // Google Places is asked only when Typesense finds nothing.
            LocationSearchType.AlgoliaFallbackGoogle -> getTypeSenseResults(queryBuilder).ifEmpty { getGooglePlacesResults(queryBuilder) }
            // Typesense results come first in the combined list.
            LocationSearchType.Both -> getTypeSenseResults(queryBuilder) + getGooglePlacesResults(queryBuilder)
            else               -> getTypeSenseResults(queryBuilder)
        }
    }

    /**
     * Maps each hit's document to an AlgoliaSearchResult, logging and returning an empty list when
     * the status is not SUCCESS, the data is null or there are no hits.
     */
    private suspend fun getTypeSenseResults(queryBuilder: LocationSearchQueryBuilder): List<LocationSearchResult> = withContext(Dispatchers.IO)  {
        // Enum toString gives constant names, so this evaluates to "facet_type:[Station,Suburb]".
        var filterBy = "facet_type:[" + FacetType.Station + "," + FacetType.Suburb + "]"
        // The query is searched in the name and postcode fields.
        val facetResult = tsRepository.getLocationList(queryBuilder.queryText, "name,postcode", filterBy, 5, 1)
        when (facetResult.status) {
            Result.Status.SUCCESS -> {
                if (facetResult.data != null) {
                    val locations = facetResult.data?.body()
                    val hits = locations?.hits
                    if (locations == null || hits == null || hits.isEmpty()) {
                        Log.i("typesense", "No Locations Found")
                        return@withContext emptyList()
                    } else {
                        // Hits without a document are skipped
                        return@withContext hits.mapNotNull {
                            it?.document?.let { document -> AlgoliaSearchResult(document) }
                        }}
                } else {
                    Log.i("typesense", "No Data ")
                    return@withContext emptyList()
                }
            }
            else -> {
                Log.i("typesense", "getTypeSenseResults Faild! ")
                return@withContext emptyList()
            }
        }
    }

    private suspend fun getGooglePlacesResults(queryBuilder: LocationSearchQueryBuilder): List<LocationSearchResult> {
        // Without a PlacesClient, no Places request is made.
        val placesClient = placesClient ?: return emptyList()
        return placesClient.getAutocompletePredictions(
            queryBuilder.queryText, queryBuilder.countryLocale, queryBuilder.typeFilter
        )?.take(queryBuilder.maxSuggestionsCount)
            ?.map {
                // The prediction constructor never sets country, so here it always comes from the
                // query builder.
                GooglePlaceSearchResult(it).apply { if(this.country == null) this.country = queryBuilder.country }
            } ?: emptyList()
    }
}
