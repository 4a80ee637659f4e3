/*
 * Holds one category's listings plus a separate total count and a view-all flag for a user
 * properties row.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

/**
 * totalListings is passed in apart from properties, so nothing here ties it to properties.size.
 */
class UserPropertiesByCategoryItem(
    val category: UserPropertiesByCategory.UserPropertyCategory,
    val properties: List<AlgoliaPropertyListing>,
    val totalListings: Int,
    val showViewAll: Boolean
    ) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_user_properties
    }
}
