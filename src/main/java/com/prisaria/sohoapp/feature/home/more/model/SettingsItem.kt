/*
 * Row model for a settings list, rendered with the item_settings layout through its view type.
 */
package com.prisaria.sohoapp.feature.home.more.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class SettingsItem(val moreItem: String, val showNotificationIndicator: Boolean): BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_settings
}
