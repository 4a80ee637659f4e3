/*
 * Makes ClickableSpans in a TextView respond to touch without free text selection: a press
 * highlights the span under the finger, and a release calls its onClick. Touches outside any span
 * clear the highlight. One shared instance is exposed through instance and sharedInstance().
 */
package com.prisaria.sohoapp.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableMovementMethod : BaseMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val x = event.x
            val y = event.y

            val paddingLeft = widget.totalPaddingLeft
            val paddingTop = widget.totalPaddingTop

            // Converts view coordinates to text-layout coordinates by removing padding and then
            // adding scroll; for example, touch y 50 with top padding 10 and scrollY 100 gives
            // layout y 140.
            val xInText = x - paddingLeft
            val yInText = y - paddingTop

            val absoluteXCoordinate = xInText + widget.scrollX
            val absoluteYCoordinate = yInText + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(absoluteYCoordinate.toInt())
            val off = layout.getOffsetForHorizontal(line, absoluteXCoordinate)

            // Only the first span found at the touched offset is acted on.
            val classSpans = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (classSpans.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    classSpans[0].onClick(widget)
                } else {
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(classSpans[0]),
                        buffer.getSpanEnd(classSpans[0])
                    )
                }
                return true
            } else {
                // Touching outside any span clears a highlight left by an earlier press.
                Selection.removeSelection(buffer)
            }
        }
        // Returning false leaves MOVE, CANCEL and touches outside spans unconsumed.
        return false
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    companion object {
        val instance = ClickableMovementMethod()

        /**
         * Function form of instance.
         */
        @JvmName("sharedInstance")
        fun getInstance(): ClickableMovementMethod = instance
    }
}
