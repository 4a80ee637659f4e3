@file:JvmMultifileClass
@file:JvmName("UtilsExtKt")

package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.models.User

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

// Part of the UtilsExtKt facade (Java calls UtilsExtKt.setIdentity), kept apart from UtilsExt.kt
// because only these functions need the Zendesk SDK.

/**
 * Identifies support requests by e-mail (anonymous identity with that e-mail).
 */
fun Zendesk.setIdentity(email: String) {
    setIdentity(
        AnonymousIdentity.Builder()
            .withEmailIdentifier(email)
            .build()
    )
}

/**
 * Identifies support requests as the given user (name and e-mail); a null user gives a plain
 * anonymous identity.
 */
fun Zendesk.setIdentity(user: User?) {
    val builder = AnonymousIdentity.Builder()
    user?.let {
        val name = listOfNotNull(it.firstName, it.lastName)
            .filter { part -> part.isNotBlank() }
            .joinToString(" ")
        if (name.isNotBlank()) {
            builder.withNameIdentifier(name)
        }
        it.email?.takeIf { email -> email.isNotBlank() }?.let { email ->
            builder.withEmailIdentifier(email)
        }
    }
    setIdentity(builder.build())
}

/**
 * Drops the name and e-mail given to support, leaving a plain anonymous identity.
 */
fun Zendesk.clearIdentity() {
    setIdentity(AnonymousIdentity())
}
