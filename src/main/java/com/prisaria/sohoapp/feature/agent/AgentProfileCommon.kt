package com.prisaria.sohoapp.feature.agent

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.feature.common.webview.WebViewActivity

/**
 * Bold section title used across the agent profile.
 */
@Composable
fun ListTitleCompose(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = Color(0xFF00004D),
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            fontFamily = FontFamily(Font(R.font.axiforma_bold)),
            lineHeight = 25.2.sp
        )
    )
}

/**
 * A progress indicator centred in the given modifier's bounds.
 */
@Composable
fun CenterLoadingView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color(0xFF00BFA8))
    }
}

/**
 * The screen's width and height in dp.
 */
@Composable
fun getDeviceSizes(): Pair<Dp, Dp> {
    val configuration = LocalConfiguration.current
    return Pair(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
}

/**
 * The web app's appraisal page for the given agent.
 */
fun getAppraisalUrl(agentId: Int?): String {
    val host = SohoApplication.getStringFromResource(R.string.web_app_host_au)
    return "https://$host/appraisal?agent_id=${agentId ?: ""}"
}

/**
 * Opens url in the in-app browser; an empty title hides its toolbar.
 */
fun openWebView(context: Context, url: String, title: String) {
    context.startActivity(WebViewActivity.createIntent(context, title, url))
}

/**
 * An image loaded by Glide from url; nothing is shown for a null or blank url.
 */
@Composable
internal fun AgentNetworkImage(
    url: String?,
    modifier: Modifier = Modifier,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {
    AndroidView(
        factory = { ImageView(it).apply { this.scaleType = scaleType } },
        modifier = modifier,
        update = { imageView ->
            if (url.isNullOrBlank()) {
                imageView.setImageDrawable(null)
            } else {
                Glide.with(imageView).load(url).into(imageView)
            }
        }
    )
}

/**
 * Parses a colour such as "#1A2B3C"; anything unparsable gives fallback.
 */
internal fun parseAgentColour(colour: String?, fallback: Color): Color =
    colour?.let {
        runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull()
    } ?: fallback
