/*
 * Gson target listing integer ids under followed, not interested and maybe, each list null if its
 * key is missing.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class UserInteractedPropertyIdsResult {
    @SerializedName("followed")
    var followedIds: List<Int>? = null
    @SerializedName("not_interested")
    var notInterestedIds: List<Int>? = null
    @SerializedName("maybe")
    var maybeIds: List<Int>? = null
}
