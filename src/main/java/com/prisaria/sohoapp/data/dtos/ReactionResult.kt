/*
 * Gson target for one reaction; id is a non-null Int and stays 0 when the key is missing.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class ReactionResult {

    @SerializedName("author")
    var author: UserResult? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("reaction_type")
    var reactionType: String? = null

}
