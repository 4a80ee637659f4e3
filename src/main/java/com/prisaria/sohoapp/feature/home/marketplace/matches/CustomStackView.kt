/*
 * A card stack view that, once a finger starts moving, asks its parent not to intercept the rest
 * of the gesture, so the swipe stays with the card stack while CardStackView still decides
 * interception itself.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.yuyakaido.android.cardstackview.CardStackView

class CustomStackView(context: Context,
                      attributeSet: AttributeSet
) : CardStackView(context,attributeSet) {

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                // Keep the parent from stealing the swipe gesture
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
