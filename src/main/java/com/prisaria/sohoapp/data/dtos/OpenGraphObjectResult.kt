package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A link preview: the URL and the Open Graph data read from it.
 */
class OpenGraphObjectResult {
    @SerializedName("url")
    var url: String? = null

    @SerializedName("og_meta")
    var hybridGraphObjectResult: HybridGraphObjectResult? = null
}
