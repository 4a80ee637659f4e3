/*
 * Groups locations under one result type, which the adapter renders as a header above them.
 */
package com.prisaria.sohoapp.feature.manage

import com.prisaria.sohoapp.data.enums.SearchResultType
import com.prisaria.sohoapp.data.models.SearchLocation

class SearchLocationSection(
    val type: SearchResultType,
    var locations: List<SearchLocation>)
