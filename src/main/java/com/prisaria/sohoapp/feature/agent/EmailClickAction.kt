/*
 * Binds an email address to a callback so that each no-argument call passes that address along.
 */
package com.prisaria.sohoapp.feature.agent

internal class EmailClickAction(
    private val onEmailClick: (String) -> Unit,
    private val email: String,
) : () -> Unit {
    override fun invoke() = onEmailClick(email)
}
