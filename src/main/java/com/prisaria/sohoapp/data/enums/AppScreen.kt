/*
 * Maps each screen constant to a lowercase screen name; the names need not echo the constants, as
 * SEARCH_MAP gives map and HISTORY gives matches_history.
 */
package com.prisaria.sohoapp.data.enums

enum class AppScreen(val screenName: String) {
    MATCHES("matches"),
    MATCHES_LIST("matches_list"),
    SEARCH("search"),
    PROPERTY_LISTING("property_listing"),
    SIMILAR_PROPERTIES_PROPERTY_LISTING("similar_properties_property_listing"),
    AGENT_LISTING("agent_listing"),
    FEED_SUGGESTION("feed_suggestion"),
    SHORTLIST("shortlist"),
    SHORTLIST_MAP("shortlist_map"),
    SEARCH_MAP("map"),
    HISTORY("matches_history"),
    AGENT_PROFILE("agent_profile")
}
