/*
 * Fieldless review row whose only behaviour is returning the review layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class ReviewItem : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_review
}
