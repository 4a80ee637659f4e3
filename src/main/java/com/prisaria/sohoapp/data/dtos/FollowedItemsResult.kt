/*
 * Lists ids a user follows or favourites, split into users, listings, properties, hashtags and
 * groups; each list stays empty when its key is absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class FollowedItemsResult {
    @SerializedName("users")
    var followedUsers = emptyList<Int>()

    @SerializedName("property_listings")
    var favouriteListings = emptyList<Int>()

    @SerializedName("properties")
    var favouriteProperties = emptyList<Int>()

    @SerializedName("hashtags")
    var followedHashTags = emptyList<Int>()

    @SerializedName("groups")
    var groups = emptyList<Int>()
}
