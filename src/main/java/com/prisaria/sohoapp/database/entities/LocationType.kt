/*
 * Kinds of location, stored by name in Location.locationType and compared there.
 */
package com.prisaria.sohoapp.database.entities

enum class LocationType {
    CurrentLocation,
    AlgoliaArea,
    GooglePlace,
    MapArea;
}
