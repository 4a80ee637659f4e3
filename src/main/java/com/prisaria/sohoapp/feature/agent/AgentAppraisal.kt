/*
 * Composable pieces of the agent profile's appraisal area: an invitation block with an outlined
 * button, a full-width card button, and the report link. Both appraisal buttons get their onClick
 * from AppraisalClickAction, built from a Context and a URL string, and draw their labels with
 * separate text composables.
 */
package com.prisaria.sohoapp.feature.agent

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisaria.sohoapp.data.models.AgentData

/**
 * An invitation to get a free appraisal from the agent; the button opens appraisalUrl.
 */
@Composable
fun GetAppraisal(screenDimensions: Pair<Dp, Dp>, agent: AgentData, appraisalUrl: String) {
    // The context is read from the composition here so it can be handed to AppraisalClickAction
    // below.
    val context = LocalContext.current
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "Thinking of selling?",
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            color = Color(0xFF00004D)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Uses the first name, then the full name, then the words "this agent" when both are null;
        // blank names are not skipped.
        Text(
            text = "Find out what your property is worth from ${agent.firstName ?: agent.name ?: "this agent"}.",
            fontSize = 14.sp,
            color = Color(0xFF5C5C7A)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The width is 80% of the screen width passed in, e.g. 320dp on a 400dp-wide screen.
        OutlinedButton(
            onClick = AppraisalClickAction(context, appraisalUrl),
            modifier = Modifier.width(screenDimensions.first * 0.8f)
        ) {
            FreeAppraisalButtonText()
        }
    }
}

/**
 * The bottom card's full-width appraisal button, opening the URL currently in appraisalUrl.
 */
@Composable
fun CardContent(context: Context, appraisalUrl: MutableState<String>) {
    Row(modifier = Modifier.padding(16.dp)) {
        // The button is enabled only once appraisalUrl holds a non-empty string. Reading the
        // state's value here makes the button recompose when it changes, so the click action is
        // rebuilt with the new URL.
        Button(
            onClick = AppraisalClickAction(context, appraisalUrl.value),
            modifier = Modifier.fillMaxWidth(),
            enabled = appraisalUrl.value.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF00BFA8))
        ) {
            PropertyAppraisalButtonText()
        }
    }
}

/**
 * The "Report this profile" link.
 */
@Composable
fun ReportLinkCompose(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = 4.dp)) {
        ReportProfileButtonText()
    }
}
