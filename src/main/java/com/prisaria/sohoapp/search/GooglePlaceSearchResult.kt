/*
 * Wraps a Google Places autocomplete prediction as a location suggestion, copying its full,
 * primary and secondary text and its place id. Country and latLng are not filled from the
 * prediction. The display text is returned straight from the stored fields, and the icon is always
 * the places drawable.
 */
package com.prisaria.sohoapp.search

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion

class GooglePlaceSearchResult : LocationSearchResult, LocationSuggestion {
    var primaryText: String? = null
    var secondaryText: String? = null
    var source: LocationSource = LocationSource.GooglePlace
    var fullText: String? = null
    var placeId: String? = null
    var country: String? = null
    var latLng: LatLng? = null
    constructor() {

    }
    constructor(autocompletePrediction: AutocompletePrediction) {
        // A null style argument returns the text without highlight spans, and toString flattens
        // it.
        fullText = autocompletePrediction.getFullText(null).toString()
        primaryText = autocompletePrediction.getPrimaryText(null).toString()
        secondaryText = autocompletePrediction.getSecondaryText(null).toString()
        placeId = autocompletePrediction.placeId
    }

    override fun getDisplayablePrimaryText(): String? = primaryText
    override fun getDisplayableSecondaryText(): String? = secondaryText
    override fun getIcon(): Int  = R.drawable.ic_places
}
