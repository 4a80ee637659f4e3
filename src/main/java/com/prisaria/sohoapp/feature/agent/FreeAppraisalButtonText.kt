/*
 * Shows the fixed "Get a Free Appraisal" label as button row content, in a bold style with set
 * colour and padding.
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
 * Text content of the "Get a Free Appraisal" button.
 */
@Composable
fun RowScope.FreeAppraisalButtonText() {
    // The family holds only this bold resource, so the W700 weight below resolves to it.
    val boldFont = FontFamily(Font(R.font.axiforma_bold))
    // Line height 19.6sp is 1.4 times the 14sp font size.
    val textStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        fontFamily = boldFont,
        lineHeight = 19.6.sp,
        letterSpacing = 0.17.sp
    )

    // Padding adds 34dp to the width and 20dp to the height; wrapContentHeight then centres the
    // text if it is given more height than it needs.
    Text(
        text = "Get a Free Appraisal",
        modifier = Modifier
            .padding(horizontal = 17.dp, vertical = 10.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color(0xFF00BFA8),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
