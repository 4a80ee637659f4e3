/*
 * Reasons a view can be empty, each with a lowercase status string.
 */
package com.prisaria.sohoapp.data.enums

enum class EmptyStatus(val status: String) {
    HOORAY("hooray"),
    NO_PROPERTY("no_property"),
    NO_INTERNET("no_internet"),

    }
