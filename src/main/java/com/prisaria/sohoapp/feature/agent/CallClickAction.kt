/*
 * Binds a mobile number to a callback so that each no-argument call passes that number along.
 */
package com.prisaria.sohoapp.feature.agent

internal class CallClickAction(
    private val onCallClick: (String) -> Unit,
    private val mobileNo: String,
) : () -> Unit {
    override fun invoke() = onCallClick(mobileNo)
}
