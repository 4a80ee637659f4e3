/*
 * Holds a document's URL and display name, filled from a parcel, a DocumentResult, a JSON object
 * or a PropertyDocuments entry. writeToParcel writes the two fields as two strings, url then name,
 * in the same order the parcel constructor reads them back.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.DocumentResult
import com.prisaria.sohoapp.extensions.PropertyDocuments
import org.json.JSONObject

class Document : Parcelable {
    var url: String? = null
    var name: String? = null

    constructor()

    constructor(parcel: Parcel) {
        url = parcel.readString()
        name = parcel.readString()
    }

    constructor(documentResult: DocumentResult) {
        url = documentResult.url
        name = documentResult.documentName
    }

    /**
     * optString returns an empty string rather than null when a key is absent, so a Document built
     * from JSON has no null fields.
     */
    constructor(json: JSONObject) {
        url = json.optString("url")
        name = json.optString("document_name")
    }

    constructor(proDoc: PropertyDocuments) {
        url = proDoc.url
        name = proDoc.document_name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(parcel)
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
