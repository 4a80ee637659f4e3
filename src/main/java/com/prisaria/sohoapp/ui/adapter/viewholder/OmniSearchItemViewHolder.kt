/*
 * Holds the omni-search row view; binding does nothing, so the row shows its layout as inflated.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder

class OmniSearchItemViewHolder(val containerView: View) :
    BaseViewHolder<OmniSearchItem>(containerView) {

    override fun onBindViewHolder(model: OmniSearchItem?) {

    }
}
