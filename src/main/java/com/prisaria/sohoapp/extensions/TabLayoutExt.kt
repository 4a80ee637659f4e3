package com.prisaria.sohoapp.extensions

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Handler for tab selected
 */
fun TabLayout.onTabSelected(onTabSelected: (TabLayout.Tab?) -> Unit) {
    // Each call adds another listener, and none is removed. Reselect and unselect events are
    // ignored.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabSelected(tab)
        }
    })
}

/**
 * Assumes the first child is the tab strip and that each strip child is a ViewGroup, or the casts
 * throw. Tabs added later keep the old font.
 */
fun TabLayout.setCustomFont(typeface: Typeface) {
    // loop through the tab strip child views
    val tabStrip = getChildAt(0) as ViewGroup
    for (i in 0 until tabStrip.childCount) {
        val tab = tabStrip.getChildAt(i) as ViewGroup
        // get the tab childs and loop through it to set font manually
        for (j in 0 until tab.childCount) {
            val tabViewChild = tab.getChildAt(j)
            if (tabViewChild is TextView) {
                tabViewChild.typeface = typeface
            }
        }
    }
}
