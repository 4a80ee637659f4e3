/*
 * Holds a CharSequence detail and a mutable requiredMaxLines, -1 by default, for a profile header
 * detail row.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class UserDetailItem(
    val detail: CharSequence,
    var requiredMaxLines: Int = -1
) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_user_profile_header_detail
    }

}
