/*
 * Wraps a Comment as a list row drawn with the item_comment layout, along with an own-post flag
 * and an optional temporary id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Comment

class CommentItem(val comment: Comment,
                  val isForOwnPost: Boolean,
                  val tempId: Long? = null): BaseModel {
    override fun getItemViewType() = R.layout.item_comment
}
