/*
 * Maps the JSON key url onto fileUrl, which stays null when absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class FileResult {
    @SerializedName("url")
    var fileUrl: String? = null
}
