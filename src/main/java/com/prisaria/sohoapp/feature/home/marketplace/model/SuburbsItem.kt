/*
 * List model grouping several areas under one card type and showing them through the suburbs
 * layout.
 */
package com.prisaria.sohoapp.feature.home.marketplace.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.feature.home.marketplace.SuburbCardType

class SuburbsItem(val areas: List<Area>, val cardType: SuburbCardType) : BaseModel {
    override fun getItemViewType(): Int = R.layout.item_suburbs
}
