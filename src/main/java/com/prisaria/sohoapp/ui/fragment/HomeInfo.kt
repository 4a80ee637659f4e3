/*
 * Maps a JSON update notice to nullable fields: a must-update flag, a version number and a
 * message.
 */
package com.prisaria.sohoapp.ui.fragment

import com.google.gson.annotations.SerializedName

data class HomeInfo(
    @SerializedName("must_update")
    val mustUpdate: Boolean? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("update_message")
    val updateMessage: String? = null
)
