/*
 * Carries a mobile number string in a row whose view type is the user contact action layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class UserContactActionItem(val mobileNumber: String) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_user_contact_action
    }

}
