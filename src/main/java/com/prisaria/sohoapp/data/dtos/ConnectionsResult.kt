/*
 * Gson maps the users and requests JSON arrays onto these lists, which start out empty.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class ConnectionsResult {
    @SerializedName("users")
    var users: List<PropertyUserResult> = ArrayList()

    @SerializedName("requests")
    var requests: List<ConnectionRequestResult> = ArrayList()
}
