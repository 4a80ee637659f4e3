package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.data.dtos.DocumentResult
import com.prisaria.sohoapp.extensions.PropertyDocuments
import org.json.JSONObject

class Document {
    var url: String? = null
    var name: String? = null

    constructor()

    constructor(documentResult: DocumentResult) {
        url = documentResult.url
        name = documentResult.documentName
    }

    /**
     * optString returns an empty string for a missing key, so this constructor never leaves url or
     * name null.
     */
    constructor(json: JSONObject) {
        url = json.optString("url")
        name = json.optString("document_name")
    }

    constructor(proDoc: PropertyDocuments) {
        url = proDoc.url
        name = proDoc.document_name
    }
}
