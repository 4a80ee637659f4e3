package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Items are ordered by id, a null id first; two items compare as 0 only when their ids match.
 */
class FavourableItem: Comparable<FavourableItem>{

    @SerializedName("favourable_id")
     var favourableId: Int? = null
    @SerializedName("favourable_type")
     var favourableType: String? = null
    @SerializedName("id")
     var id: Int? = null
    @SerializedName("user_id")
     var userId: Int? = null

    override fun compareTo(other: FavourableItem): Int {
      return compareValues(this.id, other.id)
    }
}
