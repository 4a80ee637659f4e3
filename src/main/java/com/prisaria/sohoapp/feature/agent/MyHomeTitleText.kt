package com.prisaria.sohoapp.feature.agent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * Single-line "My Home" title, ellipsized when too long.
 */
@Composable
fun MyHomeTitleText() {
    // Long titles stay on one line and end with an ellipsis instead of wrapping.
    Text(
        text = "My Home",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
