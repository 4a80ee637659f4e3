/*
 * Measures how much of a child view lies inside its parent's on-screen bounds, and builds toasts
 * that show a message in the shared custom_toast layout. The three toast builders differ only in
 * gravity and offset. Each one returns a toast that has not been shown, so callers must call
 * show().
 */
package com.prisaria.sohoapp.utils

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.prisaria.sohoapp.R

class ViewUtils {
    companion object{

        /**
         * Returns the visible share of the child as a whole percent along one axis, using the
         * global visible rects of both views.
         */
        fun getVisiblePercentage(parentView: View, childView: View, isVertical: Boolean): Int {
            val parentViewRect = Rect()
            val childViewRect = Rect()
            parentView.getGlobalVisibleRect(parentViewRect)
            childView.getGlobalVisibleRect(childViewRect)
            val visibleDimension: Int
            // Example, vertical: parent bottom 1000, child top 900, child bottom 1100, child
            // height 200; the child runs past the bottom, so visible is 100 and the result is
            // 100*100/200 = 50.
            visibleDimension = if (isVertical) {
                if (childViewRect.bottom >= parentViewRect.bottom) {
                    parentViewRect.bottom - childViewRect.top
                } else {
                    childViewRect.bottom - maxOf(childViewRect.top, parentViewRect.top)
                }
            } else {
                if (childViewRect.right >= parentViewRect.right) {
                    parentViewRect.right - childViewRect.left
                } else {
                    childViewRect.right - parentViewRect.left
                }
            }
            val childSize = if (isVertical) childView.height else childView.width
            // A zero height or width gives 0 instead of dividing by zero, and integer division
            // truncates the result.
            return if (childSize != 0) visibleDimension * 100 / childSize else 0
        }


        fun getCustomToast(context: Context, message: String, bottomOffset: Int): Toast {
            val toast = Toast(context)
            toast.setGravity(Gravity.BOTTOM, 0, bottomOffset)
            toast.view = View.inflate(context, R.layout.custom_toast, null)

            val tvMessage: TextView? = toast.view?.findViewById(R.id.tvMessage)
            tvMessage?.text = message

            return toast
        }

        fun getCustomToastTop(context: Context, message: String): Toast {
            val toast = Toast(context)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.view = View.inflate(context, R.layout.custom_toast, null)

            val tvMessage: TextView? = toast.view?.findViewById(R.id.tvMessage)
            tvMessage?.text = message

            return toast
        }


        fun getCustomToastBottom(context: Context, message: String): Toast {
            val toast = Toast(context)
            // No gravity is set here, so placement stays at the Toast default.
            toast.view = View.inflate(context, R.layout.custom_toast, null)

            val tvMessage: TextView? = toast.view?.findViewById(R.id.tvMessage)
            tvMessage?.text = message

            return toast
        }
    }

}
