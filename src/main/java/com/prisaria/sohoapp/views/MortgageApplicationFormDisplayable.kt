/*
 * Read-only form values for display, implemented by MortgageApplicationForm.
 */
package com.prisaria.sohoapp.views

import com.prisaria.sohoapp.data.models.MobileNumber

interface MortgageApplicationFormDisplayable {
    val displayableHouseholdIncome: String?
    val displayablePurposeList: List<String>
    val displayableMobileNumber: MobileNumber?
}
