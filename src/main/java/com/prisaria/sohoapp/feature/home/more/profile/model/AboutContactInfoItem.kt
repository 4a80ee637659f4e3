/*
 * Email and mobile for one contact row, both nullable; its view type is the contact-info layout
 * id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class AboutContactInfoItem(
        val email: String?,
        val mobile: String?
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_profile_contact_info
}
