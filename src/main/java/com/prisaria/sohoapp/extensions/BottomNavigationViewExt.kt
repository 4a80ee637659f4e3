/*
 * Toggles a badge on one bottom navigation item. It takes the menu view at child 0, then the item
 * at the given index, then that item's child at index 2. If that child is a BadgeView, its
 * indicator is toggled; otherwise a new BadgeView is added. An index out of range or a different
 * view type does nothing.
 */
package com.prisaria.sohoapp.extensions

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prisaria.sohoapp.views.BadgeView

fun BottomNavigationView.toggleNotificationIndicator(index: Int, show: Boolean) {
    val bottomNavigationMenuView = getChildAt(BOTTOM_NAVIGATION_MENU_VIEW_IDNEX) as? BottomNavigationMenuView?

    if (bottomNavigationMenuView != null && bottomNavigationMenuView.childCount > index) {
        val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(index) as? BottomNavigationItemView?

        if (bottomNavigationItemView != null) {
            val badgeView = bottomNavigationItemView.getChildAt(CURRENT_BADGE_VIEW_INDEX) as? BadgeView?
            if (badgeView != null) {
                badgeView.toggleIndidcatorVisiblity(show)
            } else {
                // The new badge starts in the requested state. addView appends it, so it lands at
                // index 2 only when the item had two children before.
                bottomNavigationItemView.addView(BadgeView(context, show))
            }
        }
    }
}

val BOTTOM_NAVIGATION_MENU_VIEW_IDNEX = 0

val CURRENT_BADGE_VIEW_INDEX = 2
