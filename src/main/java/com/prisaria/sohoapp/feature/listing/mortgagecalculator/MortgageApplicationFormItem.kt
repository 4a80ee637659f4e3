/*
 * List item carrying a displayable form, the estimated repayment text, the currency ISO code and a
 * minimal-display flag, and reporting its layout resource as the view type.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.views.MortgageApplicationFormDisplayable

class MortgageApplicationFormItem constructor(
    val displayable: MortgageApplicationFormDisplayable,
    var estRepayment: String,
    val currencyIso: String,
    val displayMinimal: Boolean,
) : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_mortgage_application_form
}
