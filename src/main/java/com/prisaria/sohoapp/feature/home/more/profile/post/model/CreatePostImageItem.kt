package com.prisaria.sohoapp.feature.home.more.profile.post.model

import android.net.Uri
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

/**
 * One image attached to the post being composed; uri is where the image is read from.
 */
class CreatePostImageItem(val uri: Uri) : BaseModel {
    override fun getItemViewType() = R.layout.item_create_post_image
}
