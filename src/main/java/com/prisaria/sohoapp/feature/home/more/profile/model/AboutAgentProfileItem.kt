/*
 * Carries an agent's logo, position, agency web address, licence number and agency name for one
 * list row, and every field is nullable, so whatever binds it must cope with each one being
 * absent.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class AboutAgentProfileItem(
        val agentLogoUrl: String?,
        val agentPosition: String?,
        val agencyWebUrl: String?,
        val agentLicenceNumber: String?,
        val agencyName: String?
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_profile_agent
}
