package com.prisaria.sohoapp.feature.agent

import androidx.compose.runtime.Composable

/**
 * Empty composable content slot.
 */
@Composable
fun AgentProfilePlaceholder() {
}
