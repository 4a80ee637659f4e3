/*
 * Image Uri paired with a string, plus an upload flag that starts true.
 */
package com.prisaria.sohoapp.feature.chat.model

import android.net.Uri

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

data class PendingMessage(
    var imageFile: Pair<Uri,String>,
    var uploadSuccessful: Boolean = true,
) : BaseModel {

    /**
     * The layout resource id doubles as the view type.
     */
    override fun getItemViewType(): Int {
        return R.layout.item_pending_chat_image
    }

}
