/*
 * Journey answer labels whose constant names don't predict them, as MONTH_0 gives Just browsing,
 * WEEK_2 Straight away and NA not_applicable.
 */
package com.prisaria.sohoapp.data.enums

enum class CustomerJourneysOptions(val type: String) {
    MONTH_1("within 1 month"),
    MONTH_2("within 2 months"),
    MONTH_3("within 3 months"),
    MONTH_6("within 6 months"),
    MONTH_0("Just browsing"),
    WEEK_2("Straight away"),
    YES("Yes"),
    NO("No"),
    NOT_YET("Not Yet"),
    HOME("Home"),
    INVESTMENT("Investment"),
    FIRST_HOME("First home buyer"),
    NA("not_applicable")
}
