/*
 * Lists item change and search actions, each tied to a fixed string.
 */
package com.prisaria.sohoapp.data.enums

enum class ActionType(val action: String) {
    ADD("item_added"),
    REMOVE("item_removed"),
    UPDATE("item_updated"),
    SEARCH("item_search")

}
