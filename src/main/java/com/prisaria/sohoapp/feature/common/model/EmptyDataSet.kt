/*
 * List item marking an empty data set, rendered with the item_empty_dataset layout.
 */
package com.prisaria.sohoapp.feature.common.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class EmptyDataSet: BaseModel {

    override fun getItemViewType(): Int = R.layout.item_empty_dataset
}
