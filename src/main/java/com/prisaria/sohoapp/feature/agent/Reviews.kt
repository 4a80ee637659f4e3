/*
 * Shows the agent's reviews section. It asks the view model to load reviews keyed on the agent's
 * id, then reads the shared reviewState and review progress flag to choose between a spinner, an
 * empty note and the list. A local showAll flag switches the list between the first three reviews
 * and all of them. The section reports its vertical offset within its parent after layout.
 * ReviewItem draws one review as a star line, title, byline and description.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisaria.sohoapp.data.models.AgentData
import com.prisaria.sohoapp.data.models.ReviewsItem

/**
 * The agent's reviews, loaded once per agent. The first three show until "Show more" is tapped.
 * The section's top position in its parent goes to onPositioned, so the rating link can scroll
 * here.
 */
@Composable
fun Reviews(
    agentProfileVm: AgentProfileViewModel,
    screenHeight: Dp,
    agent: AgentData,
    onPositioned: (Int) -> Unit
) {
    // Keyed on agentId, so a different agent reloads; a null id loads nothing.
    LaunchedEffect(agent.agentId) {
        agent.agentId?.let { agentProfileVm.loadReviews(it) }
    }
    val reviews = agentProfileVm.reviewState.value
    val showAll = remember { mutableStateOf(false) }

    // onGloballyPositioned runs after each layout pass, so onPositioned can receive the same
    // offset many times.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .onGloballyPositioned { onPositioned(it.positionInParent().y.toInt()) }
    ) {
        // The count prefers the agent's reviewsCount and falls back to the loaded list size, so it
        // may differ from the number of items shown.
        ListTitleCompose("Reviews (${agent.reviewsCount ?: reviews.size})")
        Spacer(modifier = Modifier.height(8.dp))
        // Progress is checked first, so existing reviews are hidden while a reload runs.
        when {
            agentProfileVm.isShowProgressReview.value -> CenterLoadingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = screenHeight / 4)
                    .padding(16.dp)
            )

            reviews.isEmpty() -> Text(
                text = "No reviews yet",
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 14.sp,
                color = Color(0xFF5C5C7A)
            )

            else -> {
                val shown = if (showAll.value) reviews else reviews.take(3)
                shown.forEach { ReviewItem(it) }
                // The toggle appears only with more than three reviews. Five reviews show three
                // and "Show more", then all five and "Show less".
                if (reviews.size > 3) {
                    TextButton(onClick = { showAll.value = !showAll.value }) {
                        if (showAll.value) Text("Show less") else ShowMoreButtonText()
                    }
                }
            }
        }
    }
}

@Composable
private fun ReviewItem(review: ReviewsItem) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Converted to a whole number and clamped so filled plus empty always make five. A value
        // of 7 gives five filled stars, and -1 gives five empty ones.
        val stars = review.starRating.toInt().coerceIn(0, 5)
        Text(
            text = "\u2605".repeat(stars) + "\u2606".repeat(5 - stars),
            color = Color(0xFFFFB400),
            fontSize = 14.sp
        )
        review.title?.let {
            Text(text = it, fontSize = 15.sp, fontWeight = FontWeight.W700, color = Color(0xFF00004D))
        }
        // Null parts are dropped before joining. If all three are null, the byline is an empty
        // line.
        Text(
            text = listOfNotNull(review.reviewerName, review.reviewerType, review.reviewdOn)
                .joinToString(" \u00b7 "),
            fontSize = 12.sp,
            color = Color(0xFF5C5C7A)
        )
        review.description?.let {
            Text(text = it, fontSize = 14.sp, color = Color(0xFF33334D))
        }
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(color = Color(0xFFE4E4EE))
    }
}
