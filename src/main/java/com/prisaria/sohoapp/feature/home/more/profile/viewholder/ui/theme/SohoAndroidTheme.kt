/*
 * Defines a fixed light Material 3 color scheme and a composable that wraps content in it. No dark
 * scheme is defined, so the system dark mode does not change these colors.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Roles not listed here, such as onPrimary or error, keep the lightColorScheme defaults.
 */
private val SohoLightColors = lightColorScheme(
    primary = Color(0xFF00BFA8),
    secondary = Color(0xFF0DAEE1),
    onSurface = Color(0xFF00004D),
    background = Color.White,
    surface = Color.White
)

/**
 * The app's Material 3 theme for Compose screens.
 */
@Composable
fun SohoAndroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = SohoLightColors, content = content)
}
