/*
 * Placeholder row for an empty feed: the holder only wraps its view, and binding a NoPostItem sets
 * nothing.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.NoPostItem

class NoPostsViewHolder(containerView: View) : BaseViewHolder<NoPostItem>(containerView) {

    override fun onBindViewHolder(model: NoPostItem) {

    }
}
