/*
 * Flips the shared expanded flag on every call, so true becomes false and false becomes true.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.runtime.MutableState

internal class MarketsToggleAction(
    private val isExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        isExpanded.value = isExpanded.value.not()
    }
}
