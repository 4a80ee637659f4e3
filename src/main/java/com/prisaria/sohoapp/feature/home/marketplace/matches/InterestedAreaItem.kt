/*
 * Wraps an InterestedArea as a list model whose view type is the interested-area row layout id.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea

class InterestedAreaItem(val interestedArea: InterestedArea) : BaseModel {

    override fun getItemViewType(): Int {
        return R.layout.item_interested_area
    }
}
