/*
 * Picker entry; id and icon are optional, display text defaults to empty.
 */
package com.prisaria.sohoapp.data.models

data class PickerItem(
    var id: String? = null,
    var displayableString: String = "",
    var icon: Int? = null
)
