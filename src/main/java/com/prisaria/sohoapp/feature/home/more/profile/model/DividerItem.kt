/*
 * Fieldless divider row whose sole role is to supply the divider layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class DividerItem : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_divider
}
