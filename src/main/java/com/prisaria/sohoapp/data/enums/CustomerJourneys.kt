/*
 * Customer journey questions, each tied to a label; the labels mix lowercase and capitalised
 * forms.
 */
package com.prisaria.sohoapp.data.enums

enum class CustomerJourneys(val type: String) {
    WHEN_BUY("when buy"),
    WHEN_MOVE("when move"),
    FINANCE_APPROVE("Finance Approve"),
    INVEST_HOME("Invest or Home"),
    UPGRADE_SELL("Upgrade or Sell"),
    FIRST_HOME_BUYER("First Home Buyer")
}
