/*
 * Gson fills the id, type, url and preview from their JSON keys, each left null when its key is
 * missing.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * Where tapping a notification leads.
 */
class NotificationRedirectionResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("preview")
    var preview: String? = null
}
