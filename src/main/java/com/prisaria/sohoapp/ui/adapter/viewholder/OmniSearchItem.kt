/*
 * Marks a list slot for the omni-search row, using the omni-search layout resource as its view
 * type.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import androidx.annotation.LayoutRes
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class OmniSearchItem : BaseModel {
    override val itemViewType: Int
        @LayoutRes
        get() = R.layout.item_omni_search
}
