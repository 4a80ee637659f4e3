/*
 * Marks the reset filter row; it carries no data, only the layout id used as its view type.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterResetItem: BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_reset_filter
    }
}
