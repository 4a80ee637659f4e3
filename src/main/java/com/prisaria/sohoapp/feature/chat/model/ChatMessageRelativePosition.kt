package com.prisaria.sohoapp.feature.chat.model

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Where a message sits in a run of messages by the same author: Start opens a run (or stands
 * alone), Middle continues it, End closes it.
 */
enum class ChatMessageRelativePosition {
    Start,
    Middle,
    End
}

private const val BUBBLE_RADIUS_DP = 16f
private const val JOINED_RADIUS_DP = 4f
private const val RUN_START_MARGIN_DP = 8f
private const val IN_RUN_MARGIN_DP = 2f
private const val AUTHOR_BUBBLE_COLOR = "#00BFA8"
private const val PARTICIPANT_BUBBLE_COLOR = "#EEEEF2"

private fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/**
 * A message bubble: rounded, with the corners on the author's side (end for the signed-in user,
 * start for the participant) drawn tighter where the bubble joins the next or previous message of
 * the same run.
 */
fun getBackground(position: ChatMessageRelativePosition, isAuthor: Boolean): Drawable {
    val round = dp(BUBBLE_RADIUS_DP)
    val joined = dp(JOINED_RADIUS_DP)
    val joinsAbove = position != ChatMessageRelativePosition.Start
    val joinsBelow = position != ChatMessageRelativePosition.End
    val sideTop = if (joinsAbove) joined else round
    val sideBottom = if (joinsBelow) joined else round
    // corner order: top-left, top-right, bottom-right, bottom-left (x and y radius each)
    val radii = if (isAuthor) {
        floatArrayOf(round, round, sideTop, sideTop, sideBottom, sideBottom, round, round)
    } else {
        floatArrayOf(sideTop, sideTop, round, round, round, round, sideBottom, sideBottom)
    }
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = radii
        setColor(Color.parseColor(if (isAuthor) AUTHOR_BUBBLE_COLOR else PARTICIPANT_BUBBLE_COLOR))
    }
}

/**
 * A run of messages starts with a wider gap above it; messages inside a run sit close together.
 */
fun setMargin(position: ChatMessageRelativePosition, layoutParams: RecyclerView.LayoutParams) {
    layoutParams.topMargin = dp(
        if (position == ChatMessageRelativePosition.Start) RUN_START_MARGIN_DP else IN_RUN_MARGIN_DP
    ).toInt()
}
