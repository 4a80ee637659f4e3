/*
 * Lists the location facet kinds. Each has a lowercase typeName that incoming facet_type strings
 * are matched against, and a priority. suggestionsTitle and icon map each kind to a heading and a
 * drawable, and both when expressions are exhaustive, so a new constant must be added to each.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.R

enum class FacetType(val typeName: String, val priority: Int) {
    Suburb("suburb",1),
    PlanningArea("planning_area",2),
    District("district",3),
    Station("station",4),
    Council("council",5),
    Neighborhood("neighborhood", 6);

    fun suggestionsTitle() = when (this) {
        Station -> "Search around Stations"
        Council -> "Search by Regions"
        District -> "Search within Districts"
        Neighborhood -> "Search around Neighborhoods"
        Suburb -> "Search within Suburbs"
        PlanningArea -> "Search by Areas"
    }

    fun icon() = when (this) {
        Station -> R.drawable.ic_train
        Council -> R.drawable.ic_district
        District -> R.drawable.ic_district
        Neighborhood -> R.drawable.ic_neighbourhood
        Suburb -> R.drawable.ic_suburb
        PlanningArea -> R.drawable.ic_neighbourhood
    }
}
