/*
 * Holds a title and a property category for a view-more row typed by the item_properties_view_more
 * layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class UserPropertiesViewMoreItem(
    val title: String,
    val category: UserPropertiesByCategory.UserPropertyCategory
    ) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_properties_view_more
    }
}
