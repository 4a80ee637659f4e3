/*
 * Data-free list entry whose view type selects the terms layout and its holder.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class MortgageApplicationTermsItem : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_mortgage_application_terms

}
