/*
 * A CoordinatorLayout that stops intercepting a gesture once it has moved horizontally past the
 * touch slop, so children keep horizontal drags. It records x on ACTION_DOWN and measures each
 * move against it. It clears the flag on up or cancel and otherwise defers to CoordinatorLayout's
 * own interception.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.coordinatorlayout.widget.CoordinatorLayout

class NoSwipeCoordinatorLayout(context: Context, attrs: AttributeSet) :
    CoordinatorLayout(context, attrs) {
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mDownX: Float? = null
    private var mDownY: Float? = null
    private var mLastX: Float? = null
    private var mLastY: Float? = null
    private var mIsScrolling = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
                mIsScrolling = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only horizontal distance counts. With a slop of 16, a down at x=100 and a move
                // to x=80 give a diff of 20. That is more than 16, so interception stops for the
                // rest of the gesture.
                if (!mIsScrolling && Math.abs(calculateDiffX(ev)) > mTouchSlop) {
                    mIsScrolling = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsScrolling = false
                mLastX = ev.x
                mLastY = ev.y
            }
        }
        return if (mIsScrolling) false else super.onInterceptTouchEvent(
            ev
        )
    }

    private fun calculateDiffX(ev: MotionEvent): Float {
        // When no down has been recorded, 0 is used as the starting x.
        return (mDownX ?: 0.0F) - ev.x
    }

}
