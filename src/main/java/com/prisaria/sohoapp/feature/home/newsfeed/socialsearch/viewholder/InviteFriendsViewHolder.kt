/*
 * Binding leaves the row untouched, so it shows the inflated layout as is, whatever model is
 * passed.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.search.model.InviteFriendsItem

class InviteFriendsViewHolder(val containerView: View) : BaseViewHolder<InviteFriendsItem>(containerView) {

    override fun onBindViewHolder(model: InviteFriendsItem?) {

    }
}
