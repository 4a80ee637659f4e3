/*
 * Gson target wrapping the JSON data array as a list of DataItem, null if absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

data class TravelResult(

    @field:SerializedName("data")
    val data: List<DataItem>? = null
)
