/*
 * Gson target for what a user follows or has interacted with: property listings grouped as
 * followed, maybe and not interested, plus followed users, followed hashtags and joined groups.
 * Each group arrives as its own JSON object and is read into a nested class whose lists hold
 * integer ids; a missing object or key leaves the matching field null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class UserDataResult {
    @SerializedName("property_listings")
    var propertyListings: UserInteractedPropertyListingsResult? = null
    @SerializedName("users")
    var followedUsers: UsersConnectionResult? = null
    @SerializedName("hashtags")
    var userHashTags: UserHashTagsResult? = null
    @SerializedName("groups")
    var userGroups: UserGroupsResult? = null


    class UserInteractedPropertyListingsResult {
        @SerializedName("followed")
        var followedProperties: List<Int>? = null
        @SerializedName("maybe")
        var maybeProperties: List<Int>? = null
        @SerializedName("not_interested")
        var notInterestedProperties: List<Int>? = null
    }

    class UsersConnectionResult {
        @SerializedName("followed")
        var followedUsers: List<Int>? = null
    }

    class UserHashTagsResult {
        @SerializedName("followed")
        var followedHashtags: List<Int>? = null
    }

    /**
     * The groups object's followed key fills joinedGroups.
     */
    class UserGroupsResult {
        @SerializedName("followed")
        var joinedGroups: List<Int>? = null
    }
}
