package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm

/**
 * Property form of Property.getMortgageForm(): a new repayment form for the listing on each read.
 */
val Property.mortgageForm: CustomiseRepaymentForm
    get() = getMortgageForm()
