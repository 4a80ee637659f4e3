/*
 * Makes the whole view-more row tappable, reporting the item's title and category to its listener;
 * a null model sets no click listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesViewMoreItem

class UserPropertiesViewMoreHolder(
    val containerView: View,
    private val listener: UserPropertiesViewMoreHolder.ViewMoreListener
) : BaseViewHolder<UserPropertiesViewMoreItem>(containerView) {

    override fun onBindViewHolder(model: UserPropertiesViewMoreItem?) {
        model?.let {
            containerView.setOnClickListener {
                listener.onClicked(model.title, model.category)
            }
        }
    }

    /**
     * Receives the title and category carried by the view-more item.
     */
    interface ViewMoreListener {
        fun onClicked(title: String, category: UserPropertiesByCategory.UserPropertyCategory)
    }

}
