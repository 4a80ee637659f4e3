/*
 * Collects an email, subject and description for a ticket and checks them in a fixed order,
 * returning the code of the first failing field from the companion constants.
 */
package com.prisaria.sohoapp.data.dtos

import com.prisaria.sohoapp.utils.isEmail

class CreateTicketRequest() {

    var email: String? = null

    var subject: String? = null

    var description: String? = null

    constructor(email: String, subject: String, description: String) : this() {
        this.email = email
        this.subject = subject
        this.description = description
    }

    /**
     * Returns the code of the first invalid field, or null when the request is valid.
     */
    fun isValidRequest(): Int? {

        // Copies into locals so the null checks below can smart-cast these mutable properties.
        val emailAddress = email
        val chosenSubject = subject
        val chosenDescription = description

        // isNullOrBlank short-circuits, so isEmail only runs on a non-null, non-blank address.
        if (emailAddress.isNullOrBlank() || !emailAddress.isEmail()) {
            return INVALID_EMAIL
        }

        if (chosenSubject.isNullOrBlank()) {
            return INVALID_SUBJECT
        }

        if (chosenDescription.isNullOrBlank()) {
            return INVALID_DESCRIPTION
        }


        return null

    }

    companion object {

        const val INVALID_EMAIL = 1

        const val INVALID_SUBJECT = 2

        const val INVALID_DESCRIPTION = 3

    }

}
