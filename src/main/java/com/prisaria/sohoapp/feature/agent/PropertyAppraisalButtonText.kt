/*
 * Shows the fixed "Get Property Appraisal" label as button row content; as a RowScope extension it
 * can only be called inside a row's content lambda.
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
 * Text content of the "Get Property Appraisal" button.
 */
@Composable
fun RowScope.PropertyAppraisalButtonText() {
    // A single bold resource backs the family, so the W700 weight matches it.
    val boldFont = FontFamily(Font(R.font.axiforma_bold))
    val textStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        fontFamily = boldFont,
        lineHeight = 19.6.sp,
        letterSpacing = 0.17.sp
    )

    // Uniform 8dp padding adds 16dp each way, and centre alignment keeps wrapped lines centred.
    Text(
        text = "Get Property Appraisal",
        modifier = Modifier
            .padding( 8.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color(0xFFFFFFFF),
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}
