/*
 * Composables for the top of the agent profile: the cover banner, the agency logo strip and the
 * agent's details block. TopAgentBanner writes its measured height into a MutableState owned by
 * the caller. AgentInformation keeps its own remembered state for expanding the service market
 * list, and it needs the text layout result to decide whether to offer the toggle.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisaria.sohoapp.data.models.AgentData
import java.util.Locale

/**
 * The agent's cover image across the top. Its height in pixels goes to maxScroll, the scroll
 * distance after which the app bar turns opaque.
 */
@Composable
fun TopAgentBanner(coverImage: String?, maxScroll: MutableState<Int>) {
    // onGloballyPositioned runs after each layout and stores the height in pixels, not dp; for
    // example, 220dp at density 3 gives 660.
    AgentNetworkImage(
        url = coverImage,
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .background(Color(0xFFEEEEF2))
            .onGloballyPositioned { maxScroll.value = it.size.height }
    )
}

/**
 * The agency's banner logo on the agent's colour.
 */
@Composable
fun AgencyLogo(bannerImage: String?, agentBgColour: String?) {
    // A null or unparsable agentBgColour falls back to 0xFF00004D, the same colour used for
    // titles.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(parseAgentColour(agentBgColour, Color(0xFF00004D))),
        contentAlignment = Alignment.Center
    ) {
        // FIT_CENTER keeps the whole logo visible within the 48dp height rather than cropping it,
        // as the default CENTER_CROP would.
        AgentNetworkImage(
            url = bannerImage,
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
        )
    }
}

/**
 * Photo, name, position, agency, rating with review count (tapping it calls onReviewsClick),
 * service markets and the agent's description.
 */
@Composable
fun AgentInformation(
    agent: AgentData,
    screenDimensions: Pair<Dp, Dp>,
    onReviewsClick: () -> Unit
) {
    // This is a quarter of the screen width, e.g. 90dp on a 360dp screen, and it is used for both
    // sides of the round photo.
    val photoSize = screenDimensions.first / 4
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AgentNetworkImage(
                url = agent.profilePhoto,
                modifier = Modifier
                    .size(photoSize)
                    .clip(CircleShape)
                    .background(Color(0xFFEEEEF2))
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                // When name is null, the first and last names are joined with a space and a null
                // part is skipped. If all three are null, the text is empty.
                Text(
                    text = agent.name ?: listOfNotNull(agent.firstName, agent.lastName).joinToString(" "),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF00004D)
                )
                agent.agentPosition?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, fontSize = 14.sp, color = Color(0xFF5C5C7A))
                }
                agent.agencyName?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, fontSize = 14.sp, color = Color(0xFF5C5C7A))
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A missing rating or count shows as 0; e.g. 4.56 and 12 give "★ 4.6 (12 reviews)". The
        // default locale can change the decimal separator.
        Text(
            text = String.format(
                Locale.getDefault(),
                "\u2605 %.1f (%d reviews)",
                agent.ratings ?: 0.0,
                agent.reviewsCount ?: 0
            ),
            modifier = Modifier.clickable(onClick = onReviewsClick),
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            color = Color(0xFF0DAEE1)
        )

        // Markets with no order go last. sortedBy is stable, so markets with equal orders keep the
        // order in which they were received.
        val markets = agent.serviceMarket.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE }
        if (markets.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = "Service markets", fontSize = 14.sp, fontWeight = FontWeight.W700)
            // Both states are remembered so that expansion and the last layout survive
            // recomposition; the list starts collapsed.
            val isExpanded = remember { mutableStateOf(false) }
            val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            // When collapsed, the list is cut to 2 lines. MarketsTextLayoutAction is given the
            // state that the overflow check below reads.
            Text(
                text = markets.joinToString(", ", transform = MarketItemLabel),
                maxLines = if (isExpanded.value) Int.MAX_VALUE else 2,
                onTextLayout = MarketsTextLayoutAction(textLayoutResult),
                fontSize = 14.sp
            )
            // The toggle is offered only when the text was cut, or to collapse it again.
            if (isExpanded.value || textLayoutResult.value?.hasVisualOverflow == true) {
                // The label follows isExpanded, and MarketsToggleAction receives that same state.
                TextButton(onClick = MarketsToggleAction(isExpanded)) {
                    Text(text = if (isExpanded.value) "Show less" else "Show more")
                }
            }
        }

        // A blank description is skipped along with its spacer.
        agent.description?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = it, fontSize = 14.sp, color = Color(0xFF33334D))
        }
    }
}
