/*
 * Holds ids of following users from key users, empty when absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class FollowersResult {
    @SerializedName("users")
    var userFollowers = emptyList<Int>()
}
