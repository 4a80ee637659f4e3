/*
 * Bundles the title, CustomiseRepaymentForm and display flags that a loan eligibility row needs,
 * along with a rent price held as an Int, and reports the loan eligibility layout as its view
 * type.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm

class ListingMortgageEligibilityItem(
    val isRentProperty: Boolean,
    val title: String,
    val customiseRepaymentForm: CustomiseRepaymentForm,
    val displayMinimal: Boolean,
    val rentPrice: Int
) :
    BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_loan_eligibility
    }
}
