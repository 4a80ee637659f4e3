package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var swipeEnabled = true

    // Exists beside the property it sets, so its JVM name differs from the property's own setter.
    @JvmName("applySwipeEnabled")
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When swipeEnabled is false, touches pass to the children and dragging never changes the
        // page. setCurrentItem still works.
        return swipeEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return swipeEnabled && super.onTouchEvent(ev)
    }
}
