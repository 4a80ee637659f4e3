/*
 * Gson target for a keyed, labelled option; the JSON meta object is read into a nested class
 * holding one category string.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class SohoOptionResult {
    @SerializedName("key")
    var key: String? = null
    @SerializedName("label")
    var label: String? = null
    @SerializedName("meta")
    var category: SohoOptionCategoryResult? = null

    class SohoOptionCategoryResult {
        @SerializedName("category")
        var categoryString: String? = null
    }
}
