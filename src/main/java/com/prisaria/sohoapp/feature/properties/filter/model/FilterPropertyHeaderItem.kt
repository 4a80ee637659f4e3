/*
 * Holds the country text shown in the property type header row; its layout resource id serves as
 * the row's view type.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterPropertyHeaderItem(var country: String): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_filter_property_type_header
    }
}
