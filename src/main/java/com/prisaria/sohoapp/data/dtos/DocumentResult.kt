package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A listing document, e.g. a floorplan (document_name "floorplan").
 */
class DocumentResult {
    @SerializedName("url")
    var url: String? = null

    @SerializedName("document_name")
    var documentName: String? = null
}
