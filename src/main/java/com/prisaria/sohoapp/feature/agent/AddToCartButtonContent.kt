package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Button content showing the "ADD TO CART" title.
 */
@Composable
fun RowScope.AddToCartButtonContent() {
    // The RowScope receiver is unused here and only limits callers to row content.
    ListTitleCompose("ADD TO CART")
}
