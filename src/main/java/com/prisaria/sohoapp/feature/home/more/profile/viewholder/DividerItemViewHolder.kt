package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder

/**
 * Accepts any BaseModel because no field of the model is read.
 */
class DividerItemViewHolder constructor(
        private val baseContainerView: View
) : BaseViewHolder<BaseModel>(baseContainerView) {

    override fun onBindViewHolder(model: BaseModel?) {
     // nothing to bind, the layout only shows a divider
    }
}
