/*
 * Gson wrapper reading the response's "data" key into optional agentData.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

data class AgentProfile(
    @SerializedName("data")
    val agentData: AgentData? = null
)
