/*
 * Row model pairing a fixed user role with a selected flag that can change; its layout id is the
 * view type.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.UserRole

class UserRoleItem(val role: UserRole, var isSelected: Boolean) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_user_role
    }
}
