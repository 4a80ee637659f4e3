/*
 * Shows an agent's profile as a Compose scaffold whose content and error text read state held by
 * AgentProfileViewModel. A LaunchedEffect keyed on the id or slug asks the view model to load the
 * profile. The scroll state and maxScroll are created here and shared with the constraint-layout
 * content. Comparing the two decides whether the top bar shows the agent's name on a white
 * background or stays transparent and untitled. The call, e-mail and share actions appear only for
 * non-blank values. An error message replaces the page only when no agent loaded and loading has
 * stopped.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisaria.sohoapp.data.models.AgentData
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

/**
 * The agent profile for an id or slug: an app bar with back, call, e-mail and share, over the
 * profile (banner, information, performance, listings, appraisal, reviews, report link) and a
 * bottom appraisal card. The bar turns opaque once the banner has scrolled away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgentProfileScreen(
    profileIdOrSlug: String,
    goToListingDetail: (AlgoliaPropertyListing) -> Unit,
    goBack: () -> Unit,
    onShareClicked: (String) -> Unit,
    openDialer: (String) -> Unit,
    onEmailClicked: (String) -> Unit,
    openReportModal: (Int) -> Unit,
    agentProfileVm: AgentProfileViewModel = viewModel()
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // Starts at 0 and is handed to the content below; while it stays 0 the bar never counts as
    // scrolled past the banner.
    val maxScroll = remember { mutableStateOf(0) }
    val agentProfile = agentProfileVm.agentProfileState

    // Runs again only when profileIdOrSlug changes, not on every recomposition.
    LaunchedEffect(profileIdOrSlug) {
        agentProfileVm.loadAgentProfile(profileIdOrSlug)
    }

    val agent = agentProfile.value?.agentData
    // Example: with maxScroll 400, a scroll of 400 or more gives true and 399 gives false. With
    // maxScroll 0 it is false at any scroll.
    val isScrolledPastBanner = maxScroll.value > 0 && scrollState.value >= maxScroll.value
    // Remembered per callback, so the same lambda survives recompositions. Items that are not an
    // AlgoliaPropertyListing are ignored.
    val onItemClick: (Any?) -> Unit = remember(goToListingDetail) {
        { item -> (item as? AlgoliaPropertyListing)?.let(goToListingDetail) }
    }
    // An agent without an agentId opens no report modal.
    val onReportClick: (AgentData) -> Unit = remember(openReportModal) {
        { agentData -> agentData.agentId?.let(openReportModal) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (isScrolledPastBanner) {
                        // Shows an empty title while the agent or its name is still null.
                        Text(
                            text = agent?.name.orEmpty(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = BackClickAction(goBack)) { BackIconContent() }
                },
                actions = {
                    agent?.contactNumber?.takeIf { it.isNotBlank() }?.let {
                        // Shown only when the number is non-blank; the tapped button passes that
                        // same number.
                        IconButton(onClick = CallClickAction(openDialer, it)) {
                            Icon(Icons.Default.Call, contentDescription = "Call")
                        }
                    }
                    agent?.email?.takeIf { it.isNotBlank() }?.let {
                        IconButton(onClick = EmailClickAction(onEmailClicked, it)) {
                            Icon(Icons.Default.Email, contentDescription = "Email")
                        }
                    }
                    agent?.profileUrl?.takeIf { it.isNotBlank() }?.let {
                        IconButton(onClick = ShareClickAction(onShareClicked, it)) {
                            Icon(Icons.Default.Share, contentDescription = "Share")
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = if (isScrolledPastBanner) Color.White else Color.Transparent
                )
            )
        }
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // The builder returns a composable lambda, which is invoked here inside the
                // current composition with the shared scroll, profile and click state.
                AgentProfileConstraintLayoutContent(
                    this,
                    0,
                    {},
                    agentProfileVm,
                    innerPadding,
                    scrollState,
                    agentProfile,
                    maxScroll,
                    onItemClick,
                    0,
                    onReportClick,
                    context
                ).invoke(currentComposer, 0)
            }
            // A failed load leaves no agent; its message is shown instead of an empty page.
            val errorMessage = agentProfileVm.errorMessage.value
            // All three conditions are required. The message must not cover a loaded profile, must
            // not show while a load is still in progress, and there must be a message at all.
            if (agent == null && errorMessage.isNotEmpty() && !agentProfileVm.isShowProgress.value) {
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(24.dp)
                )
            }
        }
    }
}
