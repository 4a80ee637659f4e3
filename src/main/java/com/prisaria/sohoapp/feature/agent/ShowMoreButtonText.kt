/*
 * Shows the fixed "Show more" label inside a button's row content, matching the report label's
 * style but with its own colour.
 */
package com.prisaria.sohoapp.feature.agent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisaria.sohoapp.R

/**
 * Text content of the "Show more" button.
 * Runs within a [RowScope] inside the Button content.
 */
@Composable
fun RowScope.ShowMoreButtonText() {
    // One bold resource, matched by the W700 weight.
    val boldFont = FontFamily(Font(R.font.axiforma_bold))
    // Line height 19.6sp over a 14sp font is a 1.4 ratio; no letter spacing is added.
    val labelTextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        fontFamily = boldFont,
        lineHeight = 19.6.sp
    )

    // The 16dp start padding shrinks the width left for the text, so long text wraps sooner, and
    // wrapped lines stay centred.
    Text(
        text = "Show more",
        modifier = Modifier
            .padding(start = 16.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color(0xFF00004D),
        textAlign = TextAlign.Center,
        style = labelTextStyle
    )
}
