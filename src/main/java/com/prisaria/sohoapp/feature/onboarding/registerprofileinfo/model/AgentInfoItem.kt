/*
 * Holds an agent's profile fields, all mutable and optional, for one list row; its layout id is
 * the view type.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model

import android.net.Uri
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class AgentInfoItem(var agentUri: Uri? = null, var agentLicenceNumber: String? = null, var agentPosition: String? = null, var agencyName: String? = null, var agentWebsite: String? = null) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_agent_profile_info
    }
}
