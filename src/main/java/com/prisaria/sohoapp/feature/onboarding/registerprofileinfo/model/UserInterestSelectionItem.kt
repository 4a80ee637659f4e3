/*
 * Row model wrapping a set of intention strings that may be null; its layout id is the view type.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class UserInterestSelectionItem(val intentions: HashSet<String>?) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_user_interests
    }
}
