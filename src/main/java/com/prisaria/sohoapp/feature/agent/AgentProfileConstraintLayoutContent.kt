/*
 * Builds the agent profile screen inside a ConstraintLayout scope. While the view model reports
 * progress it shows a loading view; otherwise it shows a scrolling column of agent sections. A
 * bottom card is shown in both cases. Two remembered states link the parts: a scroll target that
 * Reviews writes and AgentInformation's callback scrolls to, and an appraisal URL that the column
 * sets and the bottom card reads. Each pass reads the helpers hash, resets the scope and creates
 * references before laying anything out, then ends by comparing the hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prisaria.sohoapp.feature.agent

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.prisaria.sohoapp.data.models.AgentData
import com.prisaria.sohoapp.data.models.AgentProfile

import kotlinx.coroutines.launch

/**
 * agentProfile, maxScroll and scrollState are state objects passed in by the caller, so this class
 * shares them with the caller rather than holding its own copies.
 */
internal class AgentProfileConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val agentProfileVm: AgentProfileViewModel,
    private val innerPadding: PaddingValues,
    private val scrollState: ScrollState,
    private val agentProfile: MutableState<AgentProfile?>,
    private val maxScroll: MutableState<Int>,
    private val onItemClick: Function1<Any?, Unit>,
    dirty: Int,
    private val onReportClick: Function1<AgentData, Unit>,
    private val context: Context
) : Function2<Composer, Int, Unit> {

    /**
     * Lets an instance be passed wherever a (Composer, Int) content function is expected, handing
     * both arguments to content each time the layout composes it.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        // The body below is a composable lambda; compiled, it is itself a (Composer, Int) function.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }

    /**
     * Order matters here. The hash is read before reset so the final check can see helpers added
     * during this pass, and createRefs follows reset so the three references belong to this pass.
     */
    private val content: @Composable () -> Unit = {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // profileColumn holds the scrolling column, bottomCard the bottom card, and loadingView
        // the loading view.
        val refs = scope.createRefs()
        val profileColumn = refs.component1()
        val bottomCard = refs.component2()
        val loadingView = refs.component3()
        val coroutineScope = rememberCoroutineScope()
        val state = remember {
            // Scroll target in pixels for AgentInformation's callback. It stays 0 until Reviews
            // reports a position, so a tap before then scrolls to the top; after Reviews reports
            // 1500, the tap animates to 1500.
            mutableStateOf(0)
        }
        val appraisalUrl = remember {
            // Shared by GetAppraisal and the bottom card, and remembered so it survives
            // recomposition and keeps its last value while no agent is shown.
            mutableStateOf("")
        }
        if (agentProfileVm.isShowProgress.value) {
            // While loading, only this view and the bottom card are composed and the column is
            // skipped. The view is pinned to all four parent edges inside innerPadding.
            CenterLoadingView(
                modifier = with(scope) {
                    Modifier.fillMaxSize()
                        .padding(innerPadding)
                        .background(Color.White)
                        .constrainAs(loadingView) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                }
            )
        } else {
            // Keyed on bottomCard so the lambda is rebuilt only when that reference changes.
            // The column's bottom is tied to the card's top, so the card never overlaps the
            // content.
            val constrainBlock = remember<ConstrainScope.() -> Unit>(bottomCard) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomCard.top)
                }
            }
            with(scope) {
                Modifier.constrainAs(profileColumn, constrainBlock)
            }.fillMaxSize()
                .verticalScroll(scrollState, true)
                .let { modifier ->
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val screenDimensions = getDeviceSizes()
                        val agentProfileData = agentProfile.value
                        val agent = agentProfileData?.agentData
                        // With no profile or no agent data, the column stays empty but still fills
                        // the space above the card.
                        if (agent != null) {
                            // Rewritten from the current agentId on every composition of the
                            // column, so both the appraisal section and the bottom card follow the
                            // agent being shown.
                            appraisalUrl.value = getAppraisalUrl(agent.agentId)
                            TopAgentBanner(
                                agent.coverImage,
                                maxScroll
                            )
                            AgencyLogo(
                                agent.bannerImage,
                                agent.agentBgColour
                            )
                            AgentInformation(
                                agent,
                                screenDimensions
                            ) {
                                // Launched in the remembered scope because animateScrollTo
                                // suspends. state.value is read when the callback fires, not when
                                // it is built, so it uses the latest position Reviews stored.
                                coroutineScope.launch {
                                    scrollState.animateScrollTo(state.value)
                                }
                            }
                            AgentPerformance(
                                agent
                            )
                            SoldProperties(
                                agentProfileVm,
                                agent,
                                onItemClick
                            )
                            LeasedProperties(
                                agentProfileVm,
                                agent,
                                onItemClick
                            )
                            GetAppraisal(
                                screenDimensions,
                                agent,
                                appraisalUrl.value
                            )
                            // The position callback is remembered against state, which is itself
                            // remembered, so Reviews receives the same lambda instance on every
                            // recomposition.
                            Reviews(
                                agentProfileVm,
                                screenDimensions.second,
                                agent,
                                remember(state) {
                                    { position: Int -> state.value = position }
                                }
                            )
                            SaleProperties(
                                agentProfileVm,
                                agent,
                                onItemClick
                            )
                            RentProperties(
                                agentProfileVm,
                                agent,
                                onItemClick
                            )
                            ReportLinkCompose {
                                onReportClick(agent)
                            }
                            Spacer(
                                modifier = Modifier.height(60.dp)
                            )
                        }
                    }
                }
        }
        val colors = CardDefaults.outlinedCardColors(containerColor = Color.White)
        val border = BorderStroke(1.dp, Color(0xFFEBE9EE))
        val shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
        with(scope) {
            // Pinned to the parent's start, end and bottom with no top link, so the card takes its
            // own height and the column above ends at its top.
            Modifier.constrainAs(bottomCard) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
        .let {
            Card(
                modifier = it,
                shape = shape,
                colors = colors,
                border = border
            ) {
                // Receives the MutableState rather than its value, so it reads whatever URL the
                // column last stored.
                CardContent(context, appraisalUrl)
            }
        }
        // Tell the layout to re-measure when the constraint helpers changed in this pass
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
