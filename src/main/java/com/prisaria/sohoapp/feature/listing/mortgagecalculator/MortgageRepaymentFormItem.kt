/*
 * Wraps a repayment form as a list item whose view type selects the repayment form layout.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class MortgageRepaymentFormItem(
    val form: CustomiseRepaymentForm
) : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_mortgage_repayment_form

}
