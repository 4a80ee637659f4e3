/*
 * Binds a URL to a callback so that each no-argument call passes that URL along.
 */
package com.prisaria.sohoapp.feature.agent

internal class ShareClickAction(
    private val onShareClick: (String) -> Unit,
    private val url: String,
) : () -> Unit {
    override fun invoke() = onShareClick(url)
}
