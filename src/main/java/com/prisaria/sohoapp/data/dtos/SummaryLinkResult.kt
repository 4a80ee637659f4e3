/*
 * Gson target pairing link text, which starts as an empty string rather than null, with an
 * optional redirection resource.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class SummaryLinkResult {
    @SerializedName("redirection_resource")
    var redirectionResourceResult: RedirectionResourceResult? = null
    @SerializedName("text")
    var text: String = ""
}
