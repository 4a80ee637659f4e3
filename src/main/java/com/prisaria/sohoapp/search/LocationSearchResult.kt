package com.prisaria.sohoapp.search

/**
 * This class contains information about the location searched
 */
interface LocationSearchResult {}
