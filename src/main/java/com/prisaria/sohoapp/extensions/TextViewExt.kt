/*
 * Appends a red asterisk to a TextView's current text to mark a required label.
 */
package com.prisaria.sohoapp.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Mark as required a label
 */
fun TextView.markRequired() {
    val s = SpannableStringBuilder()
    s.append(this.text)
    val textSpan = ForegroundColorSpan(Color.RED)
    // The span starts at the old length, so only the asterisk is red; calling this twice adds a
    // second asterisk.
    val startIndex = s.length
    s.append("*")
    s.setSpan(textSpan, startIndex, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = SpannedString(s)
}
