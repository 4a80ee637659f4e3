/*
 * Wraps a list of history items read from the "data" JSON key.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

data class MatchesHistory(
    @SerializedName("data")
    val data: List<HistoryItem>? = null
)
