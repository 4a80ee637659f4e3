/*
 * Gson model for one story; every field is nullable with a null default, so a key missing from the
 * JSON leaves that property null, and the category list may hold null entries.
 */
package com.prisaria.sohoapp.ui.fragment

import com.google.gson.annotations.SerializedName

data class StoriesItem(

    @field:SerializedName("sub_title")
    val subTitle: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("tag")
    val tag: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("category")
    val category: List<CategoryItem?>? = null,

    @field:SerializedName("poster")
    val poster: String? = null
)
