/*
 * List model for one suburb card, with a mutable flag for an add in progress and a screen-width
 * flag that defaults to true.
 */
package com.prisaria.sohoapp.feature.home.marketplace.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.data.models.getMatchedAreaId
import com.prisaria.sohoapp.feature.home.marketplace.SuburbCardType
import com.prisaria.sohoapp.views.BasicSuburbDisplayable

class SuburbItem(
    val suburb: BasicSuburbDisplayable,
    val cardType: SuburbCardType,
    var areaAddingInProgress: Boolean = false,
    val shouldMatchScreenWidth: Boolean = true
) : BaseModel {

    /**
     * Worked out again on every read. It is true only when the suburb is an Area and
     * getMatchedAreaId returns non-null, so any other displayable type is false.
     */
    val added: Boolean
        get() = ((suburb as? Area)?.getMatchedAreaId()) != null

    override fun getItemViewType(): Int = R.layout.item_suburb
}
