/*
 * One agent's entry in the call sheet; imageUrl may be null.
 */
package com.prisaria.sohoapp.feature.listing

data class AgentCallOption(val imageUrl: String?,
                            val name: String,
                            val mobileNo: String)
