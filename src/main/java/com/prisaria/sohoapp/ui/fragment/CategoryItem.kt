/*
 * Gson-mapped category entry with optional display text and type, both null by default.
 */
package com.prisaria.sohoapp.ui.fragment

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("type")
    val type: String? = null
)
