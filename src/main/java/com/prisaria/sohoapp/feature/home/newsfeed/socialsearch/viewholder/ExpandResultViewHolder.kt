/*
 * Binds a result-type row by making the whole row clickable and forwarding its result type to the
 * search result listener.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.adapter.SocialSearchResultAdapter
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.ExpandResultItem

class ExpandResultViewHolder(val containerView: View,
                             private val listener: SocialSearchResultAdapter.SocialSearchResultListener)
    : BaseViewHolder<ExpandResultItem>(containerView) {

    override fun onBindViewHolder(model: ExpandResultItem?) {

        // The listener is replaced on each bind, so a recycled view reports its current model; a
        // null model makes the click do nothing.
        containerView.setOnClickListener {
            model?.resultType?.let { resultType ->
                listener.onViewAllClicked(resultType)
            }
        }
    }
}
