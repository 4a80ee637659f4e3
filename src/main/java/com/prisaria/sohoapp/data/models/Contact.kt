package com.prisaria.sohoapp.data.models

/**
 * A phone contact picked for an invitation. id is the contact's row id, -1 when it has none.
 */
data class Contact(val id: Int, val name: String, val number: String?)
