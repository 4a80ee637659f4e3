/*
 * Shows the fixed "My Home" title on one line, cutting overflow with an ellipsis.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun MyHomeAppBarTitle() = Text(
    text = "My Home",
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
)
