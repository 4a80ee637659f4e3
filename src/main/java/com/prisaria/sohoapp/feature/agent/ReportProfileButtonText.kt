/*
 * Shows the fixed "Report this profile" label as button row content, in bold with padding on the
 * leading edge only.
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
 * Text content for the "Report this profile" button.
 *
 * @receiver [RowScope] provided by the enclosing layout.
 */
@Composable
fun RowScope.ReportProfileButtonText() {
    // The one bold resource here is what the W700 weight resolves to.
    val boldFont = FontFamily(Font(R.font.axiforma_bold))
    // Unlike the appraisal labels, no letterSpacing is set, so the default applies; line height is
    // still 1.4 times the font size.
    val textStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        fontFamily = boldFont,
        lineHeight = 19.6.sp
    )

    // Only the start edge is padded, shifting the label 16dp from the leading edge;
    // wrapContentHeight centres it vertically when it is given more height than it needs.
    Text(
        text = "Report this profile",
        modifier = Modifier
            .padding(start = 16.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color(0xFF0DAEE1),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
