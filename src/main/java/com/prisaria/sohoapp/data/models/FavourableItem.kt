package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Two items compare as 0 only when their ids match, both null included; otherwise always -1.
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
      return if(this.id == other.id){
           0
       }else{
           -1
       }
    }
}
