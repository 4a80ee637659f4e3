/*
 * Row model with a replaceable list of interested areas and an optional maximum width; its layout
 * id is the view type.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea

class UserInterestedAreaSelectionItem(var areas: List<InterestedArea>, val maxWidth: Int? = null) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_area_interested_in
    }
}
