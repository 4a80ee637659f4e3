/*
 * Gson-bound service market entry; name, state, display name and order are all nullable,
 * defaulting to null.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

data class ServiceMarketItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("display_name")
	val displayName: String? = null,

	@field:SerializedName("order")
	val order: Int? = null
)
