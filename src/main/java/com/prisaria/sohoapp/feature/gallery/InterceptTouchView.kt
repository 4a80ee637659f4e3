/*
 * Layout that reports taps anywhere over its children to gestureListener. dispatchTouchEvent sees
 * every event before the children do. It stores the down position in startX/startY and, on
 * release, the end position in endX/endY. The distance between the two decides whether onTap
 * fires, and the event is then passed on unchanged.
 */
package com.prisaria.sohoapp.feature.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

class InterceptTouchView(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    var gestureListener: GestureListener? = null

    var startX: Float? = null
    var startY: Float? = null
    var endX: Float? = null
    var endY: Float? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                endX = ev?.x
                endY = ev?.y

                // Distance on each axis in pixels: for example, down at (10, 10) and up at (90,
                // 150) gives 80 and 140, so there is no tap because 140 exceeds 100.
                val deltaX = abs(startX!! - endX!!)
                val deltaY = abs(startY!! - endY!!)

                // a gesture that barely moved counts as a tap
                if (ev.actionMasked == MotionEvent.ACTION_UP && deltaX <= 100 && deltaY <= 100) {
                    gestureListener?.onTap()
                }
            }
            else -> {

            }
        }

        return super.dispatchTouchEvent(ev)
    }

    interface GestureListener {
        fun onTap()
    }

    /**
     * Returning true claims the gesture when no child does, so later move and up events keep
     * arriving here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        return true
    }

}
