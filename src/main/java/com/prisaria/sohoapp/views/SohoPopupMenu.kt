/*
 * Wraps a PopupMenu anchored to a view and inflates the given menu resource once, at construction.
 * Callers can change items through getMenuItems before show attaches the click listener and
 * displays the menu.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.PopupMenu

class SohoPopupMenu(
    private val context: Context,
    private val anchorView: View,
    val menu: Int
) {
    private val popupMenu: PopupMenu = PopupMenu(context, anchorView)
    init {
        popupMenu.menuInflater.inflate(menu, popupMenu.menu)
    }

    fun show(onMenuItemClickListener: PopupMenu.OnMenuItemClickListener) {
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener)
        popupMenu.show()
    }

    fun getMenuItems(): Menu = popupMenu.menu
}
