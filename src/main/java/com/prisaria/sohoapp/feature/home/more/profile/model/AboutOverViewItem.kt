/*
 * Profile overview row with a nullable intro, a non-null list of interested areas that may still
 * be empty, and a required join-date string.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InterestedArea

class AboutOverViewItem(
        val intro: String?,
        val areaInterested: List<InterestedArea>,
        val dateJoined: String,
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_profile_overview
}
