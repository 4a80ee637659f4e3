/*
 * Builds a screen whose long list scrolls beneath a top bar that fades from transparent to opaque
 * white over the first 250dp of scroll. MyHome owns the scroll position, the bar colour and the
 * fade distance, and on each composition passes them to ChangeStatusBarColor and
 * ChangeActionBarColor, which write the colours that the Scaffold's TopAppBar and the window then
 * use. The fade distance in pixels is written from inside the content lambda, so
 * ChangeActionBarColor reads the value left by the previous composition. AppTopBarBackButton is a
 * separate transparent bar with a back arrow.
 */
package com.prisaria.sohoapp.feature.agent

import android.app.Activity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowCompat

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyHome() {
    // Matches the height of the leading Spacer and is the scroll distance over which the bar fades
    // in.
    val expandedTopBarHeight = 250.dp
    val scroll = rememberScrollState()
    // Starts transparent and is overwritten by ChangeActionBarColor on every composition.
    val actionsBarColor = remember { mutableStateOf(Color.Transparent) }
    // Holds the fade distance in pixels and starts at 0 until the content lambda first sets it.
    val maxScroll = remember { mutableStateOf(0f) }

    // Reading scroll.value here makes MyHome recompose on every scroll change, so both colour
    // helpers rerun as the list moves.
    ChangeStatusBarColor(scroll.value > 0)
    ChangeActionBarColor(scrollState = scroll, maxScroll = maxScroll, actionsBarColor = actionsBarColor)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ListTitleCompose("Properties Start") },
                modifier = Modifier.statusBarsPadding(),
                colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = actionsBarColor.value)
            )
        },
        content = { innerPadding ->
            ConstraintLayout(modifier = Modifier.fillMaxSize().padding(WindowInsets.systemBars.asPaddingValues())) {
                Column(modifier = Modifier.verticalScroll(scroll)) {
                    // Pushes the list down by the full expanded height, so the first item starts
                    // below the area the bar fades over.
                    Spacer(modifier = Modifier.height(expandedTopBarHeight))
                    myContent(innerPadding)
                }
                // Converts 250dp to pixels for the current density, for example 500px at density
                // 2.0.
                maxScroll.value = with(LocalDensity.current) { expandedTopBarHeight.toPx() }
            }
        }
    )
}

// Fades the top bar in from transparent to white while scrolling up to maxScroll.
@Composable
fun ChangeActionBarColor(
    scrollState: ScrollState,
    maxScroll: MutableState<Float>,
    actionsBarColor: MutableState<Color>
) {
    // Worked example with a 500px fade distance: a scroll of 125px gives alpha 0.25, and 500px or
    // more gives opaque white.
    val scroll = scrollState.value.toFloat()
    // coerceIn keeps the alpha within 0 to 1.
    val newAlpha = (scroll / maxScroll.value).coerceIn(0f, 1f)
    if(scroll < maxScroll.value) {
        actionsBarColor.value = Color.White.copy(alpha = newAlpha)
    } else
        actionsBarColor.value = Color.White
}

/**
 * SideEffect runs after each successful composition, so the window colour follows the latest
 * isLight value.
 */
@Composable
fun ChangeStatusBarColor(isLight: Boolean) {
    val view = LocalView.current
    SideEffect {
        // Requires the view's context to be an Activity, because the window is taken from it by a
        // cast.
        val window = (view.context as Activity).window
        window.statusBarColor = (if(isLight) Color.White else Color.Transparent).toArgb()
        // Dark status bar icons are requested whether or not the bar is white.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
    }
}

/**
 * Stacks 23 titles, each followed by a 28dp gap, to give the screen enough height to scroll.
 */
@Composable
fun myContent(innerPadding: PaddingValues){
    Column {
        ListTitleCompose("Properties Start")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold 1")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold2")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold3")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold4")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold5")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Mid6")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold7")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold8")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold9")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold10")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold11")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold12")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold13")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold14")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold15")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold16")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold17")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold18")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold19")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold20")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold21")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Sold22")
        Spacer(modifier = Modifier.height(28.dp))
        ListTitleCompose("Properties Final23")
        Spacer(modifier = Modifier.height(28.dp))
        // Adds the Scaffold's bottom padding so the last title can scroll clear of the bottom
        // inset.
        Spacer(modifier = Modifier.height(innerPadding.calculateBottomPadding()))
    }
}

/**
 * Shows a transparent top bar with only a back arrow, whose click defaults to doing nothing, and
 * passes scrollBehavior to TopAppBar so the bar can react to scrolling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBarBackButton(scrollBehavior: TopAppBarScrollBehavior,
              backNavOnClick: () -> Unit = {}) {
    val colors = TopAppBarDefaults.largeTopAppBarColors(containerColor = Color.Transparent)
    TopAppBar(
        title = {},
        navigationIcon = { IconButton(onClick = backNavOnClick) { Icon(Icons.Default.ArrowBack, "Back") } },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}
