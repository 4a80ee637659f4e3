/*
 * Row layouts for choice lists, each tied to its items-per-row string.
 */
package com.prisaria.sohoapp.data.enums

enum class ChoiceType(val type: String) {
    ROW_ONE("per_row_one_item"),
    ROW_ONE_ICON("per_row_one_item_with_icon"),
    ROW_FOUR("per_row_four_items"),
    ROW_TWO("per_row_two_items")

}
