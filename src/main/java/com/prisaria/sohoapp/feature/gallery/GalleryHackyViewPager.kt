package com.prisaria.sohoapp.feature.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// ViewPager that swallows IllegalArgumentException thrown while
// intercepting touch events and then does not intercept them.
class GalleryHackyViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A rejected touch event is not intercepted, so the gesture stays with the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // no-op
        }
        return false
    }
}
