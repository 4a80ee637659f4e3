/*
 * Holds a user name, subtitle and verified flag for a row typed by the profile name header layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class UserNameItem(
    val userName: String,
    val subtitle: String,
    val isVerifiedUser: Boolean
) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_user_profile_name_header
    }

}
