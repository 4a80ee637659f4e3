package com.prisaria.sohoapp.data.dtos

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One actor of a notification. The operand is kept as raw JSON because its shape depends on type
 * ("User" or "PropertyListing"); Converter parses it again into the matching result class.
 */
class NotificationOperandWrapperResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("object")
    var notificationOperand: JsonObject? = null
}
