/*
 * Text span that swaps in a given typeface whenever text is measured or drawn, while keeping the
 * bold or italic style the paint already had.
 */
package com.prisaria.sohoapp.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontSpan(private val font: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint?) {
        tp?.let { updateTypeface(it) }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        updateTypeface(textPaint)
    }

    private fun getOldStyle(typeface: Typeface?): Int {
        // A paint with no typeface counts as normal style.
        return typeface?.style ?: Typeface.NORMAL
    }

    private fun updateTypeface(textPaint: TextPaint) {
        val oldStyle = getOldStyle(textPaint.typeface)
        textPaint.typeface = Typeface.create(font, oldStyle)
    }
}
