/*
 * Mortgage repayment kinds, principal or interest-only, with their string values.
 */
package com.prisaria.sohoapp.data.enums

enum class MortgageRepaymentType(val value: String) {
    WithPrincipal("principal"),
    InterestOnly("interest-only"),
}
