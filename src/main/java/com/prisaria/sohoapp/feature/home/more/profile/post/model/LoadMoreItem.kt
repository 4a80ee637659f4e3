/*
 * Marks a row that carries no data and is drawn with the load-more layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class LoadMoreItem(): BaseModel {
    override fun getItemViewType() = R.layout.item_load_more
}
