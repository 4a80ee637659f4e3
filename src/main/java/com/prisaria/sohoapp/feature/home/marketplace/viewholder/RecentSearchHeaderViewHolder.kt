/*
 * Header row for recent searches whose content comes entirely from its layout.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.model.RecentSearchHeaderItem

class RecentSearchHeaderViewHolder(_containerView: View) :
    BaseViewHolder<RecentSearchHeaderItem>(_containerView) {

    /**
     * Binds nothing, so the model's contents never affect the view.
     */
    override fun onBindViewHolder(model: RecentSearchHeaderItem?) {
    }
}
