/*
 * Holds the list of selected property type strings and an optional country for the property type
 * row, keyed by its layout id.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterPropertyTypeItem(var selectedPropertyTypes: List<String>, var country: String?): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_property_type
    }
}
