/*
 * Wraps a back callback as a no-argument function that forwards each call unchanged.
 */
package com.prisaria.sohoapp.feature.agent

internal class BackClickAction(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBackClick()
}
