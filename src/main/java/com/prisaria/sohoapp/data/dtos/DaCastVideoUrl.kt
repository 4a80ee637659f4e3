/*
 * Gson maps the JSON url key onto the single url property.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class DaCastVideoUrl {
    @SerializedName("url")
    var url : String = ""
}
